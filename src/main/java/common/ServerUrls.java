package common;

/**
 * The base URLs of the app's servers. The first commit names none, so they are settings: the
 * system properties "bubble.server.url", "bubble.store.url" and "bubble.livestore.url", which
 * default to a server on this machine. The base URL ends without '/', since the first commit's callers add
 * paths that start with one ("/api/v1/calendars/"); the store URLs end with '/', as Retrofit needs.
 */
public final class ServerUrls {
    private static final String LOCAL_SERVER = "http://localhost:8080/";

    private ServerUrls() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty("bubble.server.url", LOCAL_SERVER);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getStoreUrl() {
        return withSlash(System.getProperty("bubble.store.url", getBaseUrl()));
    }

    public static String getLiveStoreUrl() {
        return withSlash(System.getProperty("bubble.livestore.url", getStoreUrl()));
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
