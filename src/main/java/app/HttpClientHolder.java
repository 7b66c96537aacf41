package app;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Holds the one AsyncHttpClient that the emoticon store's requests share; AnimatedImageLoader
 * creates it on first use.
 */
final class HttpClientHolder {
    private static final HttpClientHolder INSTANCE = new HttpClientHolder();

    AsyncHttpClient client;

    private HttpClientHolder() {
    }

    static HttpClientHolder getInstance() {
        return INSTANCE;
    }
}
