/*
 * Saves and reads strings as private files in the app's internal storage, one file per key, behind
 * the Persistence interface. The Context given at construction locates the files. filenameFromKey
 * is the one place that turns a key into a file name, so store and load for the same key reach the
 * same file. Neither method throws: store logs a failed write, and load logs and returns null when
 * the file is missing or unreadable.
 */
package com.valtatec.sdk.Base.Persistence;

import android.content.Context;
import android.util.Log;

import com.valtatec.sdk.Base.Logger.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class DiskIO implements Persistence{

    private static final String TAG = "DiskIO";


    /**
     * transient excludes these two references from Java and Gson serialization of this object.
     */
    transient private Logger log;
    transient private Context appContext;

    @Inject
    public DiskIO (Logger log, Context appContext) {
        this.log = log;
        this.appContext = appContext;
    }

    @Override
    public void store(String key, String data) {

        // MODE_PRIVATE replaces any earlier file for this key, so store overwrites rather than
        // appends; bytes use the platform default charset. A failed write still closes the file.
        try (FileOutputStream outputStream = appContext.openFileOutput(filenameFromKey(key), Context.MODE_PRIVATE)) {
            outputStream.write(data.getBytes());
            outputStream.close();
            log.v(TAG, "store: succesfully written "+filenameFromKey(key));
        } catch (Exception e) {
            Log.e(TAG, "store: Could not write "+filenameFromKey(key)+" - " + e.getMessage());
        }

    }

    @Override
    public String load(String key) {

        try (FileInputStream inputStream = appContext.openFileInput(filenameFromKey(key)))
        {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined with no separator, so a file holding "a", a line break and "b"
            // comes back as "ab". JSON still parses the same because raw line breaks can only sit
            // between tokens.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            log.v(TAG, "load: succesfully loaded "+filenameFromKey(key)+" Contents:"+sb.toString());

            return sb.toString();

        } catch (FileNotFoundException e) {
            // A key that was never stored lands here and is logged at info level. Other failures
            // are logged as errors. Both fall through to return null, so callers must check for
            // it.
            log.i (TAG, "readFromDisk: File "+filenameFromKey(key)+" not found. ");
        } catch (Exception e) {
            Log.e(TAG, "readFromDisk: Could not read "+filenameFromKey(key)+" - " + e.getMessage());
        }
        return null;

    }

    private String filenameFromKey(String key){
        // For example, key "regions" maps to "valtatec_regions.json".
        return "valtatec_"+key+".json";
    }
}
