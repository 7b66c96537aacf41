package o;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import app.AssetFileDescriptorFetcher;
import app.AssetStreamFetcher;
import app.LoadOptions;
import app.LoaderRegistry;
import app.SourceFetcher;
import app.SourceKey;
import app.SourceLoader;
import app.SourceLoaderFactory;

public final class onFindViewById<Data> implements SourceLoader {
    private final AssetManager assetManager;
    private final DataFetcherFactory<Data> factory;

    public onFindViewById(AssetManager assetManager, DataFetcherFactory<Data> dataFetcherFactory) {
        this.assetManager = assetManager;
        this.factory = dataFetcherFactory;
    }

    @Override
    public final SourceLoader.LoadResult load(Object obj, int i, int j, LoadOptions options) {
        Uri uri = (Uri) obj;
        // 22 is the length of the "file:///android_asset/" prefix
        return new SourceLoader.LoadResult<>(new SourceKey(uri), this.factory.build(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public final boolean accepts(Object obj) {
        Uri uri = (Uri) obj;
        // Checking that the path segments are not empty before calling get(0) avoids an index
        // error on a URI with an empty path.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    public static final class write implements SourceLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        private final AssetManager assetManager;

        public write(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final SourceLoader<Uri, ParcelFileDescriptor> create(LoaderRegistry registry) {
            // Passes itself as the DataFetcherFactory, so loaders from this factory fetch asset
            // file descriptors.
            return new onFindViewById<>(this.assetManager, this);
        }

        @Override
        public final SourceFetcher<ParcelFileDescriptor> build(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    public static final class RemoteActionCompatParcelizer implements SourceLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public RemoteActionCompatParcelizer(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final SourceLoader<Uri, InputStream> create(LoaderRegistry registry) {
            // Works like the descriptor factory, but its loaders fetch asset input streams.
            return new onFindViewById<>(this.assetManager, this);
        }

        @Override
        public final SourceFetcher<InputStream> build(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }

    /**
     * Lets one loader class serve several data types; the path it receives already has the asset
     * prefix removed.
     */
    public interface DataFetcherFactory<Data> {
        SourceFetcher<Data> build(AssetManager assetManager, String path);
    }
}
