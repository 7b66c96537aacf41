package o;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private MoimRoleFragment fragment;

    CloseClickListener(MoimRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Taps after the fragment is detached are ignored, so onClose is not called.
        if(fragment.isDetached()) return;

        MoimRoleFragment.notifyClose(fragment);
    }
}
