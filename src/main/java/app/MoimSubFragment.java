package app;

import o.BaseFragment;

/**
 * The sub page of app.MoimActivity, found under FRAGMENT_TAG and refreshed off the main
 * thread by MoimSubFragmentTask (result 1720, refreshSubFragment). Shell: its content stands
 * nowhere in the first commit.
 */
public class MoimSubFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "MoimSubFragment";

    /** Reloads the page; nothing of the page's content is recoverable. */
    public void refresh() {
    }
}
