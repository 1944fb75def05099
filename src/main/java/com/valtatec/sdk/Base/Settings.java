/*
 * Holds the SDK's configuration values as fields and persists them as one JSON string under the
 * Persistence key "settings". Gson writes and reads the fields by their SerializedName keys, while
 * the transient collaborators stay out of the JSON. The generic getters and setters reach fields
 * by their Java names through reflection, and each setter rewrites the whole object to disk only
 * when the value actually changes. initSettings loads the stored values into this instance or,
 * when there are none, writes the current defaults.
 */
package com.valtatec.sdk.Base;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 *  System settings container
 */
@Singleton
public class Settings {
    private static final String TAG = "Settings";
    /**
     * Transient keeps these collaborators out of the serialized JSON.
     */
    private transient Logger log=null;
    private transient Cos cos=null;
    private transient Context appContext=null;
    private transient Persistence persistence =null;
    /**
     * A provider rather than a Gson, so serialize takes a Gson from it on each call.
     */
    private transient Provider<Gson> gsonFactory;

    @Inject
    public Settings(Logger log, Cos cos, Context appContext, Persistence persistence, Provider<Gson> gsonFactory) {
        this.log = log;
        this.cos = cos;
        this.appContext = appContext;
        this.persistence = persistence;
        this.gsonFactory=gsonFactory;
    }


    @Expose
    @SerializedName("maxQueueItems")
    public long maxQueueItems = 100L;
    @Expose
    @SerializedName("maxQueueLength")
    public long maxQueueLength = 200L;
    /**
     * Private, but still reachable through getLong and setLong because reflection runs from inside
     * this class.
     */
    @Expose
    @SerializedName("syncver")
    private long syncver = 0L;
    @Expose
    @SerializedName("loglevmq")
    public String logLevelMessageQueue = "none";
    @Expose
    @SerializedName("loglevcon")
    public String logLevelConsole = "severe";
    @Expose
    @SerializedName("loglevns")
    public String logLevelNSLog = "none";
    @Expose
    @SerializedName("authmode")
    public String authMode = "?";
    @Expose
    @SerializedName("sendfix")
    public String sendFix = "Y";
    @Expose
    @SerializedName("refreshtimo")
    public long refreshTimo = 604800; // 7 days
    @Expose
    @SerializedName("btstate")
    public String bluetoothState = "?";
    @Expose
    @SerializedName("locauthmode")
    public String locationAuthMode = "?";
    @Expose
    @SerializedName("maxmonregions")
    public long maxNrMonitoredRegions = 99L;
    @Expose
    @SerializedName("lln")
    public long lastLng = 0L;
    @Expose
    @SerializedName("lla")
    public long lastLat = 0L;
    @Expose
    @SerializedName("lrefresh")
    public long lastRefresh = 0L;
    @Expose
    @SerializedName("lac")
    public long lastAccuracy = 0L;
    @Expose
    @SerializedName("lllt")
    public long lastLatLngTime = 0L;
    /**
     * Reached through set and get as "storedPPID", stored in JSON as "ppid".
     */
    @Expose
    @SerializedName("ppid")
    public String storedPPID="";

    // Make sure all variables exist on disk
    public void initSettings() {
        // A missing or unreadable file results in the in-memory defaults being written, so later
        // reads find every field.
        if (!readFromDisk()) {
            writeToDisk();
        }
    }


    // Getters and setters generic
    public String get(String key, String defaultValue) {
        // The key is the Java field name; an unknown name or a non-String field is printed and the
        // default returned, while a String field holding null returns null.
        String value = defaultValue;
        try {
            Field field = getClass().getDeclaredField(key);
            value = (String) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public void set(String key, String value) {
        try {
            Field field = getClass().getDeclaredField(key);
            String curValue = (String) field.get(this);
            // A field whose current value is null throws here; the exception is printed and
            // nothing is stored.
            if (!curValue.equals(value)) {
                field.set(this, value);
                writeToDisk();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getLong(String key, long defaultValue) {
        long value = defaultValue;
        try {
            Field field = getClass().getDeclaredField(key);
            // Works for long fields and narrower numeric ones that widen to long; a String field
            // throws, leaving the default.
            value = field.getLong(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public void setLong(String key, long value) {
        try {
            Field field = getClass().getDeclaredField(key);
            long curValue = field.getLong(this);
            if (curValue != value) {
                field.setLong(this, value);
                writeToDisk();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void writeToDisk() {
        try {
            // Failures are only logged, so memory and disk can differ until the next successful
            // write.
            persistence.store("settings", serialize());
        } catch (Exception e) {
            Log.e(TAG, "writeToDisk exception:" + e.getMessage());
        }
    }

    public boolean readFromDisk() {
        try {
            String settings = persistence.load("settings");
            return deserialize(settings);
        } catch (Exception e) {
            Log.e(TAG, "readFromDisk exception:" + e.getMessage());
        }
        return (false);
    }

    public String serialize() {
        return gsonFactory.get().toJson(this);
    }

    public boolean deserialize(String settings) {
        // A null string means nothing was stored, which makes initSettings write the defaults.
        if (settings == null)
            return (false);             // Problem reading file..
        try {
            // Let gson fill this instance instead of creating a new one
            InstanceCreator<Settings> creator = new InstanceCreator<Settings>() {
                @Override
                public Settings createInstance(Type type) {
                    return Settings.this;
                }
            };
            // This Gson is built without an Expose filter, so it reads any non-transient field by
            // its SerializedName.
            GsonBuilder gsb = new GsonBuilder();
            gsb.registerTypeAdapter(Settings.class, creator);
            Gson gson = gsb.create();
            gson.fromJson(settings, Settings.class);
        } catch (Exception e) {
            // A parse failure returns false, so initSettings rewrites the file from the values
            // currently in memory.
            log.w(TAG, "readFromDisk: Could not read inbSettngs.json - " + e.getMessage());
            return (false);
        }
        return (true);
    }

}
