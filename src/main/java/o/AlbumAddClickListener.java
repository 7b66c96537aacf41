/*
 * Forwards a tap on the add-album button to the fragment's host listener, and does nothing once
 * that listener has been cleared.
 */
package o;

import android.view.View;

final class AlbumAddClickListener implements View.OnClickListener {
    private MoimAlbumFragment fragment;

    AlbumAddClickListener(MoimAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.listener == null) {
            return;
        }
        fragment.listener.onAddAlbumClick();
    }
}
