/*
 * Configures a CacheFactory with a provider that resolves, on each request, a subfolder of the app
 * cache directory, or null when the platform returns no cache directory; the limit is 262144000,
 * or 50 in the byte overload, which ignores its byte.
 */
package o;

import android.content.Context;

import java.io.File;

public final class DiskCache extends CacheFactory {

    public DiskCache(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    private DiskCache(final Context context, String str, long j) {
        super(new CacheFactory.DirectoryProvider() {
            @Override
            public final File getCacheDirectory() {
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    return null;
                }
                return str != null ? new File(cacheDir, str) : cacheDir;
            }
        }, j);
    }

    public DiskCache(Context context, byte b) {
        this(context, "image_manager_disk_cache", 50L);
    }
}
