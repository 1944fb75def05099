/*
 * Keeps user properties and tags in memory as a map from key to a typed UserProperty, saves and
 * loads that map as one Gson JSON string under the persistence key "userinfo", and announces each
 * change. Every typed put ends in the String, Long, Double or JSONArray overload, which replaces
 * the map entry and calls broadcast. A change whose source is DEVICE also queues a
 * MessageSendCustomerProperties send. Call start before reading if saved values should be seen,
 * and call writeToDisk to save; nothing is saved automatically.
 */
package com.valtatec.sdk.User;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Inject.Injector;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONArray;

/**
 * Singleton scope means every injection point in the component shares this one property map.
 */
@Singleton
public class UserInfoHash implements UserPropertyAdapter {
	private static final String TAG = UserInfoHash.class.getCanonicalName();

	/**
	 * Replaced as a whole by readFromDisk, and handed out by reference through getPropertyMap and
	 * getTags, so outside edits change this store directly.
	 */
	private Map<String, UserProperty> userProps;

	@Inject
	Logger log;

	@Inject
	Context appContext;

	@Inject
	Persistence persistence;

	/**
	 * Stored as providers, so each use calls get again rather than keeping one Gson or message
	 * object.
	 */
	@Inject
	Provider<Gson> gsonFactory;

	@Inject
	Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider;

	@Inject
	public UserInfoHash() {
		// The map is created after injection and starts empty until start loads saved data.
		Injector.getInstance().getComponent().inject(this);
		userProps = new HashMap<>();
	}

	@Override
	public void start() {
		// Until this runs, every getter returns its default.
		readFromDisk();
	}

	@Override
	public boolean hasProperty(String key) {
		return userProps.containsKey(key);
	}

	@Override
	public String getPropertyString(String key, String stddefault) {
		// A missing key and a key holding another type both give stddefault, e.g. reading a LONG 5
		// here returns stddefault, not "5".
		UserProperty prop = userProps.get(key);
		if (prop != null) {
			return prop.getString(stddefault);
		}
		return stddefault;
	}

	@Override
	public String getPropertyString(String key) {
		return getPropertyString(key, "");
	}

	@Override
	public void putPropertyString(String key, String value) {
		putProperty(key, value, UserProperty.Source.DEVICE);
	}

	@Override
	public void putProperty(String key, String value, UserProperty.Source source) {
		UserProperty prop = userProps.get(key);
		// The same type and the same string mean no replacement and no broadcast, and the old
		// source is kept even if another source repeats the value. A different type always
		// replaces, e.g. LONG 5 followed by "5" becomes a STRING entry.
		if (prop != null && prop.equals(value)) {
			return;	// no change, skip
		}
		userProps.put(key, new UserProperty(value, source));
		broadcast(key, source);
	}

	@Override
	public long getPropertyLong(String key, long stddefault) {
		UserProperty prop = userProps.get(key);
		if (prop != null) {
			return prop.getLong(stddefault);
		}
		return stddefault;
	}

	@Override
	public long getPropertyLong(String key) {
		return getPropertyLong(key,0);
	}

	@Override
	public void putPropertyLong(String key, long value) {
		// The primitive long boxes to Long, so this reaches the Long overload with source DEVICE.
		putProperty(key, value, UserProperty.Source.DEVICE);
	}

	@Override
	public void putProperty(String key, Integer value, UserProperty.Source source) {
		// The cast unboxes and widens, so Integer 7 is stored as LONG 7 through the Long overload;
		// a null Integer throws NullPointerException here.
		putProperty(key, (long)value,source);
	}

	@Override
	public void putProperty(String key, Long value, UserProperty.Source source) {
		UserProperty prop = userProps.get(key);
		if (prop != null && prop.equals(value.longValue())) {
			return;	// no change, skip
		}
		userProps.put(key, new UserProperty(value, source));
		broadcast(key, source);
	}

	@Override
	public double getPropertyDouble(String key, double stddefault) {
		UserProperty prop = userProps.get(key);
		if (prop != null) {
			return prop.getDouble(stddefault);
		}
		return stddefault;
	}

	@Override
	public double getPropertyDouble(String key) {
		return getPropertyDouble(key,0.0);
	}

	@Override
	public void putPropertyDouble(String key, double value) {
		// The primitive double boxes to Double, so this reaches the Double overload with source
		// DEVICE.
		putProperty(key, value, UserProperty.Source.DEVICE);
	}

	@Override
	public void putProperty(String key, Float value, UserProperty.Source source) {
		// Float widens to double, so 0.1f is stored as about 0.10000000149, not 0.1.
		putProperty(key, (double)value,source);
	}

	@Override
	public void putProperty(String key, Double value, UserProperty.Source source) {
		UserProperty prop = userProps.get(key);
		// The match allows a difference up to 1e-8, so storing 1.000000001 over 1.0 (difference
		// 1e-9) is skipped with no broadcast.
		if (prop != null && prop.equals(value.doubleValue())) {
			return;	// no change, skip
		}
		userProps.put(key, new UserProperty(value, source));
		broadcast(key, source);
	}

