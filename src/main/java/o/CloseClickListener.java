package o;

import android.view.View;

// The first commit's CloseClickListener of o.PopupAnimationDialog (a dialog nothing creates, which
// needs a confetti library that no registry serves) stands apart in CloseClickListener.6.java.
final class CloseClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (this.fragment != null) {
            onClick4(view);
            return;
        }
        if (this.fragmentMoimRoleFragment != null) {
            onClick5(view);
        }
    }

    private AlbumFileListFragment fragment;
    CloseClickListener(AlbumFileListFragment k) {
        fragment = k;
    }

    private void onClick4(View view) {
        // Forwards the close to the host. After onDestroy the listener is null and the click is
        // dropped.
        if(fragment.listener == null) return;
        fragment.listener.onClose();

    }

    private MoimRoleFragment fragmentMoimRoleFragment;

    CloseClickListener(MoimRoleFragment fragmentMoimRoleFragment) {
        this.fragmentMoimRoleFragment = fragmentMoimRoleFragment;
    }

    private void onClick5(View v) {
        // Taps after the fragment is detached are ignored, so onClose is not called.
        if(fragmentMoimRoleFragment.isDetached()) return;

        MoimRoleFragment.notifyClose(fragmentMoimRoleFragment);
    }
}
