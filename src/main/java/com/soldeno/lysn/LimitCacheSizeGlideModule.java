/*
 * Configures Glide at startup: when the data partition's total size is under 6 GB it sets a disk
 * cache in the app's internal cache directory, and it always sets the log level to 6, the value of
 * android.util.Log.ERROR.
 */
package com.soldeno.lysn;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

public final class LimitCacheSizeGlideModule extends AppGlideModule
{
    @Override
    public final void applyOptions(Context context, GlideBuilder configBuilder)
    {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // 1048576 × 1024 = 1073741824 bytes per GB, so a 5 GB partition gives 5.0 and takes the
        // branch.
        double bytesPerGigabyte = 1048576.0D * 1024.0D;
        // Devices with less than 6 GB of internal storage get a separate disk cache factory
        if ((double)statFs.getTotalBytes() / bytesPerGigabyte < 6.0D) {
            configBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context));
        }

        configBuilder.setLogLevel(6);
    }
}
