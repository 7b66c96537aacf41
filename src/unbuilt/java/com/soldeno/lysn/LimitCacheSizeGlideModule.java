package com.soldeno.lysn;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import o.ConfigBuilder;
import o.InternalCacheFactory;
import o.ModuleBase;

public final class LimitCacheSizeGlideModule extends ModuleBase
{
    @Override
    public final void applyOptions(Context context, ConfigBuilder configBuilder)
    {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // 1048576 × 1024 = 1,073,741,824 bytes, so a device reporting 5,000,000,000 total bytes
        // yields about 4.66 and takes the branch below.
        double bytesPerGigabyte = 1048576.0D * 1024.0D;
        // Devices with less than 6 GB of internal storage get a separate disk cache factory
        if ((double)statFs.getTotalBytes() / bytesPerGigabyte < 6.0D) {
            configBuilder.diskCacheFactory = new InternalCacheFactory(context, (byte) 0);
        }

        // Set on every device, whichever branch ran.
        configBuilder.cacheLimit = 6;
    }
}
