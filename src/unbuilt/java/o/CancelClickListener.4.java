package o;

import android.view.View;

/**
 * Closes the fragment without submitting. The callback is not called on this path.
 */
final class CancelClickListener implements View.OnClickListener {
    private CheckboxOptionFragment fragment;

    CancelClickListener(CheckboxOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (ViewUtil.isClickable()) {
            // Skipped once the view is destroyed or no fragment manager is returned, so no pop is
            // issued.
            if (!fragment.destroyed && fragment.getFragmentManager() != null) {
                measureVertical manager = fragment.getFragmentManager();
                // pop this fragment off the back stack
                manager.MediaBrowserCompat$CustomActionResultReceiver(manager.new SearchResultReceiver((String) null, -1, 0), false);
            }
        }
    }
}
