/*
 * Starts the final save when the title is tapped. While pendingTasks is not empty, it shows the
 * loading view and polls every 200 ms on the fragment's handler, then saves once the list is
 * empty.
 */
package o;

import android.view.View;

final class ScrollHintClickListener implements View.OnClickListener, Runnable {
    private ImageEditFragment fragment;

    ScrollHintClickListener(ImageEditFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        // Removing earlier posts first keeps repeated taps from starting several polling loops.
        fragment.handler.removeCallbacks(this);
        if (fragment.pendingTasks.size() > 0) {
            ImageEditFragment.getFilterLoadingView(fragment).setVisibility(View.VISIBLE);
            fragment.handler.postDelayed(this, 200L);
            return;
        }
        fragment.saveSelection();
    }

    @Override
    public final void run() {
        if (fragment.released || fragment.isDetached()) {
            return;
        }
        if (fragment.pendingTasks.size() > 0) {
            fragment.handler.postDelayed(this, 200L);
        } else {
            fragment.saveSelection();
        }
    }
}
