/*
 * Gathers the action strings that broadcasts carry, each under the package-style prefix that sets
 * them apart from other apps' actions; a sender puts one on an intent with setAction, and a
 * receiver's filter matches it by exact string equality.
 */
package o;

/**
 * The broadcast actions that the main screen registers for (app.MainActivity) and o.ActionReceiver
 * handles; senders and the receiver both use these constants.
 */
public final class IntentActions {
    /**
     * Each value is compared as a whole string, so renaming one here changes every sender and
     * receiver that uses the constant, but a filter or intent that spells the string out by hand
     * would stop matching.
     */
    public static final String ACTION_RELOAD_MEMBERS = "com.tordanex.bubble.sports.action.reload_members";
    public static final String ACTION_RESET_VIEWS = "com.tordanex.bubble.sports.action.reset_views";
    public static final String ACTION_CANCEL_TASK = "com.tordanex.bubble.sports.action.cancel_task";
    public static final String ACTION_OPEN_MAIN = "com.tordanex.bubble.sports.action.open_main";
    public static final String ACTION_SHOW_PLACEHOLDER = "com.tordanex.bubble.sports.action.show_placeholder";
    public static final String ACTION_SYSTEM_INFO = "com.tordanex.bubble.sports.action.system_info";
    /**
     * This is a separate action from ACTION_RELOAD_MEMBERS despite the similar name, so a receiver
     * handling one does not get the other.
     */
    public static final String ACTION_REFRESH_MEMBERS = "com.tordanex.bubble.sports.action.refresh_members";
    public static final String ACTION_REFRESH_ADAPTER = "com.tordanex.bubble.sports.action.refresh_adapter";
    public static final String ACTION_DIALOG_CLOSE = "com.tordanex.bubble.sports.action.dialog_close";
    public static final String ACTION_INVITE_RESULT = "com.tordanex.bubble.sports.action.invite_result";
    public static final String ACTION_NOTIFY_LIST = "com.tordanex.bubble.sports.action.notify_list";
    public static final String ACTION_APPLY_DECOR = "com.tordanex.bubble.sports.action.apply_decor";
    public static final String ACTION_REMOVE_DECOR = "com.tordanex.bubble.sports.action.remove_decor";
    public static final String ACTION_UPDATE_STATE = "com.tordanex.bubble.sports.action.update_state";
    public static final String ACTION_ARTIST_RELOAD = "com.tordanex.bubble.sports.action.artist_reload";
    public static final String ACTION_CLEAR_STATE = "com.tordanex.bubble.sports.action.clear_state";
    public static final String ACTION_CLOSE_CONNECTION = "com.tordanex.bubble.sports.action.close_connection";
    public static final String ACTION_OPEN_CHAT = "com.tordanex.bubble.sports.action.open_chat";
    public static final String ACTION_RESET_PENDING = "com.tordanex.bubble.sports.action.reset_pending";
    /**
     * ACTION_ADAPTER_UPDATE and ACTION_REFRESH_ADAPTER are likewise two separate actions.
     */
    public static final String ACTION_ADAPTER_UPDATE = "com.tordanex.bubble.sports.action.adapter_update";
    /** Sent by o.AlbumDetailFragment when the viewer changed an album's files; no receiver registers for it. */
    public static final String ACTION_ALBUM_CHANGED = "com.tordanex.bubble.sports.action.album_changed";

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private IntentActions() {
    }
}
