/*
 * Result callback that reloads the moim room list through refreshList on its fragment. The boolean
 * result is ignored, so the list reloads in either case.
 */
package o;

import common.AppUtils;

public final class NoticeFragmentTask implements AppUtils.ResultCallback {
    private MoimChattingRoomFragment fragment;

    public NoticeFragmentTask(MoimChattingRoomFragment moimChattingRoomFragment) {
        this.fragment = moimChattingRoomFragment;
    }

    @Override
    public final void onResult(boolean grantResults) {
        this.fragment.refreshList();
    }
}
