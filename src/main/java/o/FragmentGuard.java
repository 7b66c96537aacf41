package o;

/**
 * The flag the chat screens (o.BaseActivityForChatting and its subclass bubble.ChatActivity) read in
 * onResume: while it is set, they skip restoring the keyboard and the input. Nothing in the tree
 * sets it.
 */
public final class FragmentGuard {
    public static boolean blocked;

    private FragmentGuard() {
    }
}