	/**
	 * No equality check is made, so each call replaces the entry and broadcasts. Every element is
	 * read with getString, and if a read throws, the error is logged and the old entry stays,
	 * because the put comes after the loop.
	 */
	public void putProperty(String key, JSONArray value, UserProperty.Source source) {
		Set<String> stsets = new HashSet<>();
		try {
			for (int i=0; i<value.length(); i++) {
				stsets.add(value.getString(i));
			}
			userProps.put(key, new UserProperty(stsets, source));
			broadcast(key, source);
		} catch (Exception ex) {
			log.e(TAG, ex.getMessage());
		}
	}

	/**
	 * Returns the live set inside the "tags" property, so setTag and resetTag edit the map's set
	 * in place. On first use it creates an empty UNKNOWN entry without broadcasting.
	 */
	private Set<String> getTags() {
		UserProperty tagprop = userProps.get("tags");
		if (tagprop == null) {
			Set<String> tags = new HashSet<>();
			userProps.put("tags", new UserProperty(tags, UserProperty.Source.UNKNOWN));
			return tags;
		}
		return tagprop.getStringSet(null);
	}

	@Override
	public boolean hasTag(String tag) {
		return getTags().contains(tag);
	}

	@Override
	public void setTag(String tag) {
		setTag(tag,UserProperty.Source.DEVICE);
	}

	public void setTag(String tag, UserProperty.Source source) {
		Set<String> tags = getTags();
		// Only a tag that was not already present counts as a change. getTags has already created
		// the "tags" entry, so the get below finds it. The given source is applied to the whole
		// tags entry, and it decides whether broadcast queues a server send.
		if (!tags.contains(tag)){
			tags.add(tag);
			userProps.get("tags").setSource(source);
			broadcast("tags", source);
		}
	}

	@Override
	public void resetTag(String tag) {
		Set<String> tags = getTags();
		// Removal is always recorded as DEVICE, so it always queues a server send.
		if (tags.contains(tag)) {
			tags.remove(tag);
			userProps.get("tags").setSource(UserProperty.Source.DEVICE);
			broadcast("tags", UserProperty.Source.DEVICE);
		}
	}

	/**
	 * Puts in a fresh empty set with source UNKNOWN and sends no broadcast; sets returned earlier
	 * by getTags are no longer part of the map.
	 */
	public void resetAllTags() {
		Set<String> tags = new HashSet<>();
		userProps.put("tags", new UserProperty(tags, UserProperty.Source.UNKNOWN));
	}

	@Override
	public void putProperty(String key, Object value, UserProperty.Source source) {
		// Chooses the typed overload by runtime class, so an Integer is stored as LONG and a Float
		// as DOUBLE. Any other class, e.g. Boolean, is only logged.
		if (value instanceof String) {
			putProperty(key, ((String)value), source);
		} else if (value instanceof Long) {
			putProperty(key, ((Long)value), source);
		} else if (value instanceof Integer) {
			putProperty(key, ((Integer)value), source);
		} else if (value instanceof Double) {
			putProperty(key, ((Double)value), source);
		} else if (value instanceof Float) {
			putProperty(key, ((Float)value), source);
		} else if (value instanceof JSONArray) {
			putProperty(key, ((JSONArray)value), source);
		} else {
			log.e(TAG,"Cant set userproperty to class " + value.getClass());
		}
	}

	private void broadcast(String property, UserProperty.Source source) {
		// SERVER and UNKNOWN changes go out only as the local broadcast below.
		if (source == UserProperty.Source.DEVICE) {
			messageSendCustomerPropertiesProvider.get().queue(100L);
		}
		// Receivers get the property key and the source enum name, e.g. "tags" and "DEVICE".
		Intent intent = new Intent(LocalBroadcasts.EVENT_USERINFO);
		intent.putExtra(LocalBroadcasts.EVENT_USERINFO_EXTRADATA_PROPERTY, property);
		intent.putExtra(LocalBroadcasts.EVENT_USERINFO_EXTRADATA_SOURCE,source.toString());
		LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
	}

	@Override
	public Map<String, UserProperty> getPropertyMap() {
		return userProps;
	}

	@Override
	public void writeToDisk() {
		// Serializes the whole map at this moment; later edits are not saved until this runs
		// again.
		String jsonstr = gsonFactory.get().toJson(userProps);
		persistence.store("userinfo",jsonstr);
	}

	public void readFromDisk() {
		String loaded = persistence.load("userinfo");
		// If nothing was saved, the current map is left as it is.
		if (loaded == null) {
			return;
		}
		try {
			Type type = new TypeToken<Map<String, UserProperty>>() {}.getType();
			Map<String,UserProperty> mapped = gsonFactory.get().fromJson(loaded,type);
			// A null parse result, which Gson gives for empty input, keeps the current map; a
			// parse exception resets it to an empty map instead.
			if (mapped != null) {
				userProps = mapped;
			}
		} catch (Exception ex) {
			log.w(TAG, "readFromDisk: Could not read userinfo.json - " + ex.getMessage());
			userProps = new HashMap<>();
		}
	}
}
