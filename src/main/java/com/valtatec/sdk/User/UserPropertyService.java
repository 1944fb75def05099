/*
 * Typed get and put of user properties by key, plus tag queries and tag changes. Each getter has a
 * form that takes a default and a shorter form, which the implementations here answer with "", 0
 * or 0.0.
 */
package com.valtatec.sdk.User;

public interface UserPropertyService {
	boolean hasProperty(String property);

	String getPropertyString(String property, String stddefault);
	String getPropertyString(String property);
	void putPropertyString(String property, String value);

	long getPropertyLong(String property, long stddefault);
	long getPropertyLong(String property);
	void putPropertyLong(String property, long value);

	double getPropertyDouble(String property, double stddefault);
	double getPropertyDouble(String property);
	void putPropertyDouble(String property, double value);

	boolean hasTag(String tag);
	void setTag(String tag);
	void resetTag(String tag);
}
