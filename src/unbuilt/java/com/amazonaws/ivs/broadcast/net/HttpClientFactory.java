/*
 * Picks an HTTP client implementation and builds it. On the first lookup, URL connection is
 * recorded as supported, and OkHttp is recorded too if its client builder can be constructed
 * without a NoClassDefFoundError. create then takes the first supported value in enum order and
 * logs the choice. Cronet is never recorded, so the result is the OkHttp client when OkHttp loads
 * and the URL connection client otherwise.
 */
package com.amazonaws.ivs.broadcast.net;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

import lib.ApiClient;

public class HttpClientFactory
{
    private static final String TAG = "AmazonIVS";
    public enum Implementation { CRONET, OKHTTP, HTTP_URL_CONNECTION }
    private static final boolean CRONET_ENABLED = false;
    /**
     * Keys are sorted by enum order. The map is filled lazily on the first lookup and holds only
     * true values.
     */
    private static final Map<Implementation, Boolean> supported = new TreeMap<>();

    private HttpClientFactory() {
    }

    private static Implementation getHttpImplementation(Context context) {
        if (supported.isEmpty()) {
            supported.put(Implementation.HTTP_URL_CONNECTION, true);
            try {
                new ApiClient.ClientBuilder();
                supported.put(Implementation.OKHTTP, true);
            } catch (NoClassDefFoundError err) {
                // OkHttp not available
            }
        }

        // Return first available
        for (Implementation implementation : Implementation.values()) {
            // Walking values() in declaration order makes OKHTTP win over HTTP_URL_CONNECTION when
            // both are recorded.
            if (supported.containsKey(implementation) && supported.get(implementation)) {
                return implementation;
            }
        }

        // It should never come to this point
        return Implementation.HTTP_URL_CONNECTION;

    }

    public static HttpClient create(Context context)
    {
        Implementation impl = getHttpImplementation(context);
        Log.i(TAG, "create http client " + impl.toString().toLowerCase());
        switch (impl) {
            case CRONET:
                return new CronetHttpClient(context);
            case OKHTTP:
                return new OkHttpClient();
            default:
                return new HttpUrlConnectionClient();
        }
    }
}
