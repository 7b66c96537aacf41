package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.MoimInfo;

/**
 * The answer to o.PostDetailActivity's join request cancel (MoimManager.joinMoim "cancel"): the
 * loading view the request showed goes away. Written from its one call site.
 */
final class CancelJoinCallback implements MoimManager.MoimInfoListener {
    private final PostDetailActivity activity;

    CancelJoinCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, MoimInfo info, int errorCode) {
        if (!this.activity.destroyed) {
            this.activity.loadingView.setVisibility(View.GONE);
        }
    }
}
