package o;

import android.content.Intent;

import common.IntentExtras;
import android.view.View;

/**
 * Guide entry. It closes the menu, then opens the moim's introduction (MoimJoinActivity) only when there is an activity,
 * the moim is accessible and the fragment is alive.
 */
final class ShowMoimIntroListener implements DialogItem.OnClickListener {
    private MoimListFragment fragment;
    private MessageDialog dialog;
    private long moimIdx;

    ShowMoimIntroListener(MoimListFragment fragment, MessageDialog dialog, long moimIdx) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        MoimListFragment moimListFragment = this.fragment;
        long j = this.moimIdx;
        if (moimListFragment.getActivity() != null && moimListFragment.isAccessible(j) && !moimListFragment.destroyed) {
            Intent intent = new Intent(moimListFragment.getActivity(), MoimJoinActivity.class);
            intent.putExtra(IntentExtras.MOIM_IDX, j);
            moimListFragment.startActivity(intent);
        }
    }
}
