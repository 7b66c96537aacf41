/*
 * Runs on the fragment's handler after a filtered bitmap is saved. Unless the fragment is detached
 * or has no adapter, it refreshes the pager when the saved page has a view, then hides the filter
 * loading view.
 */
package o;

import android.view.View;

final class HideThumbnailRunnable implements Runnable {
    private BitmapSaveCallback callback;

    HideThumbnailRunnable(BitmapSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (callback.bitmapTask.clickListener.task.fragment.released || callback.bitmapTask.clickListener.task.fragment.isDetached()) {
            return;
        }
        if (callback.bitmapTask.clickListener.task.fragment.pagerAdapter == null) {
            return;
        }
        if (callback.bitmapTask.clickListener.task.fragment.pagerAdapter.getViewAt(callback.bitmapTask.index) != null) {
            callback.bitmapTask.clickListener.task.fragment.pagerAdapter.notifyDataSetChanged();
        }
        ImageEditFragment.getFilterLoadingView(callback.bitmapTask.clickListener.task.fragment).setVisibility(View.GONE);
    }
}
