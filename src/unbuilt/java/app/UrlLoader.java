/*
 * Loader for java.net.URL values that wraps each one in a RemoteUrl and delegates to the
 * RemoteUrl-to-InputStream loader obtained from the registry by Factory.
 */
package app;

import java.io.InputStream;
import java.net.URL;
import o.DataLoader;

public final class UrlLoader implements DataLoader<URL, InputStream> {
    private final DataLoader<RemoteUrl, InputStream> urlLoader;

    public static final class Factory implements DataLoaderFactory<URL, InputStream> {
        @Override
        public DataLoader<URL, InputStream> create(DataLoaderRegistry multiModelLoaderFactory) {
            return new UrlLoader(multiModelLoaderFactory.getLoader(RemoteUrl.class, InputStream.class));
        }
    }

    public UrlLoader(DataLoader<RemoteUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean canHandle(URL url) {
        // Every URL is accepted whatever its protocol, so any filtering happens only in the
        // delegate's buildLoadRequest.
        return true;
    }

    @Override
    public LoadRequest<InputStream> buildLoadRequest(URL url, int i, int i2, LoadOptions options) {
        return this.urlLoader.buildLoadRequest(new RemoteUrl(url), i, i2, options);
    }
}
