package o;

/** A system row of the chat list (a header, footer or trailer row of chat.ChatListAdapter). */
public class HeaderItem {
    /** The text the row shows. */
    public String text;
    /** Whether the time line row shows its header. */
    public boolean headerVisible;
    public long itemId;
    /** o.MediaPickerActivity's third page: while locked, a tab change keeps its chosen item. */
    public boolean locked;
    /** o.MediaPickerActivity's third page: its list. */
    public HeaderAdapter adapter;
}
