package o;

import android.view.View;

/**
 * OK button of the load error dialog. Closing it does not reload.
 */
final class ErrorDismissListener implements BaseDialog.ButtonListener {
    private MoimAlbumFragment fragment;
    private CommonDialog dialog;

    ErrorDismissListener(MoimAlbumFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
