/*
 * Shows one image chat message as a thumbnail or animated GIF in a rounded bubble, loaded with
 * Glide. setTalkInfo resets the view, returns early to an expired placeholder when the thumbnail
 * URL is missing, sizes the view from the stored aspect ratio, and then picks a local file or a
 * built file path to load. A shared request listener resizes the view to the decoded image's real
 * proportions and, on a missing file, marks the message expired, saves it through ChatRoomManager
 * and shows the placeholder. The OnImageViewListener decides whether GIF messages load their full
 * animated file.
 */
package app;

import o.TalkViewListener;
import o.TalkViewBase;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.soldeno.lysn.tools.glide.RoundedCornersTransformationWithBorder;
import java.util.Collections;
import o.ChatRoomManager;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import com.soldeno.lysn.TalkInfo;

public final class ChatImageView extends TalkViewBase {

    /**
     * While this is null, GIF messages never load their full file and show only the thumbnail.
     */
    private OnImageViewListener imageListener = null;
    public View placeholderLayout = null;
    public ImageView imageView = null;
    private View gifBadge = null;
    private View expiredView = null;

    /**
     * Asked only for messages whose full URL or local path ends in ".gif" or ".GIF".
     */
    public interface OnImageViewListener {
        boolean shouldAnimate(TalkInfo talkData);
    }

