/*
 * Select-button handler: while the network is connected and the fragment has an activity, a tap in
 * mode 0 switches to mode 1, and a tap in any other mode opens the select menu.
 */
package o;

import common.AppUtils;

final class AlbumDetailFragmentSelectClickListener implements android.view.View.OnClickListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentSelectClickListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        if (AppUtils.isNetworkConnected()) {
            if (fragment.getActivity() == null) {
                return;
            }
            if (AlbumDetailFragment.getMode(fragment) == 0) {
                AlbumDetailFragment.setMode(fragment, 1);
                return;
            }
            AlbumDetailFragment.showSelectMenu(fragment);
        }
    }
}
