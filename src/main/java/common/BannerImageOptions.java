package common;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** How com.soldeno.lysn.MainMenuActivity loads its main banner. */
public final class BannerImageOptions {
    private BannerImageOptions() {
    }

    /** Cropped to fill, corners rounded by [radius], a border of [strokeSize] in [color]; [placeholder] until loaded. */
    public static RequestOptions create(int radius, float strokeSize, int color, int placeholder) {
        return new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius),
                        new BorderTransform(strokeSize, color, radius)))
                .placeholder(placeholder)
                .error(placeholder);
    }
}
