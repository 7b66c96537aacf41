/*
 * Builds a DirectoryCache over a directory that the provider supplies on each create call. The
 * directory is created when missing, and the configured timeout is passed to every cache. The
 * provider is asked anew each time, so successive caches can use different directories.
 */
package app;

import java.io.File;

public class DirectoryCacheFactory implements FileCache.Factory {

    private final long timeout;
    private final DirectoryProvider provider;

    public DirectoryCacheFactory(DirectoryProvider provider, long timeout) {
        this.timeout = timeout;
        this.provider = provider;
    }

    // Returns null when no directory is given or it cannot be created.
    @Override
    public final FileCache create() {
        final File dir = provider.getDirectory();

        if (dir == null) {
            return null;
        }

        // If a plain file sits at that path, both isDirectory and mkdirs fail, so null is
        // returned.
        if (!dir.isDirectory()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }

        return new DirectoryCache(dir, timeout);
    }

    public interface DirectoryProvider {

        File getDirectory();
    }
}
