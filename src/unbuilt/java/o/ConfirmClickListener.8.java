package o;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private MoimRoleFragment fragment;

    ConfirmClickListener(MoimRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Offline taps and a missing listener are dropped silently, with no feedback to the user.
        if(!NetworkUtils.isConnected()) return;
        if(MoimRoleFragment.getListener(fragment) == null) return;

        MoimRoleFragment.getListener(fragment).onConfirm();
    }
}
