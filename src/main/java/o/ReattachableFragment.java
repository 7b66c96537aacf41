/*
 * A Fragment that pops its manager's back stack on request and tracks whether it is attached
 * through onAttach and onDetach. If the manager has already saved its state, the pop is not run at
 * once. A flag defers it to the next onResume instead.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;

public class ReattachableFragment extends Fragment {
    public boolean detached;
    private boolean resumePending = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        detached = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a deferred pop at most once, since the flag is cleared before popping.
        if (!detached && getFragmentManager() != null && resumePending) {
            resumePending = false;
            FragmentManager manager = getFragmentManager();
            manager.popBackStack();
        }
    }

    public final void popBackStackIfAttached() {
        // While detached or without a manager, the request is dropped rather than deferred.
        if (!detached && getFragmentManager() != null) {
            FragmentManager manager = getFragmentManager();
            boolean z = false;
            if (manager.isStateSaved()) {
                z = true;
            }
            // state already saved: defer the pop until the next resume
            if (z) {
                resumePending = true;
                return;
            }

            FragmentManager manager2 = getFragmentManager();
            manager2.popBackStack();
        }
    }
}
