/*
 * Menu entry handler that closes its dialog when one was given, then asks the fragment to toggle
 * the favorite state of the moim index it was built with.
 */
package o;

import android.view.View;

final class FavoriteClickListener implements DialogItem.OnClickListener {
    private MoimListFragment fragment;
    private MessageDialog dialog;
    private long moimIdx;

    FavoriteClickListener(MoimListFragment fragment, MessageDialog dialog, long moimIdx) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.fragment.toggleFavorite(this.moimIdx);
    }
}
