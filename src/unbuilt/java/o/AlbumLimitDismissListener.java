package o;

import android.view.View;

/**
 * OK button of the 800-and-above notice. It only closes the dialog.
 */
final class AlbumLimitDismissListener implements BaseDialog.ButtonListener {
    private MoimAlbumFragment fragment;
    private CommonDialog dialog;

    AlbumLimitDismissListener(MoimAlbumFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
