/*
 * Fills a banner layout from a BannerInfo: background, title and subtitle colours come from hex
 * strings, Glide loads the image, and an optional action URL becomes a click that opens it with an
 * ACTION_VIEW intent. Each constructor runs init, which must finish before setBannerInfo, because
 * that method reads the four view fields init assigns.
 */
package o;

import common.AppUtils;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.domains.BannerInfo;

public class BannerView extends RelativeLayout {
    private View container;
    private ImageView imageView;
    private TextView subtitleView;
    private TextView titleView;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public BannerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout with this view as parent, so the views found below are children of
        // this banner.
        LayoutInflater.from(context).inflate(2131492937, this);
        this.container = findViewById(2131296967);
        this.imageView = (ImageView) findViewById(2131296764);
        this.titleView = (TextView) findViewById(2131298151);
        this.subtitleView = (TextView) findViewById(2131298150);
    }

    public void setBannerInfo(BannerInfo bannerInfo) {
        // A null BannerInfo is ignored, so the previous banner's content and click handler stay in
        // place.
        if (bannerInfo != null) {
            // Drops the previous banner's click handler, so a banner without an action URL does
            // not keep an old link.
            this.container.setOnClickListener(null);
            // Cancel any image load still pending for the previous banner
            RequestManager requestManager = Glide.with(this);
            requestManager.clear(this.imageView);
            try {
                View view = this.container;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("#");
                stringBuilder.append(bannerInfo.getBackgroundColor());
                // Colours are stored without the leading hash, so "FF8800" becomes "#FF8800"
                // before parsing. A value Color.parseColor rejects throws and jumps to the catch,
                // which skips every later step, so the texts and the image stay unset.
                view.setBackgroundColor(Color.parseColor(stringBuilder.toString()));
                this.titleView.setText(bannerInfo.getTitle());
                TextView textView = this.titleView;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("#");
                stringBuilder2.append(bannerInfo.getTitleColor());
                textView.setTextColor(Color.parseColor(stringBuilder2.toString()));
                this.subtitleView.setText(bannerInfo.getSubtitle());
                textView = this.subtitleView;
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append("#");
                stringBuilder2.append(bannerInfo.getSubtitleColor());
                textView.setTextColor(Color.parseColor(stringBuilder2.toString()));
                (Glide.with(this)).load(bannerInfo.getImageUrl()).into(this.imageView);
            } catch (Exception e) {
                // The exception is only logged, and the click handler below is still set because
                // it lies outside the try.
                e.printStackTrace();
            }
            if (bannerInfo.getActionUrl() != null) {
                final String actionUrl = bannerInfo.getActionUrl();
                this.container.setOnClickListener(new OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(actionUrl));
                        try {
                            Context context = BannerView.this.getContext();
                            context.startActivity(intent);
                        } catch (Exception e) {
                            AppUtils.showToast(BannerView.this.getContext(), BannerView.this.getContext().getString(2131756430), Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        }
    }
}
