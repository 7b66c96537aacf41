/*
 * Closes CheckboxOptionFragment when its third row is clicked, without calling deleteMember or the
 * fragment's callback.
 */
package o;

import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import android.view.View;

final class ThirdRowClickListener implements View.OnClickListener {
    private CheckboxOptionFragment fragment;

    ThirdRowClickListener(CheckboxOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Needs a debounced click, a live view and an attached FragmentManager; failing any of
        // these, the click is ignored.
        if (AppUtils.debounce() && !fragment.destroyed && fragment.getFragmentManager() != null) {
            FragmentManager manager = fragment.getFragmentManager();
            // pop this fragment off the back stack
            manager.popBackStack();
        }
    }
}
