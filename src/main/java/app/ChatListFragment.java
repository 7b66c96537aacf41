package app;

/**
 * Stand-in: the chat list SearchActivity.openChatCreate adds under TAG. Its screen stands nowhere in
 * the first commit; it shows nothing and only holds the callback (CallbackFragment).
 */
public class ChatListFragment extends CallbackFragment {
    public static final String TAG = "ChatListFragment";
}
