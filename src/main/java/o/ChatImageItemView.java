/*
 * Shows an image message in a chat list: a thumbnail loaded by Glide plus an upload progress bar,
 * a cancel button, a retry view and a state text. setTalkInfo runs on each bind. It first removes
 * old observers from the message and tags the progress bar with the current message. It then sets
 * up the progress views and attaches an UploadProgressObserver and a CancelUploadClickListener.
 * These two reach the private views and the listener through the static accessors here. Next it
 * sizes the thumbnail to fit the max bounds from TalkViewBase and starts the Glide load. The
 * load's callbacks resize the view again and switch to the expired placeholder when the file is
 * missing.
 */
package o;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.soldeno.lysn.tools.glide.RoundedCornersTransformationWithBorder;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatImageItemView extends TalkViewBase {

    public View bodyView;
    public ImageView thumbnailView;
    TextView stateText;
    private View retryView;
    /**
     * Shown only while a placeholder image is displayed (see showPlaceholder).
     */
    private View overlayView = null;
    private View cancelButton;
    private TextView progressText;
    View progressContainer;
    ProgressBar progressBar;

    /**
     * Lets the host list redraw a row when its message changes and decide which message gets the
     * progress UI.
     */
    public interface OnVideoViewListener {
        void onDataChanged(TalkInfo message);

        boolean isCurrent(TalkInfo message);

    }

    private OnVideoViewListener listener = null;

    public final void setIOnVideoViewListener(OnVideoViewListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessors let CancelUploadClickListener and UploadProgressObserver reach these
     * private fields.
     */
    static View getRetryView(ChatImageItemView itemView) {
        return itemView.retryView;
    }

    static TextView getProgressText(ChatImageItemView itemView) {
        return itemView.progressText;
    }

    static OnVideoViewListener getListener(ChatImageItemView itemView) {
        return itemView.listener;
    }

    public ChatImageItemView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, so initViews can find its children right after.
        inflater.inflate(R.layout.chat_imageitem, this, true);

        initViews();
    }

    @Override
    protected final void initViews() {
        super.initViews();

        bodyView = findViewById(R.id.bodyView);
        thumbnailView = (ImageView) findViewById(R.id.thumbnailView);
        stateText = (TextView) findViewById(R.id.state_text);
        retryView = findViewById(R.id.retry_view);
        overlayView = findViewById(R.id.overlayView);
        progressContainer = findViewById(R.id.progress_container);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_horizontal);
        cancelButton = findViewById(R.id.cancel_button);
        progressText = (TextView) findViewById(R.id.progress_text);
    }

    @Override
    public final void setTalkInfo(TalkInfo aTalkInfo, TalkViewListener itemListener, int boxType) {
        super.setTalkInfo(aTalkInfo, itemListener, boxType);

        // The tag is cleared first and set only for a non-null message; UploadProgressObserver
        // compares it with its own message to ignore events once the view shows another message.
        progressBar.setTag(null);
        if (aTalkInfo != null) {
            // Drops observers from earlier binds so a recycled view does not get updates for a
            // message it no longer shows.
            aTalkInfo.deleteObservers();
            progressBar.setTag(aTalkInfo);

            // When a listener exists and says this message is not current, the progress UI stays
            // hidden.
            if (listener != null && !listener.isCurrent(aTalkInfo)) {
                progressContainer.setVisibility(View.GONE);

            } else {
                // Progress, retry and observer wiring apply only when getContainer() is 2.
                if (aTalkInfo.getContainer() != 2) {
                    progressContainer.setVisibility(View.GONE);
                } else {
                    if (aTalkInfo.getFailed()) {
                        progressContainer.setVisibility(View.GONE);
                        // A failed message shows retry unless its thumbnail is marked expired or
                        // it is still uploading; in those cases the state text shows instead.
                        if (!"expired".equals(aTalkInfo.getThumbUrl())
                                && !aTalkInfo.isUploadProgressing()) {
                            retryView.setVisibility(View.VISIBLE);
                            stateText.setVisibility(View.GONE);
                        } else {
                            retryView.setVisibility(View.INVISIBLE);
                            stateText.setVisibility(View.VISIBLE);
                        }

                    } else  {
                        progressBar.setProgress(0);
                        progressText.setText("0%");
                        progressContainer.setVisibility(View.GONE);
                        // A message that is not uploading shows retry and state only at 100% or
                        // more; below 100 it shows the progress bar even though no upload is
                        // running.
                        if (!aTalkInfo.isUploadProgressing()) {
                            if (aTalkInfo.getProgressPercentage() >= 100) {
                                progressContainer.setVisibility(View.GONE);
                                retryView.setVisibility(View.VISIBLE);
                                stateText.setVisibility(View.VISIBLE);
                            } else {
                                progressContainer.setVisibility(View.VISIBLE);
                                progressText.setVisibility(View.VISIBLE);
                                retryView.setVisibility(View.INVISIBLE);
                                stateText.setVisibility(View.GONE);
                            }
                        } else {
                            progressContainer.setVisibility(View.VISIBLE);
                            progressText.setVisibility(View.VISIBLE);
                            retryView.setVisibility(View.INVISIBLE);
                            stateText.setVisibility(View.GONE);
                        }

                        progressBar.setMax(100);
                        // For example, progress 42 shows "42%" and sets the bar to 42 of 100.
                        progressText.setText(String.format("%d%%", aTalkInfo.getProgressPercentage()));
                        progressBar.setProgress(aTalkInfo.getProgressPercentage());

                        UploadProgressObserver observer = new UploadProgressObserver(this, aTalkInfo);
                        aTalkInfo.addObserver(observer);

                        // A new observer and cancel listener are made on each bind, tied to this
                        // view and this message.
                        cancelButton.setOnClickListener(new CancelUploadClickListener(this, aTalkInfo));
                    }
                }
            }
        }

        // A null message yields a null URL, which returns at the expired check below, so the code
        // after it always has a message.
        String thumbUrl = aTalkInfo != null ? aTalkInfo.getThumbUrl() : null;

        // Clears the old image and any pending Glide request on this view before loading, so a
        // recycled row does not flash the old thumbnail.
        thumbnailView.setImageDrawable(null);
        thumbnailView.measure(0, 0);
        RequestManager glideRequest = Glide.with(this);
        glideRequest.clear(thumbnailView);

        // "no_thumbnail" and empty, null or "expired" URLs pass different codes, but
        // showPlaceholder treats every code other than -1 the same way.
        if ("no_thumbnail".equals(thumbUrl)) {
            showPlaceholder(-3, boxType);
            return;
        }
        if (thumbUrl == null || thumbUrl.isEmpty() || "expired".equals(thumbUrl)) {
            showPlaceholder(-2, boxType);
            return;
        }

        // Code -1 hides the overlay and switches to center crop before the real thumbnail loads.
        showPlaceholder(-1, boxType);
        retryView.setVisibility(View.VISIBLE);
        // The state text shows the media size only when it is above zero; otherwise it keeps its
        // previous text.
        if (aTalkInfo.getMediaInfo() != null && aTalkInfo.getMediaInfo().getFileSize() > 0L) {
            FileInfoManager.getInstance();
            stateText.setText(FileInfoManager.formatFileSize(aTalkInfo.getMediaInfo().getFileSize()));
        }

        // Fit the thumbnail into the maximum bounds keeping the image ratio
        float imageWidth = maxImageWidth;
        // The image rate is height over width. Example with max 200x300: rate 2.0 gives height
        // 400, which is over 300, so the size becomes 150x300; rate 0.5 gives 200x100. A rate of 0
        // or less keeps the full max bounds.
        float imageHeight = maxImageHeight;
        if (aTalkInfo.getImageRate() > 0.0F) {
            imageHeight = aTalkInfo.getImageRate() * imageWidth;
            if (imageHeight > maxImageHeight) {
                imageWidth = maxImageHeight / aTalkInfo.getImageRate();
                imageHeight = maxImageHeight;
            }
        }
        // The float sizes are cut to whole pixels, not rounded.
        thumbnailView.getLayoutParams().width = (int) imageWidth;
        thumbnailView.getLayoutParams().height = (int) imageHeight;

        RequestBuilder<Drawable> requestBuilder;
        RoundedCornersTransformationWithBorder chatImageTransformation;
        final TalkInfo message = aTalkInfo;
        final int fBoxType = boxType;
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Only a FileNotFoundException as the first root cause counts as a missing file
                // (-2); any other failure leaves errorType at -1 and changes nothing here.
                int errorType = -1;
                List<Throwable> causes = new ArrayList<>();
                if (e != null) {
                    e.getRootCauses();
                    causes.addAll(e.getRootCauses());
                    if (causes.size() > 0) {
                        List<Throwable> causesList = new ArrayList<>();
                        causesList.addAll(e.getRootCauses());
                        if (causesList.get(0) instanceof FileNotFoundException) {
                            errorType = -2;
                        }
                    }
                }

                // A missing file marks both URLs "expired" and passes the message to
                // the room's store (updateMessages). Later binds then go straight to the expired placeholder.
                if (errorType == -2) {
                    message.setThumbUrl("expired");
                    message.setUrl("expired");
                    ChatRoomManager.getInstance(getContext()).updateMessages(getContext(), Collections.singletonList(message));
                    showPlaceholder(-2, fBoxType);
                }

                // Returning false lets Glide go on with its own failure handling, including the
                // error drawable.
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable resource, Object model,
                                                 Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Drawable drawable = resource;
                float width = drawable.getIntrinsicWidth();
                float height = drawable.getIntrinsicHeight();
                // Re-fits the view to the real image once it loads. Example with max 200x300 and a
                // 100x200 image: 200*200/100 = 400 > 300, so the view becomes 150x300. A 200x100
                // image gives 100, so it becomes 200x100. A zero size leaves the earlier layout as
                // it is.
                if (height > 0.0F && width > 0.0F) {
                    if (maxImageHeight < (int) (maxImageWidth * height / width)) {
                        // width를 짧게 한다
                        thumbnailView.getLayoutParams().width = (int) (maxImageHeight * width / height);
                        thumbnailView.getLayoutParams().height = maxImageHeight;
                    } else {
                        // height를 작게 한다
                        thumbnailView.getLayoutParams().width = maxImageWidth;
                        thumbnailView.getLayoutParams().height = (int) (maxImageWidth * height / width);
                    }
                }
                // Retry and state stay hidden while an upload below 100% runs or the progress bar
                // is showing; otherwise both appear.
                if (message.isUploadProgressing() && message.getProgressPercentage() < 100) {
                    getRetryView(ChatImageItemView.this).setVisibility(View.INVISIBLE);
                    stateText.setVisibility(View.GONE);

                } else if (progressContainer.getVisibility() == View.VISIBLE) {
                    getRetryView(ChatImageItemView.this).setVisibility(View.INVISIBLE);
                    stateText.setVisibility(View.GONE);

                } else {
                    getRetryView(ChatImageItemView.this).setVisibility(View.VISIBLE);
                    stateText.setVisibility(View.VISIBLE);
                }
                return false;
            }
        };

        // A local thumbnail file is used first; only without one is the URL turned into a path by
        // ManageSetting.buildFilePath.
        if (aTalkInfo.getThumbLocalPath() != null && !aTalkInfo.getThumbLocalPath().isEmpty()) {
            File file = new File(aTalkInfo.getThumbLocalPath());
            requestBuilder = glideRequest.load(file);

        } else {
            String thumb = ManageSetting.buildFilePath(getContext(), thumbUrl);
            requestBuilder = glideRequest.load(thumb);
        }

        int placeholderResId;
        // Box type 1 uses the "me" placeholder and every other value uses the "other" one; the
        // same split picks the corner shape below.
        if (boxType == 1) {
            placeholderResId = R.drawable.place_holder_chat_image_me;
        } else {
            placeholderResId = R.drawable.place_holder_chat_image_other;
        }

        int radius = getResources().getDimensionPixelSize(R.dimen.chat_image_thumb_radius);
        int borderWidth = getResources().getDimensionPixelSize(R.dimen.chat_image_thumb_border_width);
        // Two ARGB border colors handed to the transformation as its outer and inner colors.
        int borderInColor = 436207616;
        int borderOutColor = 855638016;

        if (boxType == 1) {
            // Box type 1 rounds all corners but the bottom right; other types round all but the
            // top left.
            chatImageTransformation = new RoundedCornersTransformationWithBorder(radius, 0, RoundedCornersTransformationWithBorder.CornerType.EXCEPT_RIGHT_BOTTOM, borderWidth, borderOutColor, borderInColor);
        } else {
            chatImageTransformation = new RoundedCornersTransformationWithBorder(radius, 0, RoundedCornersTransformationWithBorder.CornerType.EXCEPT_LEFT_TOP, borderWidth, borderOutColor, borderInColor);
        }
        // Center crop runs before the rounded border, so the border follows the cropped bounds;
        // one drawable serves as placeholder, error and fallback.
        requestBuilder.apply(new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), chatImageTransformation))
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId))
                .listener(listener)
                .into(thumbnailView);
    }

    /**
     * -1 gets the view ready for a real thumbnail; any other code shows the expired image at
     * placeholder size with the overlay, and hides retry and state.
     */
    private void showPlaceholder(int result, int boxType) {
        if (result != -1) {
            retryView.setVisibility(View.INVISIBLE);
            stateText.setVisibility(View.GONE);
            overlayView.setVisibility(View.VISIBLE);
            thumbnailView.getLayoutParams().width = placeholderWidth;
            thumbnailView.getLayoutParams().height = placeholderHeight;
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            if (boxType == 1) {
                thumbnailView.setImageResource(R.drawable.place_holder_expired_chat_image_me);
            } else {
                thumbnailView.setImageResource(R.drawable.place_holder_expired_chat_image_other);
            }

        } else {
            overlayView.setVisibility(View.GONE);
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnailView.setImageDrawable(null);
        }
    }
}
