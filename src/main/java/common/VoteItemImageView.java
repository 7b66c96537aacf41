/*
 * Compound view that inflates an image layout and shows a vote item's thumbnail in it through
 * Glide with a rounded-corner transform. setViewMode toggles a placeholder overlay and stores
 * thumbSource, which later decides how an attachment key becomes a file path, so call it before
 * setSingleImageView for the choice to apply. setSingleImageView sizes the square container and,
 * for item types 1 and 2, loads a local file or a key-derived path. Every other type goes to
 * setVideoImageView, which follows the same order for video thumbnails and also shows the video
 * overlay.
 */
package common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

import com.bumptech.glide.RequestManager;
import o.ProfileImageLoader;
import o.VoteInfoView;

public class VoteItemImageView extends RelativeLayout {

    /**
     * Public so callers can reach the placeholder directly; its visibility is otherwise driven by
     * setViewMode.
     */
    public View placeholderView;

    private View videoOverlay;

    private ImageView imageView;
    private VoteInfoView.SquareLayout squareView;
    private View playIcon;
    private TextView label;

    private Context context;
    /**
     * 0 means no placeholder; written only by setViewMode.
     */
    private int viewMode = 0;
    /**
     * Chooses the path builder for an attachment key: 1 uses ManageSetting.buildFilePath, 2 uses
     * buildSecondaryPath, and any other value leaves the path as an empty string.
     */
    private int thumbSource = 1;

    public VoteItemImageView(Context context) {
        this(context, null);
    }

