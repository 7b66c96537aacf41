package common;

/**
 * The base URLs of the app's servers. The first commit names none, so they are settings: the
 * system properties "bubble.server.url", "bubble.store.url" and "bubble.livestore.url", which
 * default to a server on this machine. Each URL ends with '/', as Retrofit needs.
 */
public final class ServerUrls {
    private static final String LOCAL_SERVER = "http://localhost:8080/";

    private ServerUrls() {
    }

    public static String getBaseUrl() {
        return withSlash(System.getProperty("bubble.server.url", LOCAL_SERVER));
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
