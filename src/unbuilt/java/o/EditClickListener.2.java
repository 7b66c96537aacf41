package o;

import android.view.View;

final class EditClickListener implements View.OnClickListener {

    private AlbumListFragment fragment;

    EditClickListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selection mode is left again through ModeToggleListener.
        fragment.setSelectionMode(true);
    }
}
