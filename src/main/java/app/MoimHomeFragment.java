package app;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import o.BaseFragment;

/**
 * The home page of app.MoimActivity: added under FRAGMENT_TAG with the argument "moimIdx",
 * it tells its host through {@link Listener}. Shell: the page's own views and requests stand
 * nowhere in the first commit; only what MoimActivity uses is here.
 */
public class MoimHomeFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "MoimHomeFragment";

    public Listener listener;

    /** What the home page asks of its host (MoimActivity's answers). */
    public interface Listener {
        /** Open the moim's page fragment. */
        void onPageRequested();

        /** Open the tapped open chat room of the moim. */
        void onRoomClicked(OpenChatHomeItemInfo openChatRoomItem);

        /** Show or hide the host's overlay. */
        void onOverlayVisibilityChanged(boolean visible);

        /** Go back, as the back key does. */
        void onBackRequested();
    }
}
