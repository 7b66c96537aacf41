/*
 * Closes the error dialog that showErrorDialog builds when its single button is pressed, and
 * leaves the album list as it was.
 */
package o;

import android.view.View;

final class ErrorDismissListener implements MessageDialog.OnButtonClickListener {
    private MoimAlbumFragment fragment;
    private MessageDialog dialog;

    ErrorDismissListener(MoimAlbumFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
