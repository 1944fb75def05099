/*
 * Value holder for one position fix, serialised with Gson under short JSON keys; @Expose keeps
 * every field here in the output even when Gson is set to skip unannotated fields. A fix can be
 * filled from an Android Location or copied field by field from another fix.
 */
package com.valtatec.sdk.Gps;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GpsFix {

    @Expose
    @SerializedName("lat")
    public double latitude = 0D;
    @Expose
    @SerializedName("lng")
    public double longitude = 0D;
    @Expose
    @SerializedName("acc")
    public double accuracy = 0D;
    /**
     * Whole seconds since the epoch, not milliseconds.
     */
    @Expose
    @SerializedName("time")
    public long timestamp = 0L;
    @Expose
    @SerializedName("floor")
    public String floorDescription = null;

    @Expose
    @SerializedName("alt")
    public double altitude = 0D;
    @Expose
    @SerializedName("speed")
    public double speed = 0D;
    @Expose
    @SerializedName("head")
    public double heading = 0D;

    public GpsFix() {
    }

    public GpsFix(Location loc) {
        latitude = loc.getLatitude();
        longitude = loc.getLongitude();
        accuracy = loc.getAccuracy();
        // Location time is in milliseconds; integer division drops the remainder, so 1700 ms
        // becomes 1 s.
        timestamp = loc.getTime() / 1000;
        // Empty rather than null, so a fix built from a Location differs here from a
        // default-constructed one.
        floorDescription = "";

        altitude = loc.getAltitude();
        speed = loc.getSpeed();
        heading = loc.getBearing();
    }
    public GpsFix(GpsFix f) {
        latitude = f.latitude;
        longitude = f.longitude;
        accuracy = f.accuracy;
        timestamp = f.timestamp;
        floorDescription = f.floorDescription;

        altitude = f.altitude;
        speed = f.speed;
        heading = f.heading;
    }
    @Override
    public String toString() {
        // Scaled back to milliseconds; the pattern prints hour, minute and second without padding
        // and the offset of the default time zone.
        Date date = new Date(timestamp*1000);
        SimpleDateFormat jdf = new SimpleDateFormat("yyyy-MM-dd H:m:sZ");
        String dateStr = jdf.format(date);
        return "GpsFix lat/lng:"+latitude+"/"+longitude+" acc:"+accuracy+" @:"+timestamp+" ("+dateStr+")";
    }

}
