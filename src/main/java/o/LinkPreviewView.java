/*
 * Shows a link preview card. The constructor inflates the layout and hides the image, title,
 * description and link views. setData later reveals those views and fills them from a LinkInfo,
 * loading the image through Glide. The close view's visibility follows closeEnabled, which
 * setCloseEnable can change at any time.
 */
package o;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.LinkInfo;

public class LinkPreviewView extends LinearLayout {
    private Context context;
    private View closeView;
    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView linkView;

    private LinkInfo linkInfo;
    /**
     * Starts true, so a newly built view shows the close view until setCloseEnable(false) is
     * called.
     */
    private boolean closeEnabled = true;

    public LinkPreviewView(Context context) {
        this(context, null);
    }

    public LinkPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View itemView = LayoutInflater.from(context).inflate(2131493449, this);
        imageView = itemView.findViewById(2131296897);
        titleView = itemView.findViewById(2131298757);
        descriptionView = itemView.findViewById(2131298756);
        linkView = itemView.findViewById(2131298758);
        closeView = itemView.findViewById(2131296896);
        if (closeEnabled) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        // Content stays hidden until setData receives non-null data.
        imageView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        linkView.setVisibility(View.GONE);
    }

    public void setData(LinkInfo linkInfo) {
        // A null argument is ignored, leaving whatever the previous call displayed.
        if (linkInfo == null) {
            return;
        }
        this.linkInfo = linkInfo;
        if (this.linkInfo != null) {
            imageView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.VISIBLE);
            linkView.setVisibility(View.VISIBLE);


            // Null or empty image strings take the fallback path instead of handing Glide an
            // unusable source.
            if (this.linkInfo.getImage() == null || this.linkInfo.getImage().isEmpty())
            {
                // Cancel any pending load on the view before showing the fallback background.
                RequestManager requestManager = Glide.with(this);
                ImageView view = imageView;
                requestManager.clear(view);
                imageView.setImageResource(R.drawable.dontalk_gray_ee_background);
            }
            else
            {
                // The gray background shows as a placeholder while the remote image loads.
                Glide.with(this).load(this.linkInfo.getImage()).apply(new RequestOptions().placeholder(R.drawable.dontalk_gray_ee_background)).into(imageView);
            }
            // Null fields are skipped rather than cleared, so a view given a second LinkInfo keeps
            // the earlier title, description or link text wherever the new one lacks it.
            if (this.linkInfo.getTitle() != null) {
                titleView.setText(this.linkInfo.getTitle());
            }
            if (this.linkInfo.getDescription() != null) {
                descriptionView.setText(this.linkInfo.getDescription());
            }
            if (this.linkInfo.getLink() != null) {
                linkView.setText(this.linkInfo.getLink());
            }
        }
    }

    public void setCloseEnable(boolean enabled) {
        closeEnabled = enabled;
        // The flag is always stored, and the visibility change is skipped while closeView is null.
        if(closeView != null)
        {
            if (enabled) {
                closeView.setVisibility(View.VISIBLE);
            } else {
                closeView.setVisibility(View.GONE);
            }
        }
    }
}