    /**
     * Inflates the layout into this view before initViews, because the findViewById lookups there
     * need the inflated children.
     */
    public ChatImageView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_chat_image, this, true);
        initViews();
    }

    public final void setIOnImageViewListener(OnImageViewListener listener) {
        imageListener = listener;
    }

    @Override
    protected final void initViews() {
        super.initViews();

        placeholderLayout = findViewById(R.id.layout_placeholder);
        imageView = findViewById(com.google.firebase.perf.R.id.image);
        gifBadge = findViewById(R.id.layout_gif_badge);
        expiredView = findViewById(R.id.layout_expired);
    }

    @Override
    public final void setTalkInfo(TalkInfo talk, TalkViewListener listener, int uid) {
        // Clearing any pending Glide request stops an earlier load from landing in this view once
        // it shows another message.
        super.setTalkInfo(talk, listener, uid);
        final TalkInfo chatData = talk;
        imageView.setImageDrawable(null);
        imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Glide.with(this).clear(imageView);
        gifBadge.setVisibility(View.INVISIBLE);
        expiredView.setVisibility(View.INVISIBLE);

        String url = chatData.getThumbUrl();
        // A null, empty or "expired" thumbnail URL is treated as a missing image, so no load is
        // started.
        if (url == null || "expired".equals((url)) || url.isEmpty()) {
            setPlaceholder(true, uid);
            return;
        }
        setPlaceholder(false, uid);
        final ChatImageView holder = this;

        // Keep the image's aspect ratio, but never taller than the maximum height
        float imageWidth = maxImageWidth;
        float imageHeight = maxImageHeight;
        // For example, with a 200 wide and 300 high maximum, a rate of 2.0 gives 400, which is
        // over 300, so the size becomes 150 by 300. A rate of 0.5 gives 200 by 100. A rate of zero
        // or less keeps the full maximum box.
        if (chatData.getImageRate() > 0) {
            if (imageWidth*chatData.getImageRate() > maxImageHeight) {
                imageHeight = maxImageHeight;
                imageWidth = maxImageHeight/chatData.getImageRate();
            } else {
                imageHeight = chatData.getImageRate()*imageWidth;
            }
        }
        imageView.getLayoutParams().width = (int) imageWidth;
        imageView.getLayoutParams().height = (int) imageHeight;

        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Drawable drawable = resource;

                // The GIF badge follows the full URL, even when a local file was loaded.
                String url = chatData.getUrl();
                if (url != null && (url.endsWith(".gif") || url.endsWith(".GIF"))) {
                    holder.gifBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.gifBadge.setVisibility(View.GONE);
                }

                // Resizes to the decoded drawable's own ratio. For example, 400 by 800 with a 200
                // by 300 maximum gives 800*200/400 = 400, which is over 300, so the size becomes
                // 150 by 300. Any zero dimension leaves the earlier estimate in place.
                float imageWidth = drawable.getIntrinsicWidth(), imageHeight = drawable.getIntrinsicHeight();
                if (imageHeight > 0 && imageWidth > 0) {
                    if (maxImageHeight < (int)(imageHeight*maxImageWidth/imageWidth)) {
                        holder.imageView.getLayoutParams().width = (int)(imageWidth*maxImageHeight/imageHeight);
                        holder.imageView.getLayoutParams().height = maxImageHeight;
                    } else {
                        holder.imageView.getLayoutParams().width = maxImageWidth;
                        holder.imageView.getLayoutParams().height = (int)(imageHeight*maxImageWidth/imageWidth);
                    }
                }
                // Returning false lets Glide still put the drawable into the target.
                return false;
            }

            @Override
            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The code is -2 only when the first root cause is a FileNotFoundException. Every
                // other failure leaves the message unchanged.
                int i = -1;
                if (e != null) {
                    List<Throwable> errors = new ArrayList<>();
                    errors.addAll(e.getRootCauses());
                    errors = new ArrayList<>();
                    errors.addAll(e.getRootCauses());
                    if (errors.size() > 0) {
                        errors = new ArrayList<>();
                        errors.addAll(e.getRootCauses());
                        if(errors.get(0) instanceof FileNotFoundException) {
                            i = -2;
                        } else {
                            i = -1;
                        }
                    }
                }
                // A missing file means the image is no longer available
                if (i == -2) {
                    // Both URLs are set to "expired" and the message is saved, so later binds
                    // return early at the expired check instead of retrying the load.
                    chatData.setThumbUrl("expired");
                    chatData.setUrl("expired");
                    ChatRoomManager.getInstance(holder.getContext()).updateMessages(holder.getContext(), Collections.singletonList(chatData));
                    holder.setPlaceholder(true, uid);
                }
                return false;
            }
        };

        // The placeholder, error and fallback images are one drawable, chosen by whether uid is 1.
        int placeholderDrawableResId = uid == 1 ? R.drawable.place_holder_chat_image_me : R.drawable.place_holder_chat_image_other;
        int leftRightMargin = getResources().getDimensionPixelSize(R.dimen.chat_view_rounded_corner_radius), topBottomMargin = getResources().getDimensionPixelSize(R.dimen.chat_view_rounded_corner_radius2);
        getResources();
        int color = 436207616;
        // Center-crops first and then rounds the corners. The corner left square is the bottom
        // right when uid is 1 and the top left otherwise.
        RoundedCornersTransformationWithBorder cornerTransform = uid == 1 ? new RoundedCornersTransformationWithBorder(leftRightMargin, topBottomMargin, RoundedCornersTransformationWithBorder.CornerType.EXCEPT_RIGHT_BOTTOM, 0, 0, color) : new RoundedCornersTransformationWithBorder(leftRightMargin, topBottomMargin, RoundedCornersTransformationWithBorder.CornerType.EXCEPT_LEFT_TOP, 0, 0, color);
        RequestOptions baseOptions = new RequestOptions();
        RequestOptions bitmapPlaceHolder = baseOptions.transform(new MultiTransformation<>(new CenterCrop(), cornerTransform)).placeholder(placeholderDrawableResId).error(placeholderDrawableResId).fallback(placeholderDrawableResId);

        // This branch runs only when neither a local path nor a thumbnail local path is set.
        if ((chatData.getLocalPath() == null || chatData.getLocalPath().isEmpty()) && (chatData.getThumbLocalPath() == null || chatData.getThumbLocalPath().isEmpty())) {
            // This uses url while it still holds the thumbnail URL from the start of the method.
            // The next line overwrites it with the full URL.
            String thumbUrl = ManageSetting.buildFilePath(getContext(), url);
            url = chatData.getUrl();
            boolean isAnimatingWebp = url!=null && (url.endsWith(".gif") || url.endsWith(".GIF"));
            if (isAnimatingWebp && imageListener!=null && imageListener.shouldAnimate(chatData)) {
                gifBadge.setVisibility(View.VISIBLE);
                url = ManageSetting.buildFilePath(getContext(), chatData.getUrl());

                // The thumbnail request shows first while the full GIF loads. clearOnDetach clears
                // the request when the view is detached.
                Glide.with(this).load(url).listener(requestListener).thumbnail(Glide.with(this).load(thumbUrl).apply(bitmapPlaceHolder)).apply(bitmapPlaceHolder).into(imageView).clearOnDetach();
            } else {
                Glide.with(this).load(thumbUrl).listener(requestListener).apply(bitmapPlaceHolder).into(imageView);
            }
        } else {
            // This branch is reached when at least one local path is set. An animated GIF uses the
            // full local file. Otherwise the thumbnail file is preferred.
            String url2 = chatData.getLocalPath();
            boolean isAnimatingWebp = url2!=null && (url2.endsWith(".gif") || url2.endsWith(".GIF"));
            File file;
            if (isAnimatingWebp && imageListener!=null && imageListener.shouldAnimate(chatData)) {
                file = new File(chatData.getLocalPath());
            } else if (chatData.getThumbLocalPath() != null && !chatData.getThumbLocalPath().isEmpty()) {
                file = new File(chatData.getThumbLocalPath());
            }else {
                // This is reached only when the thumbnail local path is empty, so the local path
                // must be non-empty here.
                file = new File(chatData.getLocalPath());
            }
            Glide.with(this).load(file).listener(requestListener).apply(bitmapPlaceHolder).into(imageView);
        }
    }

    /**
     * Switches between the fixed-size expired image, scaled with CENTER_INSIDE, and a cleared
     * CENTER_CROP view ready for a Glide load.
     */
    private void setPlaceholder(boolean show, int uid) {
        if (show) {
            gifBadge.setVisibility(View.GONE);
            expiredView.setVisibility(View.VISIBLE);
            imageView.getLayoutParams().width = placeholderWidth;
            imageView.getLayoutParams().height = placeholderHeight;
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (uid==1) {
                imageView.setImageResource(R.drawable.place_holder_expired_chat_image_me);
            } else {
                imageView.setImageResource(R.drawable.place_holder_expired_chat_image_other);
            }
        } else {
            expiredView.setVisibility(View.GONE);
            // This hides the expired overlay but leaves the GIF badge alone, because the load
            // listener sets the badge later.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageDrawable(null);
        }
    }
}
