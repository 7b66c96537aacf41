/*
 * Opens the preview's full URL with a VIEW intent when the preview is tapped. A null or empty URL
 * does nothing. If starting the activity throws, for example because no app handles the link, a
 * short toast is shown instead, but only when the view still has a context.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.UrlInfo;

final class LinkClickListener implements View.OnClickListener {
    private ChatTextBalloonView balloonView;
    private UrlInfo urlInfo;

    LinkClickListener(ChatTextBalloonView chatTextBalloonView, UrlInfo urlInfo) {
        this.balloonView = chatTextBalloonView;
        this.urlInfo = urlInfo;
    }

    @Override
    public final void onClick(View view) {
        if (this.urlInfo.getFullUrl() == null || this.urlInfo.getFullUrl().isEmpty()) {
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.urlInfo.getFullUrl()));

        try {
            this.balloonView.getContext().startActivity(intent);
        } catch (Exception e) {
            if (this.balloonView.getContext() != null) {
                AppUtils.showToast(this.balloonView.getContext(), this.balloonView.getContext().getString(R.string.cannot_read_company_name), Toast.LENGTH_SHORT);
            }
        }
    }
}
