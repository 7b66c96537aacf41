package o;

import android.view.View;

/**
 * Does nothing after detach. Otherwise it notifies closeListener and then pops the top back-stack
 * entry, like popBackStack().
 */
final class BackClickListener implements View.OnClickListener {
    private ImageEditFragment fragment;

    BackClickListener(ImageEditFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.released) {
            if (fragment.closeListener != null) {
                fragment.closeListener.close();
            }
            FragmentManagerCompat fragmentManager = fragment.getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.enqueueAction(fragmentManager.new PopRequest(null, -1, 0), false);
            }
        }
    }
}
