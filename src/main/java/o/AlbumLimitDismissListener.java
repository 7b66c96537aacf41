/*
 * Closes its message dialog on button press; showLimitDialog attaches it when oldCount is above
 * 800 and newCount is at least 800.
 */
package o;

import android.view.View;

final class AlbumLimitDismissListener implements MessageDialog.OnButtonClickListener {
    private MoimAlbumFragment fragment;
    private MessageDialog dialog;

    AlbumLimitDismissListener(MoimAlbumFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        dialog.dismiss();
    }
}
