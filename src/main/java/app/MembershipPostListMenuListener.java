package app;

import com.soldeno.lysn.R;
import o.MoimUtils;

/**
 * Maps post menu actions to requests. Each action does nothing once the activity is destroyed.
 * The actions of MoimUtils.showMoimPostMenu: notice with home = pin, notice alone = register, the
 * type-4 option = move to top, notice cleared = hide from home, type 4 cleared = save.
 */
final class MembershipPostListMenuListener implements MoimUtils.MoimActionListener {
    private MembershipActivity$PostListActivity writer;

    MembershipPostListMenuListener(MembershipActivity$PostListActivity postListActivity) {
        this.writer = postListActivity;
    }

    @Override
    public final void onBlock(long j) {
        if (!this.writer.destroyed) {
            // Register and pin share type 2 and differ only by the last argument, 0 versus 1.
            MembershipActivity$PostListActivity.updateNotice(this.writer, j, 2, 0);
        }
    }

    @Override
    public final void onDetail(long j) {
        if (!this.writer.destroyed) {
            MembershipActivity$PostListActivity.updateNotice(this.writer, j, 2, 1);
        }
    }

    @Override
    public final void onCopy(long j) {
        if (!this.writer.destroyed) {
            MembershipActivity$PostListActivity postListActivity = this.writer;
            // Hide and save pass the text to show. The string is resolved now, before any response
            // arrives.
            MembershipActivity$PostListActivity.requestPostAction(postListActivity, j, postListActivity.getString(R.string.chat_hide_post_to_home));
        }
    }

    @Override
    public final void onHide(long j) {
        if (!this.writer.destroyed) {
            // Move-to-top uses type 4 with 0.
            MembershipActivity$PostListActivity.updateNotice(this.writer, j, 4, 0);
        }
    }

    @Override
    public final void onReport(long j) {
        if (!this.writer.destroyed) {
            MembershipActivity$PostListActivity postListActivity = this.writer;
            MembershipActivity$PostListActivity.requestPostAction(postListActivity, j, postListActivity.getString(R.string.common_save_to_file));
        }
    }
}
