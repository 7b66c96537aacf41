/*
 * Switches the album list fragment it was built with into selection mode on every click of the
 * view it is set on.
 */
package o;

import android.view.View;

final class EditModeClickListener implements View.OnClickListener {

    private AlbumListFragment fragment;

    EditModeClickListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selection mode is left again through ModeToggleListener.
        fragment.setSelectionMode(true);
    }
}
