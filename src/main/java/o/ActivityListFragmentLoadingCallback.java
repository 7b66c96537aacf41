/*
 * Bridges LoadingHelper callbacks to ActivityListFragment: hiding and dismissing both hide the
 * fragment's loadingView, and each callback first checks the fragment's destroyed flag so no view
 * of a torn-down fragment is touched.
 */
package o;

import android.view.View;
import android.content.Context;

final class ActivityListFragmentLoadingCallback implements LoadingHelper.LoadingCallback {
    private ActivityListFragment fragment;

    ActivityListFragmentLoadingCallback(ActivityListFragment activityListFragment) {
        this.fragment = activityListFragment;
    }

    @Override
    public void onHide() {
        if (this.fragment.destroyed) {
            return;
        }
        this.fragment.loadingView.setVisibility(View.GONE);
    }

    /**
     * A dismiss ends with the same hidden view as a hide, so either ending clears the loader.
     */
    @Override
    public void onDismiss() {
        if (this.fragment.destroyed) {
            return;
        }
        this.fragment.loadingView.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        // After destruction callers get null rather than the fragment as a context.
        return this.fragment.destroyed ? null : this.fragment;
    }
}
