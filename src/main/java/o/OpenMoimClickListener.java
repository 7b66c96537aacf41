/*
 * Menu entry for managers that closes its dialog and opens HttpUtils as an activity for the stored
 * moim.
 */
package o;

import common.IntentExtras;

import android.content.Intent;
import android.view.View;

final class OpenMoimClickListener implements DialogItem.OnClickListener {
    private MoimListFragment fragment;
    private MessageDialog dialog;
    private long moimIdx;

    OpenMoimClickListener(MoimListFragment fragment, MessageDialog dialog, long moimIdx) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // isAccessible runs before the destroyed test, so its status or block dialog can appear
        // even when nothing is opened.
        if (this.fragment.isAccessible(this.moimIdx) && !this.fragment.destroyed) {
            Intent intent = new Intent(this.fragment.getContext(), HttpUtils.class);
            intent.putExtra(IntentExtras.MOIM_IDX, this.moimIdx);
            this.fragment.startActivity(intent);
        }
    }
}
