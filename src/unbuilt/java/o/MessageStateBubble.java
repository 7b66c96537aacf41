/*
 * Marks messages whose container value is 2 by hiding the status, info, loading and retry views
 * and fading the content to 0.7 alpha. Any other message resets the content to full opacity after
 * the inherited binding.
 */
package o;

import android.content.Context;
import com.soldeno.lysn.TalkInfo;

final class MessageStateBubble extends StateBubbleView {
    public MessageStateBubble(Context context) {
        super(context);
    }

    @Override
    public final void setTalkInfo(TalkInfo talkInfo) {
        super.setTalkInfo(talkInfo);
        if ((talkInfo != null && talkInfo.getContainer() == 2)) {
            if (statusView != null) {
                statusView.setVisibility(8);
            }
            if (infoView != null) {
                // 4 is INVISIBLE, so the info view keeps its space, unlike the other views, which
                // are set to 8 (GONE).
                infoView.setVisibility(4);
            }
            if (loadingView != null) {
                loadingView.clearAnimation();
            }
            if (loadingView != null) {
                loadingView.setVisibility(8);
            }
            if (retryView != null) {
                retryView.setVisibility(8);
            }
            contentView.setAlpha(0.7f);
            return;
        }
        contentView.setAlpha(1.0f);
    }
}
