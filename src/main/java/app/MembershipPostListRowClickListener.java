package app;

import android.view.View;
import common.AppUtils;

final class MembershipPostListRowClickListener implements View.OnClickListener {
    private MembershipActivity$PostListActivity.PostAdapter owner;
    private long postId;

    MembershipPostListRowClickListener(MembershipActivity$PostListActivity.PostAdapter postAdapter, long j) {
        this.owner = postAdapter;
        this.postId = j;
    }

    @Override
    public final void onClick(View view) {
        // Ignores clicks that isValidClick rejects or that come while no listener is set. postId
        // is fixed when the listener is built.
        if (AppUtils.debounce() && this.owner.listener != null) {
            this.owner.listener.onPostClick(this.postId);
        }
    }
}