    public VoteItemImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as parent attaches the layout's children to this view, and the
        // lookups below cache them; every later method relies on these references.
        View view = LayoutInflater.from(context).inflate(R.layout.viewholder_image, this);
        squareView = (VoteInfoView.SquareLayout) view.findViewById(R.id.square_view);
        imageView = (ImageView) view.findViewById(R.id.image_view);
        playIcon = view.findViewById(R.id.play_icon);
        videoOverlay = view.findViewById(R.id.video_overlay);
        label = (TextView) view.findViewById(R.id.label);
        placeholderView = view.findViewById(R.id.placeholder);
    }

    public void setViewMode(int viewMode, int thumbSource) {
        // Returns with no change at all, including to thumbSource, when getRootView() is null.
        if(getRootView() == null) {
            return;
        }
        this.viewMode = viewMode;
        // A nonzero mode shows the placeholder and also puts the placeholder drawable into the
        // image view.
        if(viewMode == 0) {
            placeholderView.setVisibility(View.GONE);
        } else {
            placeholderView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.place_holder_vote_item_img);
        }
        this.thumbSource = thumbSource;
    }

    public void setSingleImageView(VoteItem voteItem, int length, boolean isSquare) {
        // Square shorthand: a length of 120 gives a 120 by 120 container.
        setSingleImageView(voteItem, length, length, isSquare);
    }

    public void setSingleImageView(VoteItem voteItem, int width, int height) {
        setSingleImageView(voteItem, width, height, false);
    }
    /**
     * A null item returns before anything changes. Width and height are written straight into the
     * container's existing layout params.
     */
    public void setSingleImageView(VoteItem voteItem, int width, int height, boolean isSquare) {
        if(voteItem == null) {
            return;
        }
        squareView.setIsSquare(isSquare);
        squareView.getLayoutParams().width = width;
        squareView.getLayoutParams().height = height;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // item types 1 and 2 are shown as still images, every other type as a video thumbnail
        if (voteItem.getItemType() == 1 || voteItem.getItemType() == 2) {
            String attachKey = null;
            if (voteItem != null) {
                String localPath = "";
                String imgPath = "";

                attachKey = voteItem.getAttachKeyThumb();
                VoteItemImageView mItem = this;
                // Cancelling the pending Glide request and blanking the view keeps an earlier load
                // from landing in this view after the new item is set.
                RequestManager with = com.bumptech.glide.Glide.with(mItem);
                ImageView imageView2 = imageView;
                with.clear(imageView2);
                imageView.setImageDrawable(null);
                videoOverlay.setVisibility(View.GONE);
                // Type 1 hides the play icon and type 2 shows it; both load the thumbnail
                // attachment key.
                if (voteItem.getItemType() == 1) {
                    playIcon.setVisibility(View.GONE);
                } else if (voteItem.getItemType() == 2) {
                    attachKey = voteItem.getAttachKeyThumb();
                    playIcon.setVisibility(View.VISIBLE);
                }

                // Inputs for the corner transform: two dimension resources in pixels and a fixed
                // colour int, passed with the placeholder drawable.
                float fWidth = getResources().getDimensionPixelSize(R.dimen.alert_text_dialog_width);
                float fHeight = getResources().getDimensionPixelSize(R.dimen.set_info_dialog_height);
                int myColor;
                getResources();
                myColor = -2302756;
                // A non-empty local path takes precedence over the attachment key; if that file is
                // missing, the placeholder is shown and the key is not tried.
                if (voteItem.getLocalPath() != null && !voteItem.getLocalPath().isEmpty()) {
                    localPath = voteItem.getLocalPath();
                    File file = new File(localPath);
                    if (file.exists()) {
                        RequestManager gl = com.bumptech.glide.Glide.with(mItem);

                        // asBitmap makes Glide decode the file as a still bitmap.
                        gl.asBitmap().load(file)
                                .apply(ProfileImageLoader.createCornerTransform(fWidth, fHeight, myColor, R.drawable.place_holder_vote_item_img))
                                .into(imageView);
                        return;

                    } else {
                        RequestManager with2 = com.bumptech.glide.Glide.with(mItem);
                        ImageView imageView3 = imageView;
                        with2.clear(imageView3);
                        imageView.setImageResource(R.drawable.place_holder_vote_item_img);
                        return;
                    }

                } else if (attachKey != null && !attachKey.isEmpty()) {

                    // With thumbSource outside 1 and 2, imgPath stays empty and Glide is asked to
                    // load an empty string.
                    if(thumbSource == 1) {
                        imgPath = ManageSetting.buildFilePath(context, attachKey);
                    } else if(thumbSource == 2) {
                        imgPath = ManageSetting.buildSecondaryPath(context, attachKey);
                    }
                    RequestManager gl = com.bumptech.glide.Glide.with(mItem);

                    gl.load(imgPath)
                            .apply(ProfileImageLoader.createCornerTransform(fWidth, fHeight, myColor, R.drawable.place_holder_vote_item_img))
                            .into(imageView);
                    return;
                } else {
                    // No local path and no key: clear any request and show the placeholder
                    // drawable.
                    RequestManager with3 = com.bumptech.glide.Glide.with(mItem);
                    ImageView imageView4 = imageView;
                    with3.clear(imageView4);
                    imageView.setImageResource(R.drawable.place_holder_vote_item_img);
                    return;
                }
            }
        } else {
            setVideoImageView(voteItem);
        }
    }

    /**
     * Video thumbnail path: hides the play icon and shows the video overlay first, then tries the
     * local thumbnail file, then the attachment key, then the placeholder; only the last case
     * hides the overlay again.
     */
    public void setVideoImageView(VoteItem item) {
        VoteItemImageView mItem = this;
        String imgPath = "";
        RequestManager with = com.bumptech.glide.Glide.with(mItem);
        ImageView imageView2 = imageView;
        with.clear(imageView2);
        playIcon.setVisibility(View.GONE);
        videoOverlay.setVisibility(View.VISIBLE);

        float fWidth = getResources().getDimensionPixelSize(R.dimen.alert_text_dialog_width);
        float fHeight = getResources().getDimensionPixelSize(R.dimen.set_info_dialog_height);
        int myColor;
        getResources();
        myColor = -2302756;
        String thumbPath = item.getThumbLocalPath();
        if(thumbPath != null && !thumbPath.isEmpty()) {
            // The thumbnail is decoded on the calling thread; a null result, such as for a missing
            // or undecodable file, leads to the placeholder.
            BitmapDrawable bitmap = (BitmapDrawable) BitmapDrawable.createFromPath(thumbPath);
            if (bitmap != null) {
                RequestManager gl = com.bumptech.glide.Glide.with(mItem);
                gl.load(bitmap)
                        .apply(ProfileImageLoader.createCornerTransform(fWidth, fHeight, myColor, R.drawable.place_holder_vote_item_img))
                        .into(imageView);
                return;
            } else {
                imageView.setImageResource(R.drawable.place_holder_vote_item_img);
                return;
            }
        } else if(item.getAttachKeyThumb() != null && !item.getAttachKeyThumb().isEmpty()) {
            String attachKey = item.getAttachKeyThumb();
            // Same thumbSource mapping as for still images: 1 is the primary path, 2 the
            // secondary, otherwise empty.
            if(thumbSource == 1) {
                imgPath = ManageSetting.buildFilePath(context, attachKey);
            } else if(thumbSource == 2) {
                imgPath = ManageSetting.buildSecondaryPath(context, attachKey);
            }
            RequestManager gl = com.bumptech.glide.Glide.with(mItem);
            gl.load(imgPath)
                    .apply(ProfileImageLoader.createCornerTransform(fWidth, fHeight, myColor, R.drawable.place_holder_vote_item_img))
                    .into(imageView);
            return;

        } else {
            videoOverlay.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.place_holder_vote_item_img);
        }
    }
}
