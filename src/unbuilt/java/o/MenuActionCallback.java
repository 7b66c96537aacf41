package o;

import com.soldeno.lysn.moim.domain.MoimMenu;

/**
 * Routes menu dialog actions for a post back to PostListFragment's static helpers.
 */
final class MenuActionCallback implements MessageDialog.MenuActionListener {
    final PostListFragment fragment;

    MenuActionCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSetNoticeOn(long postIdx) {
        // Notice on and off both pass type 2 and differ only in the last argument: 0 for on, 1 for
        // off.
        PostListFragment.changeNotice(this.fragment, postIdx, 2, 0);
    }

    @Override
    public void onSetNoticeOff(long postIdx) {
        PostListFragment.changeNotice(this.fragment, postIdx, 2, 1);
    }

    @Override
    public void onError(long postIdx) {
        PostListFragment.showErrorToast(this.fragment, postIdx, this.fragment.getString(2131756331));
    }

    @Override
    public void onSetPinned(long postIdx) {
        // Pinning passes type 4 with the same 0 flag as turning a notice on.
        PostListFragment.changeNotice(this.fragment, postIdx, 4, 0);
    }

    @Override
    public void onPinError(long postIdx) {
        PostListFragment.showErrorToast(this.fragment, postIdx, this.fragment.getString(2131756698));
    }

    @Override
    public void onMove(long postIdx) {
        PostListFragment.movePost(this.fragment, postIdx);
    }

    @Override
    public void onComplete(long postIdx) {
        // Forwarded only when the fragment has a menuCallback. Otherwise completion is dropped.
        if (this.fragment.menuCallback != null) {
            this.fragment.menuCallback.onComplete(postIdx);
        }
    }

    @Override
    public void onOpenMenu(final long menuIdx) {
        MoimUtils.showMenuPicker(this.fragment.getActivity(), this.fragment.moimId, menuIdx, new MoimUtils.MenuCallback() {
            @Override
            public void onMenuSelected(MoimMenu targetMenu) {
                // The dialog may answer after the fragment is released, so both callbacks check
                // released first.
                if (!fragment.released) {
                    PostListFragment.moveToMenu(fragment, menuIdx, targetMenu);
                }
            }

            @Override
            public void onLoading(boolean isProgress) {
                if (!fragment.released) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    fragment.progressView.setVisibility(isProgress ? 0 : 8);
                }
            }
        });
    }

    @Override
    public void onDelete(long postIdx) {
        PostListFragment.removePost(this.fragment, postIdx);
    }

    @Override
    public void onReport(long postIdx) {
        PostListFragment.reportPost(this.fragment, postIdx);
    }

    @Override
    public void onNothing() {
    }
}
