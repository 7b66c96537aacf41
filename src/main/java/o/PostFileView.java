/*
 * Custom RelativeLayout that shows a post attachment as a thumbnail tile, with an optional video
 * or file icon, info text, selection number, lock mark and a blocking overlay. setFileInfo picks
 * the image source in order: local path, then server key, then a gray placeholder, all loaded
 * through Glide into thumbView. It then sets the overlay and enabled state from the group's
 * fan-club flag and the user's auth value. Item types 1 and 2 use the full local path and attach
 * keys, while other types use the thumbnail path and thumbnail key. setVisibleSelectNo,
 * setSelectNo and setLock toggle their views independently of setFileInfo.
 */
package o;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;

public final class PostFileView extends RelativeLayout {
    private TextView infoText;
    private View overlayView;
    private View lockView;
    private TextView selectNoText;
    private ImageView thumbView;
    private View videoIconView;
    private View fileIconView;

    public PostFileView(Context context) {
        super(context);
        initView(context);
    }

    public PostFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_post_file, this);
        thumbView = root.findViewById(R.id.thumb_view);
        selectNoText = root.findViewById(R.id.select_no_text);
        infoText = root.findViewById(R.id.info_text);
        fileIconView = root.findViewById(R.id.file_icon_view);
        videoIconView = root.findViewById(R.id.video_icon_view);
        lockView = root.findViewById(R.id.lock_view);
        overlayView = root.findViewById(R.id.overlay_view);
    }

    /**
     * The infoText parameter shadows the field of the same name. A null value hides the info view;
     * any other value, including an empty string, shows it.
     */
    public final void setFileInfo(PostItem postItem, boolean openLocalFirst, String infoText, boolean useOriginal, boolean showSceneAlert) {
        if (postItem == null) return;

        // Types other than 1 and 2 consult only the thumbnail local path and the thumbnail key. A
        // null key loads the gray drawable, replacing whatever thumbView showed before.
        if (postItem.getItemType() != 1 && postItem.getItemType() != 2) {
            updateIconVisibility(postItem, openLocalFirst);
            String path = postItem.getThumbLocalPath();
            if (path != null && !path.isEmpty()) {
                loadLocalFile(path);
            } else if (postItem.getAttachKeyThumb() == null) {
                int placeholderRes = R.drawable.dontalk_gray_ee_background;
                com.bumptech.glide.Glide.with((View) this).load(Integer.valueOf(placeholderRes)).into(thumbView);
            } else {
                String thumbKey = postItem.getAttachKeyThumb();
                if (thumbKey != null && !thumbKey.isEmpty()) {
                    String imageUrl = ManageSetting.buildFilePath(getContext(), thumbKey);

                    int placeholder = R.drawable.dontalk_gray_ee_background;

                    RequestManager glide = com.bumptech.glide.Glide.with((View) this);
                    RequestBuilder<Drawable> requestBuilder = glide.load(imageUrl)
                            .placeholder(placeholder)
                            .transition(DrawableTransitionOptions.withCrossFade());

                    // openLocalFirst adds rounded corners of ImageConstants.ROUND_RADIUS after the
                    // center crop. Otherwise the image is only center-cropped.
                    if (openLocalFirst) {
                        CenterCrop centerCrop = new CenterCrop();
                        int radius = ImageConstants.ROUND_RADIUS.intValue();
                        RoundedCornersTransformation roundCorners = new RoundedCornersTransformation(radius);
                        MultiTransformation<Bitmap> cropRound = new MultiTransformation<>(centerCrop, roundCorners);
                        requestBuilder.apply(new RequestOptions().transform(cropRound));
                    } else {
                        CenterCrop centerCrop = new CenterCrop();
                        requestBuilder.apply(new RequestOptions().transform(centerCrop));
                    }

                    // clearOnDetach makes Glide clear the request when thumbView is detached from
                    // the window and restart it when the view is reattached.
                    requestBuilder.into(thumbView).clearOnDetach();
                } else {
                    int placeholderRes = R.drawable.dontalk_gray_ee_background;
                    com.bumptech.glide.Glide.with((View) this).load(Integer.valueOf(placeholderRes)).into(thumbView);
                }
            }
        } else if (postItem != null) {
            updateIconVisibility(postItem, openLocalFirst);
            String path = postItem.getLocalPath();
            if (path != null && !path.isEmpty()) {
                loadLocalFile(path);
            } else {
                // The thumbnail key is preferred, with the full attach key as fallback. When
                // openLocalFirst is false and useOriginal is true, the full key is used outright,
                // so an item with both keys loads the original.
                String thumbKey = postItem.getAttachKeyThumb();
                if (thumbKey == null || thumbKey.isEmpty()) {
                    thumbKey = postItem.getAttachKey();
                }
                if (!openLocalFirst && useOriginal) {
                    thumbKey = postItem.getAttachKey();
                }
                if (thumbKey != null && !thumbKey.isEmpty()) {
                    String imageUrl = ManageSetting.buildFilePath(getContext(), thumbKey);

                    int placeholder = R.drawable.dontalk_gray_ee_background;

                    RequestManager glide = com.bumptech.glide.Glide.with((View) this);
                    RequestBuilder<Drawable> requestBuilder = glide.load(imageUrl)
                            .placeholder(placeholder)
                            .transition(DrawableTransitionOptions.withCrossFade());

                    if (openLocalFirst) {
                        CenterCrop centerCrop = new CenterCrop();
                        int radius = ImageConstants.ROUND_RADIUS.intValue();
                        RoundedCornersTransformation roundCorners = new RoundedCornersTransformation(radius);
                        MultiTransformation<Bitmap> cropRound = new MultiTransformation<>(centerCrop, roundCorners);
                        requestBuilder.apply(new RequestOptions().transform(cropRound));
                    } else {
                        CenterCrop centerCrop = new CenterCrop();
                        requestBuilder.apply(new RequestOptions().transform(centerCrop));
                    }

                    requestBuilder.into(thumbView).clearOnDetach();
                } else {
                    int placeholderRes = R.drawable.dontalk_gray_ee_background;
                    com.bumptech.glide.Glide.with((View) this).load(Integer.valueOf(placeholderRes)).into(thumbView);
                }
            }
        }

        if (postItem != null) {
            // Types 1 and 2 always end unblocked, with the overlay invisible and the tile enabled.
            if (postItem.getItemType() == 1 || postItem.getItemType() == 2) {
                overlayView.setVisibility(View.INVISIBLE);
                setEnabled(true);
            } else {
                MoimManager manager = MoimManager.HOLDER.getInstance();
                MoimInfo moimInfo = manager.moimInfoMap.get(postItem.getMoimIdx());
                // A group missing from moimInfoMap is treated as not a fan club.
                boolean isFanClub = moimInfo != null && moimInfo.isFanClub();
                if (isFanClub) {
                    Context context = getContext();
                    long moimIdx = moimInfo.getMoimIdx();
                    String myUserId = UserInfoManager.inst().getMyUserIdx();

                    // In fan clubs, files are blocked for users whose auth level is above 300.
                    int userCount = MoimUtils.getUserAuth(context, moimIdx, myUserId);
                    // The overlay needs all three conditions: an auth value above 300,
                    // openLocalFirst false and showSceneAlert true. For example, a value of 400
                    // with showSceneAlert false still leaves the tile enabled. setEnabled(false)
                    // disables this whole layout.
                    if (userCount > 300 && !openLocalFirst && showSceneAlert) {
                        overlayView.setVisibility(View.VISIBLE);
                        setEnabled(false);
                    } else {
                        overlayView.setVisibility(View.INVISIBLE);
                        setEnabled(true);
                    }
                } else {
                    overlayView.setVisibility(View.INVISIBLE);
                    setEnabled(true);
                }
            }
        }

        if (infoText != null) {
            this.infoText.setVisibility(View.VISIBLE);
            this.infoText.setText(infoText);
        } else {
            this.infoText.setVisibility(View.GONE);
        }
    }

    /**
     * Both icons are hidden first so a reused view shows at most one. With openLocalFirst set,
     * neither icon appears.
     */
    private void updateIconVisibility(PostItem item, boolean openLocalFirst) {
        videoIconView.setVisibility(View.GONE);
        fileIconView.setVisibility(View.GONE);
        if (!openLocalFirst) {
            if (item.getItemType() == 2) {
                videoIconView.setVisibility(View.VISIBLE);
            } else if (item.getItemType() == 3) {
                fileIconView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadLocalFile(String localPath) {
        File file = new File(localPath);
        // For a missing file the gray background is shown in place of any earlier thumbnail.
        if (!file.exists()) {
            com.bumptech.glide.Glide.with((View) this).load(Integer.valueOf(R.drawable.dontalk_gray_ee_background)).into(thumbView);
            return;
        }

        // An existing file is loaded with the gray placeholder and default options, without the
        // crop or rounding used for remote images.
        int defaultImageId = R.drawable.dontalk_gray_ee_background;
        RequestManager glide = com.bumptech.glide.Glide.with((View) this);
        RequestBuilder<Drawable> requestBuilder = glide.load(file)
                .placeholder(defaultImageId);

        RequestOptions localOptions = new RequestOptions();
        requestBuilder.apply(localOptions).into(thumbView);
    }

    /**
     * These three setters only toggle their own views; setFileInfo never resets them.
     */
    public final void setVisibleSelectNo(boolean visible) {
        selectNoText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setSelectNo(String selectNo) {
        selectNoText.setText(selectNo);
    }

    public final void setLock(boolean locked) {
        lockView.setVisibility(locked ? View.VISIBLE : View.GONE);
    }
}
