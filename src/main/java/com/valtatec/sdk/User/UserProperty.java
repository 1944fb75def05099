/*
 * Holds one typed user value (a string, long, double or set of strings) together with the source
 * it came from; UserInfoHash stores these and Gson serializes them. type decides which value field
 * counts: each getter returns its default for any other type, and the put methods change type and
 * source only when the value differs. The equals overloads compare a candidate with the current
 * value of the same type, and sendToServer reports whether the source is DEVICE.
 */
package com.valtatec.sdk.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class UserProperty {
	public enum Type {
		NONE,
		STRING,
		LONG,
		DOUBLE,
		STRINGSET
	}

	public enum Source {
		UNKNOWN,
		DEVICE,
		SERVER
	}

	/**
	 * These short JSON keys are the ones in the saved userinfo string; renaming one leaves that
	 * field empty when older saved data is loaded.
	 */
	@SerializedName("t")
	@Expose
	Type type;

	@SerializedName("s")
	@Expose
	String stringvalue;

	@SerializedName("l")
	@Expose
	long longvalue;

	@SerializedName("d")
	@Expose
	double doublevalue;

	@SerializedName("ss")
	@Expose
	Set<String> stringsetvalue;

	Source source;

	/**
	 * When Gson builds the object through this constructor, fields missing from the JSON keep
	 * these defaults.
	 */
	public UserProperty(){
		type = Type.NONE;
		source = Source.UNKNOWN;
	}

	/**
	 * On a new object type is still null, so the equals check in the put method fails and the
	 * value is always set.
	 */
	public UserProperty(String putstring, Source source) {
		putString(putstring,source);
	}

	public UserProperty(long putvalue, Source source) {
		putLong(putvalue,source);
	}

	public UserProperty(double putvalue, Source source) {
		putDouble(putvalue,source);
	}

	public UserProperty(Set<String> putstrings, Source source) {
		putStringSet(putstrings,source);
	}

	void putString(String putstring, Source putsource) {
		if (equals(putstring)) return;	// no change
		type = Type.STRING;
		// A null source is stored as UNKNOWN, so sendToServer returns false for it.
		source = (putsource == null ? Source.UNKNOWN : putsource);
		stringvalue = putstring;
	}

	void putLong(long putvalue, Source putsource) {
		if (equals(putvalue)) return;  // no change
		type = Type.LONG;
		source = (putsource == null ? Source.UNKNOWN : putsource);
		longvalue = putvalue;
	}

	void putDouble(double putvalue, Source putsource) {
		if (equals(putvalue)) return;  // no change
		type = Type.DOUBLE;
		source = (putsource == null ? Source.UNKNOWN : putsource);
		doublevalue = putvalue;
	}

	void putStringSet(Set<String> putstrings, Source putsource) {
		if (equals(putstrings)) return;  // no change
		type = Type.STRINGSET;
		source = (putsource == null ? Source.UNKNOWN : putsource);
		// The caller's set is kept by reference, not copied.
		stringsetvalue = putstrings;
	}

	public String getString(String stddefault) {
		return (type == Type.STRING ? stringvalue : stddefault);
	}

	public long getLong(long stddefault) {
		return (type == Type.LONG ? longvalue : stddefault);
	}

	public double getDouble(double stddefault) {
		return (type == Type.DOUBLE ? doublevalue : stddefault);
	}

	public Set<String> getStringSet(Set<String> stddefault) {
		// Returns the stored set itself, so callers such as UserInfoHash.getTags edit it in place.
		return (type == Type.STRINGSET ? stringsetvalue : stddefault);
	}

	public boolean equals(String value) {
		return (type == Type.STRING && (stringvalue == null ? value == null : stringvalue.equals(value)));
	}

	public boolean equals(long value) {
		return (type == Type.LONG && longvalue == value);
	}

	public boolean equals(double value) {
		// Allows an absolute difference of up to 1e-8, e.g. 2.0 and 2.000000005 count as equal.
		return (type == Type.DOUBLE && Math.abs(value-doublevalue) <= 1e-8);
	}

	public boolean equals(Set<String>value) {
		if (type !=Type.STRINGSET) {
			return false;
		}
		// Mutual containsAll gives set equality regardless of order, e.g. {a,b} equals {b,a}.
		return (value.containsAll(stringsetvalue) && stringsetvalue.containsAll(value));
	}

	public Type getType() {
		return type;
	}

	public boolean sendToServer() {
		return (source == Source.DEVICE);
	}

	public void resetSource() {
		source = Source.UNKNOWN;
	}

	public void setSource(Source putsource) {
		source = putsource;
	}

	@Override
	public String toString() {
		// NONE, the only type without a case here, gives "?".
		switch (type) {
			case STRING:	return stringvalue;
			case LONG: 		return Long.toString(longvalue);
			case DOUBLE:	return Double.toString(doublevalue);
			case STRINGSET:	return stringsetvalue.toString();
		}
		return "?";
	}
}
