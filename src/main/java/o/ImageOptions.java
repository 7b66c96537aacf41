package o;

import android.content.Context;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordanex.bubble.sports.R;

import common.AppUtils;
import common.BorderTransform;

/**
 * The app's Glide request options with its two presets (the class stands nowhere in the first
 * commit; o.AlarmItemView calls the presets). Written from that caller.
 */
public class ImageOptions extends RequestOptions {

    /** A thumbnail cropped to fill width x height, with a 1dp border of borderColor; placeholder until loaded. */
    public static RequestOptions thumbnailOptions(int width, int height, int borderColor, int placeholder) {
        return new RequestOptions()
                .override(width, height)
                .transform(new MultiTransformation<>(new CenterCrop(), new BorderTransform(1F, borderColor, 0F)))
                .placeholder(placeholder)
                .error(placeholder);
    }

    /** A round profile image with a thin border, the profile placeholder until loaded. */
    public static RequestOptions profileOptions(Context context) {
        return new RequestOptions()
                .transform(new MultiTransformation<>(new CircleCrop(),
                        new BorderTransform(AppUtils.dpToPx(context, 0.5F), 0x1A000000)))
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile);
    }
}
