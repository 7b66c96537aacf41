package o;

import android.content.Context;
import android.widget.TextView;

/**
 * The text of a chat bubble in o.ChatBubblePreviewView: the view that the bubble
 * looks up as message_text_view and fills with the preview's sentence.
 */
public class ChatMessageContentView extends TextView {
    public ChatMessageContentView(Context context) {
        super(context);
        setId(com.tordanex.bubble.sports.R.id.message_text_view);
    }
}
