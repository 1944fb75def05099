package com.valtatec.sdk.Base;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.Spanned;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.ValtatecManager;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;
import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Cos - a collection of SDK generic helper methods
 */
@Singleton
public class Cos {
    private static final String TAG = "ValtatecCos";

    Logger log;
    Persistence persistence;


    @Inject
    public Cos(Logger logger, Persistence persistence ) {
        this.log = logger;
        this.persistence = persistence;
    }


    /**
     * Add GET parameters to an URL
     *
     * @param u URL that we identify GET parameters to
     * @param o object containing the parameters
     * @return A URL with the GET parameters added
     */
    public String buildUrl(String u, JSONObject o) {
        String res = "";
        try {
            Iterator<?> keys = o.keys();
            while (keys.hasNext()) {
                String k = (String) keys.next();
                Object v = o.get(k);
                res += (res.length() == 0 ? "" : "&") + URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v.toString(), "UTF-8");
            }
        } catch (Exception e) {
            // Pairs built before the failure are still appended.
            e.printStackTrace();
        }
        if (res.length() > 0) u += (u.indexOf("?") >= 0 ? "&" : "?") + res;
        return u;
    }

    /**
     * Store a JSONArray in persistent storage so that it can be re-read after a restart
     *
     * @param name       Key that will be used to access the object again
     * @param jsonObject Contents to be stored
     */
    public void writeJsonArray(Context context, String name, JSONArray jsonObject) {
        try {
            // Failures are only printed, so the previously stored value stays in place and the
            // caller is not told.
            persistence.store(name, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read a JSONArray from persistent storage
     *
     * @param name Key the array was stored under
     * @return The stored array, or an empty array if it can't be read
     */
    public JSONArray readJsonArray(Context context, String name) {
        JSONArray result = null;
        try {
            // A missing or malformed entry falls back to an empty array, so callers never get
            // null.
            result = new JSONArray(persistence.load(name));
        } catch (Exception e) {
            log.w(TAG, "readJsonArray: Could not read valtatec_" + name + ".json - " + e.getMessage());
            try {
                result = new JSONArray("[]");
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Find a JSONObject in a JSONArray where a certain parameter had a certain value
     * Return null when we can't find it
     *
     * @param o
     * @param fld
     * @param val
     * @return
     */
    public JSONObject findObjectInJsonArray(JSONArray o, String fld, String val) {
        // Returns the first object whose field is a String equal to val. Non-object elements,
        // missing fields and non-String values are skipped, and a null val never matches.
        for (int i = 0; i < o.length(); i++) {
            try {
                JSONObject obj = o.getJSONObject(i);
                Object tmp = obj.get(fld);
                if (tmp instanceof String && ((String) tmp).equals(val)) return obj;
            } catch (Exception e) {
                // Next one then I guess
            }
        }
        return null;
    }

    /**
     * Add all objects from two JSONObjects together ..
     * @param o1
     * @param o2
     */
    public JSONObject addJsonObjects(JSONObject o1, JSONObject o2) {
        // Changes o1 in place and returns it; keys present in both take the value from o2.
        Iterator<?> keys = o2.keys();
        while (keys.hasNext()) {
            String k = (String) keys.next();
            try {
                o1.put(k, o2.get(k));
            } catch (Exception e) {
                // Oops, we can't - just skip it then, too fail I guess
            }
        }
        return o1;
    }


    /**
     * Move a range of a JSONarray to another JSONarray
     *
     * @param src    Source JSONArray
     * @param offset Offset to start copying from
     * @param count  Number of JSONObjects to be copied
     * @param dest   Target JSONArray to copy to
     * @return The remainder (if any) of the original if we removed the copied objects
     */
    public JSONArray copyRangeOf(JSONArray src, int offset, int count, JSONArray dest) {
        JSONArray res = new JSONArray();
        // Returns src itself, not a copy, and leaves dest untouched.
        if (offset >= src.length()) return src;
        // Clamps count to what is left. Example: length 5, offset 1, count 2 moves items 1 and 2
        // to dest and returns items 3 and 4; items before offset appear in neither.
        if (src.length() < (offset + count)) count = src.length() - offset;
        try {
            for (int i = offset; i < src.length(); i++) {
                if (i >= offset + count) {
                    res.put(src.getJSONObject(i));    // Keep the remainder
                } else dest.put(src.getJSONObject(i));
            }
        } catch (Exception e) {
            // A non-object element stops the loop, leaving dest and the result partly filled.
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Merge two JSONArrays together with o1 as as first and o2 as a second component
     *
     * @param o1
     * @param o2
     * @return
     */
    public JSONArray concatJsonArrays(JSONArray o1, JSONArray o2) {
        // Neither input is changed. A non-object element stops the copy, and the partial result is
        // returned.
        JSONArray res = new JSONArray();
        try {
            int i = 0;
            // Copy all components from o1
            for (i = 0; i < o1.length(); i++) res.put(o1.getJSONObject(i));
            // Copy all components of o2
            for (i = 0; i < o2.length(); i++) res.put(o2.getJSONObject(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Find a JSONObject in a JSONArray that has exactly the same elements as the JSON object we are looking for.
     * Return null if we can't find it.
     *
     * @param src JSONArray to be searched
     * @param crit JSONObject come with criteria
     * @return A JSONObject that matches the criteria, or null if it can't be found
     */
    public JSONObject findJsonObjectInJsonArray(JSONArray src, JSONObject crit) {
        JSONObject obj;
        // Every key in crit must be present and equal in the object. Extra keys are ignored, and
        // an empty crit matches the first object. equals also compares types, so "1" does not
        // match 1.
        for (int i = 0; i < src.length(); i++) {
            try {
                obj = src.getJSONObject(i);
                Boolean ok = true;
                Iterator<?> keys = crit.keys();
                while (keys.hasNext()) {
                    String k = (String) keys.next();
                    if (!crit.get(k).equals(obj.get(k))) {
                        ok = false;
                        break;
                    }
                }
                if (ok) return obj;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Remove from a JSONArray a JSONObject where a specified field has a certain value
     *
     * @param src    Original JSONOArray to remove an object from
     * @param fld    Field in the objects we are looking for
     * @param crit   Value that matches the object we would like to remove from the JSONArray
     * @return A JSONArray that is identical to the original, but then without the removed JSONobject
     */
    public JSONArray removeObjectFromJsonArray(JSONArray src, String fld, String crit) {
        JSONArray a2 = new JSONArray();
        // Drops every match, not just the first. Elements that are not objects or that lack fld
        // throw, and they are left out of the result too.
        for (int i = 0, count = src.length(); i < count; i++) {
            try {
                JSONObject obj = src.getJSONObject(i);
                Object tmp = obj.get(fld);
                if (tmp == null || !(tmp instanceof String) || !((String) tmp).equals(crit))
                    a2.put(obj);
            } catch (Exception e) {
                // Next one then I guess
            }
        }
        return a2;
    }

    /**
     * Remove from a JSONArray a JSONObject that looks like the criteria object
     *
     * @param src     Original JSONOArray to remove an object from
     * @param crit    Criteria of the object to be removed to JSONArray
     * @return       A JSONArray that is identical to the original, but then without the removed JSONobject
     */
    public JSONArray removeJsonObjectFromJsonArray(JSONArray src, JSONObject crit) {
        JSONArray a2 = new JSONArray();
        // Drops every object matching all keys of crit, so an empty crit drops them all.
        // Non-objects and objects missing a crit key throw, and they are left out as well.
        for (int i = 0, count = src.length(); i < count; i++) {
            try {
                JSONObject obj = src.getJSONObject(i);
                Boolean ok = true;
                Iterator<?> keys = crit.keys();
                while (keys.hasNext()) {
                    String k = (String) keys.next();
                    if (!crit.get(k).equals(obj.get(k))) {
                        ok = false;
                        break;
                    }
                }
                if (!ok) a2.put(obj);
            } catch (Exception e) {
                // Next one then I guess
            }
        }
        return a2;
    }

    /**
     * Removes at a certain index from a JSONArray
     *
     * @param src Source JSONArray
     * @param index Index to remove
     * @return New JSONArray
     */
    public JSONArray removeAtIndex(JSONArray src, int index) {
        // An index outside the array returns a full copy. Any element type is kept, unlike in the
        // methods above.
        JSONArray a2 = new JSONArray();
        for (int i = 0, count = src.length(); i < count; i++) {
            if (i != index) {
                try {
                    a2.put(src.get(i));
                } catch (Exception e) {
                    // Next one then I guess
                }
            }
        }
        return a2;
    }

    /**
     * Build a hashMap from an even number arguments
     * @param args Alternating key/value pairs
     * @return HasMap that matches the arguments
     */
    public HashMap<String, String> buildHashMap(String... args) {
        HashMap<String, String> map = new HashMap<>();
        // Checked before anything is stored. Example: ("a","1","b","2") gives {a=1, b=2}. A
        // repeated key keeps its last value, and null values are allowed.
        if (args.length % 2 != 0) throw new IllegalArgumentException("Odd number of arguments");
        String key = null;
        Integer arg = -1;
        for (final String s : args) {
            arg++;
            switch (arg % 2) {
                case 0:
                    // Even positions are keys.
                    if (s == null) throw new IllegalArgumentException("Null key value");
                    key = s;
                    break;
                case 1:
                    map.put(key, s);
                    break;
            }
        }
        return map;
    }

    /**
     * Convert a HTML String to an attributed String for use in Android
     * We can't use Html.fromHtml immediately because that has been depreciated for API>=24
     * @param html HTML String
     * @return An Attributed String that we can use
     */
    public Spanned fromHtml(String html){
        // API 24 (N) and later take the overload with flags; older releases only have the
        // one-argument form.
        Spanned result;
        // Check SDK target version and select the desired method accordingly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) result= Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        else {
            //noinspection deprecation
            result= Html.fromHtml(html);
        }
        return result;
    }

    /**
     * Translate distance to a Beacon into an in>70cm>4m>200m 'proximity'
     *
     * @param b Beacon being measured
     * @return Value between I (immediate), N(near), F(far) or U (unknown)
     */
    public String getBeaconProx(Beacon b) {
        // Thresholds in metres: below 0.7 is immediate, below 4 is near, below 200 is far.
        // Negative values, 200 or more, and NaN give "U". Example: 2.5 gives "N".
        double dist = b.getDistance();
        String res = "U";
        if (dist < 0.0) res = "U";
        else if (dist < 0.7) res = "I";
        else if (dist < 4.0) res = "N";
        else if (dist < 200.0) res = "F";
        return res;
    }

    /**
     * Translate distance to a Beacon into a string (as Apple uses it)
     *
     * @param b Beacon being measured
     * @return One of "immediate", "near", "far" or "unknown"
     */
    public String getBeaconProximity(Beacon b) {
        String str = "unknown";
        // getBeaconProx always returns exactly one letter, so charAt(0) cannot fail.
        switch (getBeaconProx(b).charAt(0)) {
            case 'F':
                str = "far";
                break;
            case 'I':
                str = "immediate";
                break;
            case 'N':
                str = "near";
                break;
            default:
                str = "unknown";
        }
        return str;
    }

    /**
     * Translate a beacon JSONObject (with fields uuid,major and minor) to a string to be able to display it
     *
     * @param b JSONObject representing a Beacon
     * @return String without restrictions on readability
     */
    public String beaconToString(JSONObject b) {
        String res = "";
        try {
            // Missing fields show as "?", e.g. "uuid/?/?". If a read throws, the text built so far
            // is returned.
            res += (b.has("uuid") ? b.getString("uuid") : "?");
            res += "/" + (b.has("major") ? b.getString("major") : "?");
            res += "/" + (b.has("minor") ? b.getString("minor") : "?");
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Translate a beacon JSONObject (with fields uuid and major) to a string to be able to display it
     *
     * @param b JSONObject representing a MajorDef
     * @return String without restrictions on readability
     */
    public String majorToString(JSONObject b) {
        String res = "";
        try {
            // Same format without the minor; a failing read returns the partial text.
            res += (b.has("uuid") ? b.getString("uuid") : "?");
            res += "/" + (b.has("major") ? b.getString("major") : "?");
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Get the currently active valtatec SDK version
     * A version is ALWAYS starting with the letter A (in case it needs to be part of an URL)
     *
     * @return The currently active valtatec SDK version
     */
    public String getUrlEnvelope() {
        // Currently gives "A2.4.3".
        return "A" + Constants.INB_ENV;
    }

    /**
     * Return system time
     *
     * @return Current time in unix format
     */
    public long unixtime() {
        // Whole seconds; the milliseconds are truncated.
        return (System.currentTimeMillis() / 1000L);
    }

    /**
     * Convert a unix datetime to a human readable date/time
     *
     * @param unixTime Unix time to be converted
     * @return A string representing the time converted
     */
    public String unixtimeToString(Long unixTime) {
        // Takes seconds, and a null argument throws on unboxing. Hours, minutes and seconds are
        // not zero-padded, so 09:05:03 prints as "9:5:3". The zone is the device default, shown as
        // an offset such as +0100.
        Date date = new Date(unixTime * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd H:m:sZ");
        return sdf.format(date);
    }


    /**
     * Compare two double floats
     * Differences smaller than 1e-10 are ignored
     *
     * @param a Value a to be compared to b
     * @param b Value b to be compared to a
     * @return true if a is considered equal to b
     */
    public boolean doubleEquals(double a, double b) {
        // The tolerance is an absolute 1e-10, not relative, so large values must be nearly
        // identical. The == test covers equal infinities, whose difference is NaN; NaN never
        // compares equal.
        return ((a == b) || (Math.abs(a - b) < 0.1e-9));
    }

    /**
     * Play default notification sound
     */
    public void playSound() {

        Context context = ValtatecManager.getAppContext();
        try {

            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // A missing ringtone throws here, and the error is only printed.
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
            // Blocks the calling thread for 100 ms.
            Thread.sleep(100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Display a pop-up message on the current screen that just needs to be acknowledged.
     *
     * @param context this call was made from
     * @param title   to be shown
     * @param message to be shown
     */
    public void showAlert(Context context, final String title, final String message) {
        // Needs a context that can host a dialog, such as an Activity. The null listener means OK
        // only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();

    }

    /**
     * Send an valtatec event notification to all subscribers to this specific event
     *
     * @param event      Event type to be broadcast (already converted to internal format)
     * @param eventdata Additional data
     */
    public void sendEventNotification(String event, JSONObject eventdata) {
        log.d(TAG, "Internal eventnortification for event:" + event);


        // The action is the fixed prefix plus event, so "gpsfix" matches
        // LocalBroadcasts.EVENT_GPSFIX.
        Intent intent = new Intent("com.valtatec.sdk.event." + event);

        // optionally add extra extras (action ID for example)
        if (eventdata != null) {
            Iterator<?> keys = eventdata.keys();
            while (keys.hasNext()) {
                String k = (String) keys.next();
                try {
                    // Every value is sent as a String extra; a key whose value can't be read as a
                    // string is skipped.
                    intent.putExtra(k, eventdata.getString(k));
                } catch (Exception e) {
                    // Oops - just won't be added then, I guess
                }
            }
        }

        // send with local broadcast manager
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ValtatecManager.getAppContext());
        // Local broadcasts reach only receivers registered in this app's process.
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Calculate the luminance of a color
     *
     * @param color to get the luminance of
     * @return A float number between 0 (no light) and 1 (full light)
     */
    public float getColorLuminance(int color) {
        float r = Color.red(color);
        float g = Color.green(color);
        float b = Color.blue(color);

        // Lightness is the mean of the largest and smallest channel, scaled to 0..1. Example: pure
        // red (255,0,0) gives (255+0)/2/255 = 0.5.
        float M = (r > g && r > b) ? r : (g > b) ? g : b;
        float m = (r < g && r < b) ? r : (g < b) ? g : b;

        float lum = (M + m) / 2;
        lum /= 255;

        return lum;
    }

    /**
     * Check and verify that a bluetooth adapter could be started
     *
     * @return True when BT could be started
     */
    public boolean hasValidBluetoothAdapter(Context context) {
        BluetoothAdapter bluetoothAdapter;
        try {
            // A null system service throws here and is reported as false.
            bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            if (bluetoothAdapter == null) {
                // If bluetoothadapter is null, then Bluetooth is not supported
                log.w(TAG, "No valid BluetoothAdapter - Failed to construct a BluetoothAdapter ");
                return false;
            }
            // A disabled adapter still counts as valid; only a missing adapter or an exception
            // gives false.
            if (!bluetoothAdapter.isEnabled()) {
                // We could ask to enable it here, but for now we won't bother ...
            }
        } catch (Exception e) {
            log.e(TAG, "No valid BluetoothAdapter - Exception starting Bluetooth scan:");
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public String getSha1Hex(String clearString) {
        try {
            // Returns 40 uppercase hex digits, or null if hashing fails, including for null input.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(clearString.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();
            StringBuilder buffer = new StringBuilder();
            for (byte b : bytes) {
                int intVal = b & 0xff;
                // Pads bytes below 0x10 so each byte takes two digits, e.g. 0x0A becomes "0A".
                if (intVal < 0x10) buffer.append("0");
                buffer.append(Integer.toString(intVal, 16));
            }
            return buffer.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String ifnull(String str, String defValue) {
        return str == null ? defValue : str;
    }


}
