package app;

import o.MoimManager;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies one loaded page of user ids and, as a Runnable, re-applies the input's cursor
 * afterwards.
 */
final class PostWriteActivity$14 implements MoimManager.MemberListListener, Runnable {

    private PostWriteActivity owner;
    private boolean clearFirst;

    PostWriteActivity$14(PostWriteActivity owner, boolean clearFirst) {
        this.owner = owner;
        this.clearFirst = clearFirst;
    }

    @Override
    public final void onResult(boolean success, List<String> userIds, List<String> otherIds, PageInfo pageInfo, int page, int extra1, int extra2, int extra3) {
        if (this.owner.destroyed) return;

        // loading is reset for every live callback, including rejected results.
        this.owner.loading = false;
        // Pages are kept only if the load succeeded, the page matches the one requested, and it is
        // newer than the last applied page. With lastPage 2, a late or repeated page 2 is dropped.
        if (success && userIds != null && this.owner.page == page && page > this.owner.lastPage) {
            this.owner.lastPage = page;
            this.owner.pageInfo = pageInfo;
            if (this.clearFirst) this.owner.users.clear();

            ArrayList<String> filtered = new ArrayList<>();

            for (String userId : userIds) {
                // Excluded ids and the current user's own id are filtered out.
                if (!this.owner.excluded.contains(userId) &&
                        !UserInfoManager.inst().getMyUserInfo().useridx().equals(userId)) {
                    filtered.add(userId);
                }
            }

            this.owner.users.addAll(filtered);
            if (this.owner.adapter != null) this.owner.adapter.notifyDataSetChanged();
            if (this.owner.users.size() > 0) {
                if (this.owner.loadingView.getVisibility() != View.VISIBLE) this.owner.loadingView.setVisibility(View.VISIBLE);

                // Restores the cursor once the list has been laid out.
                (new Handler()).postDelayed(this, 100L);
            } else {
                this.owner.loadingView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void run() {
        // The delayed run can fire after destruction, so it checks again.
        if (this.owner.destroyed) return;
        EditText input = this.owner.input;
        input.setSelection(input.getSelectionEnd());
    }
}
