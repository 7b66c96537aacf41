package o;

/** What ChatMessageUtils.highlight marks in a message: the searched text, and the match shown as current. */
public class HighlightInfo {
    /** The searched text. */
    public String keyword;
    /** The id of the message whose match is the current one. */
    public long activeId;
}
