/*
 * Shared reply handler for favorite apply and withdraw calls. While the fragment is alive, it
 * hides the overlay and, on success, reloads the joined moims.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimRefreshCallback implements MoimManager.MoimInfoListener {
    private MoimListFragment fragment;

    MoimRefreshCallback(MoimListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, MoimInfo moimInfo, int errorCode) {
        if (!this.fragment.destroyed) {
            this.fragment.emptyView.setVisibility(View.GONE);
            if (success) {
                this.fragment.loadMoims(false);
            }
        }
    }
}
