/*
 * Loads one asset through two subclass hooks: fetch calls load on the asset path and hands either
 * the result or the IOException to the callback, and it keeps the result so that release can pass
 * it to close.
 */
package app;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetLoader<T> implements ResourceFetcher<T> {
    private T data;
    private final AssetManager assets;
    private final String assetPath;

    protected abstract void close(T t) throws IOException;

    protected abstract T load(AssetManager assetManager, String str) throws IOException;

    public AssetLoader(AssetManager assetManager, String str) {
        this.assets = assetManager;
        this.assetPath = str;
    }

    @Override
    public final void fetch(LoadPriority priority, ResourceFetcher.FetchCallback<? super T> callback) {
        try {
            // The load runs on the calling thread, and the priority is not used.
            T load = load(this.assets, this.assetPath);
            this.data = load;
            callback.onFetched(load);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onFetchFailed(e);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataOrigin getOrigin() {
        return DataOrigin.LOCAL;
    }

    @Override
    public final void release() {
        T obj = this.data;
        if (obj != null) {
            try {
                // Errors from close are swallowed, so release does not throw them.
                close(obj);
            } catch (IOException ignored) {
            }
        }
    }
}
