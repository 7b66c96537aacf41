package o;

/** A system row of the chat list (a header, footer or trailer row of chat.ChatListAdapter). */
public class HeaderItem {
    /** The text the row shows. */
    public String text;
    /** Whether the time line row shows its header. */
    public boolean headerVisible;
    public long itemId;
}
