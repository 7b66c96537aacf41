/*
 * Shows one post attachment as a square tile with a thumbnail, an optional file or video badge,
 * and a delete button. setFileInfo first resets the badge and any pending Glide load, then loads a
 * local file if its path is set and otherwise a remote key resolved through
 * ManageSetting.buildSecondaryPath. Taps on the thumbnail and on the delete button go to listeners
 * supplied by the caller.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;

public class PostFileItemView extends RelativeLayout {
    private View contentView;
    private View deleteButton;
    private View fileIcon;
    private ImageView thumbnailImage;
    private View videoIcon;

    // Height follows the width so the item stays square
    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i);
    }

    public PostFileItemView(Context context) {
        super(context);
        initView(context);
    }

    public PostFileItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public PostFileItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with this view as its parent, so the child views are found inside
        // it.
        View inflate = LayoutInflater.from(context).inflate(2131493287, this);
        this.thumbnailImage = (ImageView) inflate.findViewById(2131296836);
        this.contentView = inflate.findViewById(2131298947);
        this.videoIcon = inflate.findViewById(2131298946);
        this.fileIcon = inflate.findViewById(2131298945);
        this.deleteButton = inflate.findViewById(2131296864);
    }

    public void setImageClickListener(View.OnClickListener onClickListener) {
        this.thumbnailImage.setOnClickListener(onClickListener);
    }

    public void setDeleteOnClickListener(View.OnClickListener onClickListener) {
        this.deleteButton.setOnClickListener(onClickListener);
    }

    public void setFileInfo(PostItem postItem) {
        String attachKey;
        // A null item leaves the view unchanged, including the visibility of the content area.
        if (postItem == null) {
            return;
        }
        // Types 1 and 2 prefer the full local file and fall back from the thumb key to the attach
        // key; all other types use only the thumb local path or the thumb key.
        if (postItem.getItemType() != 1 && postItem.getItemType() != 2) {
            resetThumbnail(postItem);
            String thumbLocalPath = postItem.getThumbLocalPath();
            if (thumbLocalPath != null && !thumbLocalPath.isEmpty()) {
                loadLocalFile(thumbLocalPath);
            } else if (postItem.getAttachKeyThumb() != null) {
                String attachKeyThumb = postItem.getAttachKeyThumb();
                if (attachKeyThumb != null && !attachKeyThumb.isEmpty()) {
                    Glide.with(this).load(ManageSetting.buildSecondaryPath(getContext(), attachKeyThumb)).placeholder(R.drawable.dontalk_gray_ee_background).into(this.thumbnailImage);
                }
            }
        } else if (postItem != null) {
            resetThumbnail(postItem);
            if (postItem.getLocalPath() != null && !postItem.getLocalPath().isEmpty()) {
                loadLocalFile(postItem.getLocalPath());
            } else {
                attachKey = postItem.getAttachKeyThumb();
                // An empty thumb key falls back to the main attach key; if both are empty, the
                // cleared thumbnail stays blank.
                if (attachKey == null || attachKey.isEmpty()) {
                    attachKey = postItem.getAttachKey();
                }
                if (attachKey != null && !attachKey.isEmpty()) {
                    // clearOnDetach cancels this load when the view leaves the window, and the
                    // cross-fade softens the switch from the placeholder.
                    Glide.with(this).load(ManageSetting.buildSecondaryPath(getContext(), attachKey)).placeholder(R.drawable.dontalk_gray_ee_background).transition(DrawableTransitionOptions.withCrossFade()).into(this.thumbnailImage).clearOnDetach();
                }
            }
        }
        // The content area becomes visible for any non-null item, even when no image source was
        // found.
        this.contentView.setVisibility(View.VISIBLE);
    }

    private void resetThumbnail(PostItem postItem) {
        this.fileIcon.setVisibility(View.GONE);
        this.videoIcon.setVisibility(View.GONE);
        // Type 2 shows the file badge and type 3 the video badge; other types show neither, since
        // both were hidden just above.
        if (postItem.getItemType() == 2) {
            this.fileIcon.setVisibility(View.VISIBLE);
        } else if (postItem.getItemType() == 3) {
            this.videoIcon.setVisibility(View.VISIBLE);
        }
        // Clearing the earlier request stops a reused tile from showing an image loaded for a
        // different item.
        Glide.with(this).clear(this.thumbnailImage);
    }

    private void loadLocalFile(String str) {
        File file = new File(str);
        // A path whose file is missing loads nothing, leaving the thumbnail cleared by
        // resetThumbnail.
        if (!file.exists()) {
            return;
        }
        Glide.with(this).load(file).placeholder(R.drawable.dontalk_gray_ee_background).apply(new RequestOptions()).into(this.thumbnailImage);
    }
}
