package o;

import android.app.Dialog;
import android.view.View;

public final class BackgroundConfirmDialogListener implements GeneratedAppGlideModule.read {
    private ChatRoomBackgroundFragment fragment;
    private PurchasesResponseListener dialog;

    public BackgroundConfirmDialogListener(ChatRoomBackgroundFragment fragment, PurchasesResponseListener previousDialog) {
        this.fragment = fragment;
        this.dialog = previousDialog;
    }

    /**
     * Opens a new confirmation dialog with ConfirmDialogCallback, shows it, then dismisses the
     * earlier dialog if one was given. When the fragment check passes, returns early and leaves
     * both dialogs untouched.
     */
    @Override
    public final void IconCompatParcelizer(View v) {
        ChatRoomBackgroundFragment f = this.fragment;
        Dialog previousDialog = this.dialog;
        if(ImageHeaderParser$ImageType.MediaBrowserCompat$CustomActionResultReceiver(f)) {
            return;
        }

        PurchasesResponseListener purchasesDialog = new PurchasesResponseListener(f);
        purchasesDialog.IconCompatParcelizer(f.getString(2131755101), null, null, null, new ConfirmDialogCallback(f, purchasesDialog));
        purchasesDialog.show();
        if(previousDialog != null) {
            previousDialog.dismiss();
        }
    }
}
