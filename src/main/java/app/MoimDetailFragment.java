package app;

import o.BaseFragment;

/**
 * The host-mode detail list of app.MoimActivity, found under FRAGMENT_TAG
 * (getNestedRecyclerViewFragment): load() on refresh, refresh() on refreshMoimView. Shell: its
 * list stands nowhere in the first commit.
 */
public class MoimDetailFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "MoimDetailFragment";

    /** Loads the list again. */
    public void load() {
    }

    /** Redraws the list. */
    public void refresh() {
    }
}
