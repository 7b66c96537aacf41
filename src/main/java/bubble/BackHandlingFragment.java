package bubble;

import androidx.fragment.app.Fragment;

/**
 * A screen that ChatActivity puts over its content on the back stack and that hears the back key
 * first: ChatActivity runs the top one's backListener, then pops it.
 */
public class BackHandlingFragment extends Fragment {
    public BackListener backListener;

    public interface BackListener {
        void onBackPressed();
    }
}
