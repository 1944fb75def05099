/*
 * Keeps user properties in an in-memory org.json JSONObject with typed get and put by key. It does
 * no persistence, sends no broadcasts and does not support tags. Reads return the given default
 * when the key is missing or the stored value cannot be converted, and they log the conversion
 * error. Puts log and drop any value that JSONObject rejects. start does nothing, and the
 * constructor does not keep the Context, Persistence or Gson provider it receives.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class UserInfoJson implements UserPropertyService {
    private static final String TAG = UserInfoJson.class.getCanonicalName();

    private JSONObject userProperties;

    @Inject
    Logger log;

    @Inject
    public UserInfoJson(Logger log, Context context, Persistence persistence, Provider<Gson> factoryProvider) {
        this.log = log;
        userProperties = new JSONObject();
    }

    public void start() {
        // no-op for JSON
    }

    @Override
    public boolean hasProperty(String property) {
        return (userProperties.has(property));
    }

    @Override
    public String getPropertyString(String property, String stddefault) {
        try {
            if (userProperties.has(property)) {
                // JSONObject.getString converts a stored number to text, so a long 5 stored by
                // putPropertyLong reads back as "5".
                return userProperties.getString(property);
            }
        } catch (Exception ex) {
            log.e(TAG, ex.getMessage());
        }
        return stddefault;
    }

    @Override
    public String getPropertyString(String property) {
        return getPropertyString(property, "");
    }

    @Override
    public void putPropertyString(String property, String value) {
        try {
            // A null value removes the key, which is how JSONObject.put treats null.
            userProperties.put(property,value);
        } catch (JSONException ex) {
            log.e(TAG,ex.getMessage());
        }
    }

    @Override
    public long getPropertyLong(String property, long stddefault) {
        try {
            if (userProperties.has(property)) {
                // A stored string such as "42" is converted to 42 by JSONObject. Text that is not
                // a number throws; the error is logged and the default is returned.
                return userProperties.getLong(property);
            }
        } catch (Exception ex) {
            log.e(TAG, ex.getMessage());
        }
        return stddefault;
    }

    @Override
    public long getPropertyLong(String property) {
        return getPropertyLong(property, 0);
    }

    @Override
    public void putPropertyLong(String property, long value) {
        try {
            userProperties.put(property,Long.valueOf(value));
        } catch (JSONException ex) {
            log.e(TAG,ex.getMessage());
        }
    }

    @Override
    public double getPropertyDouble(String property, double stddefault) {
        try {
            if (userProperties.has(property)) {
                return userProperties.getDouble(property);
            }
        } catch (Exception ex) {
            log.e(TAG, ex.getMessage());
        }
        return stddefault;
    }

    @Override
    public double getPropertyDouble(String property) {
        return getPropertyDouble(property, 0.0);
    }

    @Override
    public void putPropertyDouble(String property, double value) {
        try {
            // JSONObject rejects NaN and infinite doubles with JSONException; the error is logged
            // and the key keeps its earlier value.
            userProperties.put(property,Double.valueOf(value));
        } catch (JSONException ex) {
            log.e(TAG,ex.getMessage());
        }
    }

    @Override
    public boolean hasTag(String tag) {
        // Tags are not stored here, so every tag query is false and setTag and resetTag change
        // nothing.
        return false; // NO-OP...
    }

    @Override
    public void setTag(String tag) {
        // NO-OP
    }

    @Override
    public void resetTag(String tag) {
        // NO-OP
    }
}
