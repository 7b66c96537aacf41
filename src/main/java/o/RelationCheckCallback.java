package o;

import app.MoimPagerActivity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/**
 * After the relation refresh, "join" goes through enterMoim. Any other status opens the join
 * pages (MoimPagerActivity) with only this moim, and failure or a null status just hides the
 * overlay.
 */
final class RelationCheckCallback implements MoimManager.StringResultListener {
    private MoimListFragment fragment;
    private long moimIdx;

    RelationCheckCallback(MoimListFragment fragment, long moimIdx) {
        this.fragment = fragment;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResult(boolean success, String relationStatus, int errorCode) {
        if (!this.fragment.destroyed) {
            this.fragment.emptyView.setVisibility(View.GONE);
            if (success && relationStatus != null) {
                if (relationStatus.equals("join")) {
                    this.fragment.enterMoim(this.moimIdx);
                    return;
                }
                ArrayList<Long> moims = new ArrayList<>();
                moims.add(Long.valueOf(this.moimIdx));
                Intent intent = new Intent(this.fragment.getContext(), MoimPagerActivity.class);
                intent.putExtra("moim_list", moims);
                this.fragment.startActivity(intent);
            }
        }
    }
}
