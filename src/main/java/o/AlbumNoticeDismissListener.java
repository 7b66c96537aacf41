/*
 * Closes its message dialog on button press; showLimitDialog attaches it in the 700 branch when
 * the moim's Ace flag is zero.
 */
package o;

import android.view.View;

final class AlbumNoticeDismissListener implements MessageDialog.OnButtonClickListener {
    private MoimAlbumFragment fragment;
    private MessageDialog dialog;

    AlbumNoticeDismissListener(MoimAlbumFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
