/*
 * Loader for android Uri values that accepts only the http and https schemes and otherwise
 * delegates. Each accepted Uri is turned into a RemoteUrl from its full string and passed to the
 * RemoteUrl loader. Factory obtains that loader from the registry for InputStream data.
 */
package app;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import o.DataLoader;

public final class UriLoader<Data> implements DataLoader<Uri, Data> {
    private static final Set<String> SUPPORTED_SCHEMES;
    private final DataLoader<RemoteUrl, Data> urlLoader;

    public static final class Factory implements DataLoaderFactory<Uri, InputStream> {
        @Override
        public DataLoader<Uri, InputStream> create(DataLoaderRegistry multiModelLoaderFactory) {
            return new UriLoader<>(multiModelLoaderFactory.getLoader(RemoteUrl.class, InputStream.class));
        }
    }

    static {
        String[] strArr = new String[]{"http", "https"};
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(strArr)));
    }

    public UriLoader(DataLoader<RemoteUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean canHandle(Uri uri) {
        // The lookup is an exact, case-sensitive set match: "HTTP" and a Uri without a scheme
        // (null) are both rejected.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadRequest<Data> buildLoadRequest(Uri uri, int i, int i2, LoadOptions options) {
        return this.urlLoader.buildLoadRequest(new RemoteUrl(uri.toString()), i, i2, options);
    }
}
