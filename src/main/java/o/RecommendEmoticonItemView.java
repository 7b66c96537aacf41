/*
 * Shows one recommended emoticon in a list item. setRecommendEmoticonInfo stores the info and, if
 * it has an image URL, calls bindViews, which looks up the child views, fills in name and price,
 * picks the price icon and ribbon, and starts the image load through AnimatedImageLoader with this
 * view as the callback. A configuration change re-inflates the layout and rebinds from the stored
 * info. Child views are therefore looked up again on each bind rather than kept from the
 * constructor.
 */
package o;

import app.AnimatedImageLoader;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.RecommendEmoticonItemInfo;

public final class RecommendEmoticonItemView extends LinearLayout implements AnimatedImageLoader.LoadCallback {
    private RecommendEmoticonItemInfo info;
    private TextView nameText;
    private TextView priceText;
    private View priceBackground;
    private ImageView emoticonImage;
    private View ribbonView;

    public RecommendEmoticonItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.recommend_emoticon_item, this, true);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        removeAllViewsInLayout();

        LayoutInflater.from(getContext()).inflate(R.layout.recommend_emoticon_item, this, true);
        if (info != null)
            bindViews();
    }

    public void setRecommendEmoticonInfo(RecommendEmoticonItemInfo info) {
        // Skips work when equal info is passed again, which avoids reloading the image; a null
        // argument passes this check and then throws at the URL call below.
        if(this.info != null && this.info.equals(info))
            return;

        this.info = info;

        // Info without an image URL is stored but not drawn, so the views keep whatever a previous
        // bind left.
        if(info.getEmoticonImageDownloadURL() == null)
            return;

        bindViews();
    }

    private void bindViews() {
        // Looked up on every bind because onConfigurationChanged replaces the children, which
        // makes earlier references point at detached views.
        nameText = findViewById(R.id.emoticonNameText);
        priceText = findViewById(R.id.emoticonPriceText);
        priceBackground = findViewById(R.id.emoticonPriceBackground);
        emoticonImage = findViewById(R.id.emoticonImage);
        ribbonView = findViewById(R.id.emoticonRibbonView);

        nameText.setText(info.getEmoticonName());
        priceText.setText(info.getEmoticonPrice());
        // price type 1: cream, 3: cake, anything else: no price icon
        if (info.getEmoticonPriceType() == 1) {
            priceBackground.setVisibility(VISIBLE);
            priceBackground.setBackgroundResource(R.drawable.icon_cream);
            priceText.setTextColor(0xFF3C3D6B);
        } else if (info.getEmoticonPriceType() == 3) {
            priceBackground.setVisibility(VISIBLE);
            priceBackground.setBackgroundResource(R.drawable.icon_cake);
            priceText.setTextColor(0xFF3C3D6B);
        } else {
            priceBackground.setVisibility(GONE);
            priceText.setTextColor(0xFF3C3D6B);
        }
        // Clears the previous emoticon first, so it is not shown while the new image loads.
        emoticonImage.setImageDrawable(null);
        String downloadUrl = info.getEmoticonImageDownloadURL();
        AnimatedImageLoader.getInstance().loadEmoticonImage(getContext(), emoticonImage, info.getEmoticonID(), downloadUrl, this);

        // ribbon status 0: none, 3: best, 2: hot, 1: new
        if (info.getRibbonStatus() == 0) {
            ribbonView.setVisibility(GONE);
        } else if (info.getRibbonStatus() == 3) {
            ribbonView.setVisibility(VISIBLE);
            ribbonView.setBackgroundResource(R.drawable.icon_ribbon_best);
        } else if (info.getRibbonStatus() == 2) {
            ribbonView.setVisibility(VISIBLE);
            ribbonView.setBackgroundResource(R.drawable.icon_ribbon_hot);
        } else if (info.getRibbonStatus() == 1) {
            ribbonView.setVisibility(VISIBLE);
            ribbonView.setBackgroundResource(R.drawable.icon_ribbon_new);
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onStart() {

    }
}
