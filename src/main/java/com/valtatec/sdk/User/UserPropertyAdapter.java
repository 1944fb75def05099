/*
 * Extends the basic property service with what UserInfoHash supplies: a start step that loads
 * saved data, puts tagged with a UserProperty.Source, direct access to the property map, and
 * writeToDisk to save it.
 */
package com.valtatec.sdk.User;

import java.util.Map;

public interface UserPropertyAdapter extends UserPropertyService {
	void start();
	void putProperty(String property, String value, UserProperty.Source source);
	void putProperty(String property, Long value, UserProperty.Source source);
	void putProperty(String property, Integer value, UserProperty.Source source);
	void putProperty(String property, Double value, UserProperty.Source source);
	void putProperty(String property, Float value, UserProperty.Source source);
	void putProperty(String property, Object value, UserProperty.Source source);
	Map<String, UserProperty> getPropertyMap();
	void writeToDisk();
}
