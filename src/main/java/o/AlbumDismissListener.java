/*
 * Closes its message dialog when the button is pressed; showLimitDialog attaches it to the plain
 * notice that no grade threshold matches.
 */
package o;

import android.view.View;

final class AlbumDismissListener implements MessageDialog.OnButtonClickListener {
    private MoimAlbumFragment fragment;
    private MessageDialog dialog;

    AlbumDismissListener(MoimAlbumFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
