package o;

import android.view.View;

/**
 * OK button of the plain count-change notice. It only closes the dialog.
 */
final class AlbumDismissListener implements BaseDialog.ButtonListener {
    private MoimAlbumFragment fragment;
    private CommonDialog dialog;

    AlbumDismissListener(MoimAlbumFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
