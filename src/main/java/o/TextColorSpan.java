package o;

import android.text.style.ForegroundColorSpan;

/**
 * A mention in a post, comment or message text: the user's name in the mention colour, with the
 * mentioned user's idx, so that an edit that cuts into the name can drop the mention.
 */
public class TextColorSpan extends ForegroundColorSpan {
    /** The colour mentions are drawn in. */
    public static final int MENTION_COLOR = 0xFF3F51B5;

    public final String userId;
    public final String name;

    public TextColorSpan(String userId, String name) {
        super(MENTION_COLOR);
        this.userId = userId;
        this.name = name;
    }
}
