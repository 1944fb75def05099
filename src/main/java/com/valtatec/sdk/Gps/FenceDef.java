/*
 * Holds one circular geofence (id, centre latitude/longitude and radius) in the fields Gson reads
 * and writes. Static helpers find a fence by id in an array and convert between the numeric id and
 * a string form prefixed with ibf. equals compares ids exactly and coordinates within 1e-10, and
 * distanceToFence uses the haversine distance to measure how far a point lies from the fence edge.
 */
package com.valtatec.sdk.Gps;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class of a fence definition
 */
public class FenceDef {
    private static final String TAG = FenceDef.class.getName();

    /**
     * In kilometres. haversine declares its own R in metres that shadows this one, so its result
     * is in metres.
     */
    public static final double R = 6372.8;  // earth radius in KM

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("lat")
    public double lat;

    @Expose
    @SerializedName("lng")
    public double lng;

    @Expose
    @SerializedName("radius")
    public double radius;

    public String toString() {
        return "Fence def id:" + id + " lat/lng:" + lat + "/" + lng + " radius:" + radius;
    }

    /**
     * Linear scan where the first match wins if ids repeat. Returns null when the id is absent.
     */
    public static FenceDef findWithId(FenceDef[] fences, long id) {
        for (int i = 0; i < fences.length; i++) {
            if (fences[i].id == id) {
                return fences[i];
            }
        }
        return null;
    }

    public String getStringId() {
        // For example, id 42 gives "ibf42".
        return "ibf" + String.valueOf(id);
    }

    /**
     * Reverses getStringId, so "ibf42" gives 42. A string without the prefix, or a remainder that
     * is not a long such as "ibfx", gives 0, which cannot be told apart from a fence whose id is
     * 0.
     */
    public static long getIdFromStringId (String stringId) {
        if (stringId.startsWith("ibf")){
            try {
                return  Long.valueOf(stringId.substring(3));
            }
            catch (Exception e){
                Log.e(TAG, "Could not get ID from stringID:" + stringId);
                return 0;
            }
        }
        return 0;
    }

    public void copyFrom(FenceDef d) {
        id = d.id;
        lat = d.lat;
        lng = d.lng;
        radius = d.radius;
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof FenceDef)) {
            return false;
        }

        FenceDef fd2 = (FenceDef) o;

        return (fd2.id == id) && (doubleEquals(fd2.lat, lat))  && (doubleEquals(fd2.lng, lng)) && (doubleEquals(fd2.radius, radius));
    }

    public boolean doubleEquals(double d1, double d2) {
        // The exact check comes first, so identical infinities match even though their difference
        // is NaN.
        return (d1 == d2) ? true : Math.abs(d1 - d2) < 0.0000000001;
    }

    /**
     * Calculate absolute distance to fence definition
     * Distance will be 0 when directly on the fence
     */
    public double distanceToFence(double someLat, double someLng) {
        double distFence = haversine(lat, lng, someLat, someLng);
        // With radius 100 and a point 70 m from the centre the result is 30, and at 130 m it is
        // also 30; inside and outside are not distinguished.
        return Math.abs(radius - distFence);
    }

    public static double haversine (double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        lat1 = Math.toRadians(lat1);
        lat2 = Math.toRadians(lat2);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(lat1) * Math.cos(lat2);
        // c is the central angle in radians, and multiplying by R turns it into arc length.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
        double R = 6372800; // earth radius in m
        return R * c;
    }
}
