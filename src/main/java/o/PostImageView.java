/*
 * Custom FrameLayout that shows a post image at a computed size, with video or file icons, a
 * tall-image badge and an optional caption. The size methods (single, comment and square) first
 * set imageView's layout width and height and the centerCrop flag, then call setFileInfo.
 * setFileInfo reads those layout params to size the crop for remote loads, so the size must be set
 * before loading. Sources are tried in order: local path, then server key. Local files load
 * without a crop.
 */
package o;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.soldeno.lysn.tools.glide.CropTransformation;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import common.AppUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;

public class PostImageView extends FrameLayout {
    private View fileView;
    private ImageView imageView;
    private LongImageBadgeView tallBadge;
    private TextView textView;
    private View videoView;
    /**
     * Set by the size methods: true crops from the center, and false crops from the top for very
     * tall images. setFileInfo reads it when building the transformation.
     */
    private boolean centerCrop = true;

    public PostImageView(Context context) {
        super(context);
        initView(context);
    }

    public PostImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View rView = LayoutInflater.from(context).inflate(R.layout.view_post_image, this);
        imageView = rView.findViewById(R.id.image_view);
        fileView = rView.findViewById(R.id.file_icon_view);
        videoView = rView.findViewById(R.id.video_icon_view);
        textView = rView.findViewById(R.id.text_view);
        tallBadge = rView.findViewById(R.id.tall_badge);
    }

    public void setImageClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

    public void setSingleImageView(final PostItem item, int padding) {
        if (item == null) return;
        int screenWidth = AppUtils.getScreenWidth(getContext());
        // The padding applies to both sides, so padding << 1 doubles it. For example, a 1080-pixel
        // screen with padding 30 gives a width of 1020.
        int postImageWidth = screenWidth - (padding << 1);
        float imageHeightRatio = (float) postImageWidth / item.getWidth().intValue();
        // The height is scaled by the same ratio as the width. For example, a 2040×3000 image
        // shown at width 1020 uses a ratio of 0.5 and becomes 1500 tall.
        int postImageHeight = (int) (item.getHeight().intValue() * imageHeightRatio);

        // Very tall images are shown as a square cropped from the top.
        int ratioHeight = postImageHeight / postImageWidth;
        // ratioHeight comes from integer division, so 1500/1020 gives 1. Only heights of at least
        // five times the width reach this branch; for example, 5100/1020 = 5 turns the view into a
        // 1020 square with the badge shown.
        if (ratioHeight >= 5) {
            centerCrop = false;
            tallBadge.setVisibility(View.VISIBLE);
            postImageHeight = postImageWidth;
        } else {
            centerCrop = true;
            tallBadge.setVisibility(View.GONE);
        }
        // setFileInfo reads these values back as the crop size.
        imageView.getLayoutParams().width = postImageWidth;
        imageView.getLayoutParams().height = postImageHeight;

        setFileInfo(item, false);
    }

    /**
     * item must not be null, since its width and height are read directly. Images narrower than
     * maxImageWidth keep their own size, and wider ones are scaled down to it; for example,
     * 1200×900 with a maximum of 600 becomes 600×450.
     */
    public void setCommentImageView(PostItem item, int maxImageWidth) {
        int postImageWidth = item.getWidth().intValue();
        int postImageHeight = item.getHeight().intValue();
        if (postImageWidth > maxImageWidth) {
            float imageHeightRatio = (float) maxImageWidth / item.getWidth().intValue();
            postImageWidth = maxImageWidth;
            postImageHeight = (int) (item.getHeight().intValue() * imageHeightRatio);
        }
        // A zero width gives a ratio of 0 instead of dividing by zero. A tall image becomes a
        // maxImageWidth square that is cropped from the top.
        int ratioHeight = postImageWidth > 0 ? postImageHeight / postImageWidth :
                0;
        if (ratioHeight >= 5) {
            centerCrop = false;
            tallBadge.setVisibility(View.VISIBLE);
            imageView.getLayoutParams().width = maxImageWidth;
            imageView.getLayoutParams().height = maxImageWidth;
        } else {
            centerCrop = true;
            tallBadge.setVisibility(View.GONE);
            imageView.getLayoutParams().width = postImageWidth;
            imageView.getLayoutParams().height = postImageHeight;
        }

        setFileInfo(item, false);
    }

    /**
     * Always center-crops into a size×size square and hides the badge. isNewSendFile is passed on
     * so that setFileInfo prefers the thumbnail key.
     */
    public void setSingleSquareImageView(PostItem item, int size, boolean isNewSendFile) {
        if (item == null) return;
        centerCrop = true;
        tallBadge.setVisibility(View.GONE);
        imageView.getLayoutParams().width = size;
        imageView.getLayoutParams().height = size;
        setFileInfo(item, isNewSendFile);
    }

    public void setFileInfo(PostItem postItem, boolean isNewSendFile) {
        if (postItem == null) return;
        // Types other than 1 and 2 use the thumbnail path or key and load with neither crop nor
        // crossfade. An empty key returns early, leaving imageView as updateTypeViews cleared it.
        if (postItem.getItemType() != 1 && postItem.getItemType() != 2) {
            updateTypeViews(postItem);
            String path = postItem.getThumbLocalPath();
            if (path != null && !path.isEmpty()) {
                loadLocalFile(path);
            } else {
                String thumbKey = postItem.getAttachKeyThumb();
                if (thumbKey == null || thumbKey.isEmpty()) return;
                String imageUrl = ManageSetting.buildFilePath(getContext(), thumbKey);

                int placeholder = R.drawable.dontalk_gray_ee_background;

                com.bumptech.glide.Glide.with((View) this).load(imageUrl)
                        .placeholder(placeholder)
                        .into(imageView);
            }
        } else if (postItem != null) {
            updateTypeViews(postItem);

            String path = postItem.getLocalPath();
            if (path != null && !path.isEmpty()) {
                loadLocalFile(path);
            } else {
                String attachKey = postItem.getAttachKey();
                // For new sends, the thumbnail key replaces the full attach key whenever it is
                // present.
                if (isNewSendFile && postItem.getAttachKeyThumb() != null) {
                    attachKey = postItem.getAttachKeyThumb();
                }
                if (attachKey == null || attachKey.isEmpty()) return;

                String imageUrl = ManageSetting.buildFilePath(getContext(), attachKey);

                int placeholder = R.drawable.dontalk_gray_ee_background;

                RequestManager glide = com.bumptech.glide.Glide.with((View) this);
                RequestBuilder<Drawable> requestBuilder = glide.load(imageUrl)
                        .placeholder(placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade());

                // The crop target is the layout size set earlier by one of the size methods.
                int imageW = imageView.getLayoutParams().width;
                int imageH = imageView.getLayoutParams().height;
                if (centerCrop) {
                    Transformation<Bitmap> crop = new CropTransformation(imageW, imageH, CropTransformation.CropType.CENTER);
                    requestBuilder.transform(new MultiTransformation<>(crop));
                } else {
                    Transformation<Bitmap> crop = new CropTransformation(imageW, imageH, CropTransformation.CropType.TOP);
                    requestBuilder.transform(new MultiTransformation<>(crop));
                }
                // For videos that are not new sends, the thumbnail key is loaded as a Glide
                // thumbnail request, which shows until the full image arrives.
                if (!isNewSendFile && postItem.getItemType() == 2 && postItem.getAttachKeyThumb() != null) {
                    String thumbUrl = ManageSetting.buildFilePath(getContext(), postItem.getAttachKeyThumb());

                    RequestBuilder<Drawable> tBuilder = com.bumptech.glide.Glide.with((View) this)
                            .load(thumbUrl);
                    requestBuilder.thumbnail(tBuilder);
                }

                requestBuilder.into(imageView).clearOnDetach();
            }
        }
    }

    /**
     * Besides resetting the icons, this clears any pending Glide load into imageView, so an
     * earlier request cannot overwrite the new one.
     */
    private void updateTypeViews(PostItem postItem) {
        videoView.setVisibility(View.GONE);
        fileView.setVisibility(View.GONE);
        if (postItem.getItemType() == 2) {
            videoView.setVisibility(View.VISIBLE);
        } else if (postItem.getItemType() == 3) {
            fileView.setVisibility(View.VISIBLE);
        }
        RequestManager glide = com.bumptech.glide.Glide.with((View) this);
        glide.clear(imageView);
    }

    /**
     * A missing file does nothing, leaving imageView as updateTypeViews cleared it.
     */
    private void loadLocalFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            int defaultImageId = R.drawable.dontalk_gray_ee_background;

            RequestManager glide = com.bumptech.glide.Glide.with((View) this);
            RequestBuilder<Drawable> requestBuilder = glide.load(file)
                    .placeholder(defaultImageId);

            RequestOptions localOptions = new RequestOptions();
            requestBuilder.apply(localOptions).into(imageView);
        }
    }

    /**
     * A null text hides the caption; any other string, including an empty one, shows it.
     */
    public void setText(String text) {
        if (text != null) {
            this.textView.setVisibility(View.VISIBLE);
            this.textView.setText(text);
        } else {
            this.textView.setVisibility(View.GONE);
        }
    }
}
