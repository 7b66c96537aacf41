package app;

import o.BaseFragment;

/**
 * The moim's page, put on app.MoimActivity's back stack under FRAGMENT_TAG with the argument
 * "moimIdx". Shell: its content stands nowhere in the first commit.
 */
public class MoimPageFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "MoimPageFragment";

    public MoimPageListener listener;

    /**
     * Whether the host may handle the back key; false when the page takes it itself. The page holds
     * nothing to go back through, so the host always may.
     */
    public boolean canGoBack() {
        return true;
    }
}
