/*
 * Handles the header's left button: it leaves selection mode while the adapter is editing, and
 * otherwise asks the host to go back.
 */
package o;

import android.view.View;

final class ModeToggleListener implements View.OnClickListener {

    private AlbumListFragment fragment;

    ModeToggleListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.listener == null) {
            return;
        }
        // Before onCreateView the adapter is null, which counts as not editing.
        if ((fragment.adapter == null || !fragment.adapter.editMode)) {
            fragment.listener.onBackClick();
        } else {
            fragment.setSelectionMode(false);
        }
    }
}
