/*
 * Opens album settings through the host listener and passes the adapter's own album list. It does
 * nothing when the listener or the adapter is null.
 */
package o;

import android.view.View;

final class AlbumSettingClickListener implements View.OnClickListener {
    private MoimAlbumFragment fragment;

    AlbumSettingClickListener(MoimAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.listener == null) {
            return;
        }
        if (fragment.adapter == null) {
            return;
        }
        fragment.listener.onAlbumSettingClick(fragment.adapter.albumList);
    }
}
