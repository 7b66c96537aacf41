/*
 * Handles a click by asking the fragment's listener for an album upgrade, and ignores the click
 * while that listener is null.
 */
package o;

import android.view.View;

public final class MoimAlbumClickListener implements View.OnClickListener {
    private MoimAlbumFragment fragment;

    public MoimAlbumClickListener(MoimAlbumFragment moimAlbumFragment) {
        this.fragment = moimAlbumFragment;
    }

    @Override
    public final void onClick(View view) {
        MoimAlbumFragment.AlbumListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onAlbumUpgradeClick();
        }
    }
}
