package o;

import common.AppUtils;

final class AlbumDetailFragmentSelectClickListener implements android.view.View.OnClickListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentSelectClickListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onClick(android.view.View view) {
        if (AppUtils.isNetworkConnected()) {
            if (this$0.getActivity() == null) {
                return;
            }
            if (AlbumDetailFragment.getMode(this$0) == 0) {
                AlbumDetailFragment.setMode(this$0, 1);
                return;
            }
            AlbumDetailFragment.showSelectMenu(this$0);
        }
    }
}
