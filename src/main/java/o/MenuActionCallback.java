/*
 * Routes each action picked from a post's menu to a static PostListFragment helper, passing the
 * fragment explicitly. Several actions share one helper with different arguments: changeNotice
 * gets 2 or 4 and then 0 or 1, and loadReactionSummary gets a resource string read at call time.
 * Transfer opens a menu picker, and its callbacks check that the fragment is still alive before
 * they touch it.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.MoimMenu;

final class MenuActionCallback implements MoimUtils.PostActionListener {
    final PostListFragment fragment;

    MenuActionCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBlock(long postIdx) {
        // onBlock and onDetail both pass 2 to changeNotice and differ only in the last argument, 0
        // versus 1.
        PostListFragment.changeNotice(this.fragment, postIdx, 2, 0);
    }

    @Override
    public void onDetail(long postIdx) {
        PostListFragment.changeNotice(this.fragment, postIdx, 2, 1);
    }

    @Override
    public void onCopy(long postIdx) {
        PostListFragment.loadReactionSummary(this.fragment, postIdx, this.fragment.getString(2131756331));
    }

    @Override
    public void onHide(long postIdx) {
        // onHide reuses changeNotice with 4 instead of 2.
        PostListFragment.changeNotice(this.fragment, postIdx, 4, 0);
    }

    @Override
    public void onReport(long postIdx) {
        PostListFragment.loadReactionSummary(this.fragment, postIdx, this.fragment.getString(2131756698));
    }

    @Override
    public void onMute(long postIdx) {
        PostListFragment.checkPostState(this.fragment, postIdx);
    }

    @Override
    public void onNotice(long postIdx) {
        // Forwarded only when the fragment has a host listener. Otherwise completion is dropped.
        if (this.fragment.listener != null) {
            this.fragment.listener.onPostUpdated(postIdx);
        }
    }

    @Override
    public void onTransfer(final long menuIdx) {
        // The picker's callbacks can arrive after the fragment is destroyed, so each one checks
        // destroyed before calling loadMenuPost or toggling the spinner.
        MoimUtils.showMenuPicker(this.fragment.getActivity(), this.fragment.moimIdx, menuIdx, new MoimUtils.MenuCallback() {
            @Override
            public void onMenuSelected(MoimMenu targetMenu) {
                // menuIdx is captured from onTransfer's argument and passed on together with the
                // chosen menu.
                if (!fragment.destroyed) {
                    PostListFragment.loadMenuPost(fragment, menuIdx, targetMenu);
                }
            }

            @Override
            public void onLoading(boolean isProgress) {
                if (!fragment.destroyed) {
                    fragment.progressView.setVisibility(isProgress ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onLeave(long postIdx) {
        PostListFragment.deletePost(this.fragment, postIdx);
    }

    @Override
    public void onMove(long postIdx) {
        PostListFragment.showRedbell(this.fragment, postIdx);
    }

    @Override
    public void onShare() {
    }
}
