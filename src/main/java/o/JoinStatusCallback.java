package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * The answer to o.PostDetailActivity's membership check (MoimManager.requestMemberInfo): the
 * loading view the check showed goes away. Written from its one call site; what the screen did
 * with the member info beyond that is not recoverable.
 */
final class JoinStatusCallback implements MoimManager.ResponseListener {
    private final PostDetailActivity activity;

    JoinStatusCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
        if (!this.activity.destroyed) {
            this.activity.loadingView.setVisibility(View.GONE);
        }
    }
}
