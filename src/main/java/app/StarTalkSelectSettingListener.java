/*
 * Handles the two buttons of the notice popup that the star selection fragment opens when a notice
 * address is set. The link button launches WebViewActivity with that address and leaves the popup
 * open. The close button stores the notice version when the popup's checkbox is checked, then
 * dismisses the popup. Both do nothing once the fragment is detached.
 */
package app;

import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.infomanage.ManageSetting;
import o.WebViewActivity;

final class StarTalkSelectSettingListener implements PopupListeners.OnLinkDialogListener {

    private StarTalkSelectFragment fragment;
    private AlertPopup popup;
    private int version;
    private Context context;
    private String url;

    StarTalkSelectSettingListener(StarTalkSelectFragment fragment, String url, AlertPopup popup, Context context, int version) {
        this.fragment = fragment;
        this.url = url;
        this.popup = popup;
        this.context = context;
        this.version = version;
    }

    @Override
    public final void onLinkClick() {
        if (this.fragment.isDetached())
            return;

        Intent intent = new Intent(this.fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 8);
        intent.putExtra("url", this.url);
        this.fragment.startActivity(intent);
    }

    @Override
    public final void onCloseClick() {
        if (this.fragment.isDetached())
            return;

        AlertPopup alertPopup = this.popup;
        // The same lazy creation as in the fragment ensures content is non-null before boxChecked
        // is read.
        if (alertPopup.content == null)
            alertPopup.content = new AlertContentView(alertPopup.context);
        // Remember this notice version so the popup is not shown again
        if (alertPopup.content.boxChecked) {
            ManageSetting.getInstance();
            // The stored version then matches the one the fragment compares on creation, so that
            // notice is skipped next time.
            ManageSetting.setNoticeVersion(this.context, this.version);
        }

        this.popup.dismiss();
    }
}
