package app;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * The close button of the star talk select screen's notice without a link (app.StarTalkSelectFragment;
 * the class stands nowhere in the first commit): as the linked notice's close does
 * (app.StarTalkSelectSettingListener), it keeps the notice's version while the box stays checked, so
 * the notice does not show again, and closes the popup. Written from those callers.
 */
final class NoticeDialogListener implements PopupListeners.OnButtonClickListener {
    private final StarTalkSelectFragment fragment;
    private final AlertPopup popup;
    private final Context context;
    private final int version;

    NoticeDialogListener(StarTalkSelectFragment fragment, AlertPopup popup, Context context, int version) {
        this.fragment = fragment;
        this.popup = popup;
        this.context = context;
        this.version = version;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isDetached()) {
            return;
        }
        if (this.popup.content != null && this.popup.content.boxChecked) {
            ManageSetting.setNoticeVersion(this.context, this.version);
        }
        this.popup.dismiss();
    }
}
