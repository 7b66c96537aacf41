package app;

import androidx.fragment.app.Fragment;

/**
 * Stand-in: the fragment base SearchActivity adds and hands a callback (openChatCreate/openProfile).
 * It stands nowhere in the first commit; this plain Fragment only holds the callback and shows nothing.
 */
public class CallbackFragment extends Fragment {
    public Object callback;
}
