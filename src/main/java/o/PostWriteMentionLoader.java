package o;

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
final class PostWriteMentionLoader implements MoimManager.MemberListListener, Runnable {

    private AccountIdentifiers owner;
    private boolean clearFirst;

    PostWriteMentionLoader(AccountIdentifiers owner, boolean clearFirst) {
        this.owner = owner;
        this.clearFirst = clearFirst;
    }

    @Override
    public final void onResult(boolean success, List<String> userIds, List<String> otherIds, PageInfo pageInfo, int page, int extra1, int extra2, int extra3) {
        if (this.owner.destroyed) return;

        // loading is reset for every live callback, including rejected results.
        this.owner.mentionLoading = false;
        // Pages are kept only if the load succeeded, the page matches the one requested, and it is
        // newer than the last applied page. With lastPage 2, a late or repeated page 2 is dropped.
        if (success && userIds != null && this.owner.mentionRequestSeq == page && page > this.owner.responseSeq) {
            this.owner.responseSeq = page;
            this.owner.mentionPageInfo = pageInfo;
            if (this.clearFirst) this.owner.mentionUserList.clear();

            ArrayList<String> filtered = new ArrayList<>();

            for (String userId : userIds) {
                // Excluded ids and the current user's own id are filtered out.
                if (!this.owner.mentionedUserIdxList.contains(userId) &&
                        !UserInfoManager.inst().getMyUserInfo().useridx().equals(userId)) {
                    filtered.add(userId);
                }
            }

            this.owner.mentionUserList.addAll(filtered);
            if (this.owner.mentionAdapter != null) this.owner.mentionAdapter.notifyDataSetChanged();
            if (this.owner.mentionUserList.size() > 0) {
                if (this.owner.mentionList.getVisibility() != View.VISIBLE) this.owner.mentionList.setVisibility(View.VISIBLE);

                // Restores the cursor once the list has been laid out.
                (new Handler()).postDelayed(this, 100L);
            } else {
                this.owner.mentionList.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void run() {
        // The delayed run can fire after destruction, so it checks again.
        if (this.owner.destroyed) return;
        EditText input = this.owner.contentEdit;
        input.setSelection(input.getSelectionEnd());
    }
}
