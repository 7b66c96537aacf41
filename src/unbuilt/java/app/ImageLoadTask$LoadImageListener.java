/*
 * Listens to the subsampling image view and falls back to the plain ImageView: a successful load
 * hides the ImageView, and an error shows it and loads the url into it with Glide. Both act only
 * while the item view's tagged entry has the source url; the other callbacks do nothing.
 */
package app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import o.GlideRequests;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTask$LoadImageListener implements SubsamplingScaleImageView.OnImageEventListener {
    private ItemView owner;
    private MediaEntry source;
    private ImageView imageView;
    private Context context;
    private String url;

    public ImageLoadTask$LoadImageListener(ItemView itemView, MediaEntry entry, ImageView imageView, Context context, String str) {
        this.owner = itemView;
        this.source = entry;
        this.imageView = imageView;
        this.context = context;
        this.url = str;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onImageLoaded() {
        Object tag = this.owner.getTag();
        if (Intrinsics.areEqual(this.source.url, tag == null ? null : ((MediaEntry) tag).url)) {
            // 4 is INVISIBLE, which keeps the view's layout space.
            this.imageView.setVisibility(4);
        }
    }

    @Override
    public final void onPreviewLoadError(Exception exc) {
    }

    @Override
    public final void onImageLoadError(Exception exc) {
        // The whole fallback is skipped when ContextUtils.isInvalid returns true for the stored
        // context.
        if (!ContextUtils.isInvalid(this.context)) {
            Object tag = this.owner.getTag();
            if (Intrinsics.areEqual(this.source.url, tag == null ? null : ((MediaEntry) tag).url)) {
                // Fall back to showing the image in the plain image view.
                this.imageView.setVisibility(0);
                // The Glide load uses the stored url string, not the entry's url.
                GlideRequests requests = (GlideRequests) Glide.with(this.context);
                requests.load(this.url).into(this.imageView);
            }
        }
    }

    @Override
    public final void onTileLoadError(Exception exc) {
    }

    @Override
    public final void onPreviewReleased() {
    }
}
