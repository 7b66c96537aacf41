/*
 * Glide target that receives a downloaded file and shows it in the subsampling image view as a
 * file uri, only while the item view's tagged entry has the source entry's url.
 */
package app;

import android.net.Uri;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTask$FileResourceCallback extends SimpleTarget {
    private ItemView owner;
    private MediaEntry source;
    private SubsamplingScaleImageView view;

    public ImageLoadTask$FileResourceCallback(ItemView itemView, MediaEntry entry, SubsamplingScaleImageView subsamplingScaleImageView) {
        this.owner = itemView;
        this.source = entry;
        this.view = subsamplingScaleImageView;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        File file = (File) obj;
        Object tag = this.owner.getTag();
        Object entryUrl = this.source.url;
        Object tagUrl = null;
        // Without a tag the compared url is null, so the image is still set when the source url is
        // null too.
        if (tag != null) {
            tagUrl = ((MediaEntry) tag).url;
        }
        if (Intrinsics.areEqual(entryUrl, tagUrl)) {
            this.view.setImage(ImageSource.uri(Uri.fromFile(file)));
        }
    }
}
