/*
 * Posts a JSON message batch to the backend over OkHttp and returns the messages the backend sends
 * back. The request URL carries the caller's sync version and an HMAC-SHA1 signature of that sync
 * version joined with the body, keyed by the Base64-decoded client secret. A reply with result OK
 * may carry a new sync version, which is kept in a field that getNewSyncver reads, so stream must
 * run before it.
 */
package com.valtatec.sdk.Api.Channels;

import android.util.Base64;

import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestChannel implements ChannelAdapter {
    final String TAG = "RestChannel";

    private Logger log;
    private Provider<OkHttpClient> okHttpClientFactory;

    /**
     * Stays null until an OK reply includes syncver; a later OK reply without syncver leaves the
     * previous value in place.
     */
    public String newSyncver = null;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Inject public RestChannel(
            Logger log,
            Provider<OkHttpClient> okHttpClient
    ) {
        this.log = log;
        this.okHttpClientFactory = okHttpClient;
    }

    public String getNewSyncver() {
        return newSyncver;
    }

    public JSONArray stream(String syncver, String messages) {

        RequestBody requestBody = RequestBody.create(JSON, messages);

        String signature = calcSignature(syncver, messages);
        // The signature is URL-safe Base64, so it can go into the query string without further
        // escaping.
        String url = Config.baseUrl + syncver + "&signature=" + signature;

        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept-Charset", "utf8")
                .post(requestBody)
                .build();

        // Try-with-resources closes the response; a client is taken from the provider on every
        // call.
        try (Response response = okHttpClientFactory.get().newCall(request).execute()) {

            if (response.isSuccessful()) {
                JSONObject jobject = new JSONObject(response.body().string());

                if (!jobject.getString("result").equals("OK")) {
                    log.e(TAG, "Result code 200 but not OK but " + jobject.getString("result"));
                } else {
                    if (jobject.has("syncver")) {
                        newSyncver = jobject.getString("syncver");
                    }
                    if (jobject.has("messages")) {
                        return jobject.getJSONArray("messages");
                    } else {
                        return new JSONArray();
                    }
                }
            } else {
                log.e(TAG, "Response code=" + response.code() + " body=" + response.body().string());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null means failure: an HTTP error, a non-OK result or an exception. An OK reply without
        // messages returns an empty array instead.
        return null;
    }

    private String calcSignature(String querystring, String body) {
        // The signed input is the sync version directly followed by the body, with no separator.
        return calcByteSignature((querystring + body).getBytes());
    }

    private String calcByteSignature(byte[] data) {
        byte[] key =  Base64.decode(Config.clientSecret, Base64.URL_SAFE);
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            byte[] signature = mac.doFinal(data);

            // HMAC-SHA1 yields 20 bytes, which encode to 27 characters without padding.
            return Base64.encodeToString(signature, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (Exception e) {
            return "";
        }
    }

}
