package o;

import android.view.View;

/**
 * Close-button handler for a finished download. It only dismisses, so it never runs cancelDownload
 * or reports "canceled".
 */
final class DismissClickListener implements View.OnClickListener {
    private ChatRoomFragment fragment;
    DismissClickListener(ChatRoomFragment dialog) {
        fragment = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
