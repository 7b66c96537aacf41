/*
 * Opens the stored URL with an ACTION_VIEW intent from the combination view's context. A null URL
 * does nothing.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import common.AppUtils;

final class ChatCombinationViewLinkClickListener implements View.OnClickListener {
    private ChatCombinationView combinationView;
    private String url;

    ChatCombinationViewLinkClickListener(ChatCombinationView chatCombinationView, String str) {
        this.combinationView = chatCombinationView;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        if (this.url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
            try {
                this.combinationView.getContext().startActivity(intent);
            } catch (Exception unused) {
                if (this.combinationView.getContext() != null) {
                    AppUtils.showToast(this.combinationView.getContext(), this.combinationView.getContext().getString(R.string.warning_activity_not_found), Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
