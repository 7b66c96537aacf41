package o;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

/**
 * The chat text of o.ChatRoomBackgroundFragment's background preview (written from its calls): it
 * takes the text colour of the background being previewed, given as a colour string or by a
 * background item, and redraws when the preview resumes.
 */
public class ChatPreviewView extends TextView {
    public ChatPreviewView(Context context) {
        super(context);
    }

    public void setTextColor(String color) {
        setTextColor(Color.parseColor(color));
    }

    public void setTextColor(ChatRoomBackgroundItem item) {
        if (item.getTextColor() != null) {
            setTextColor(item.getTextColor());
        }
    }

    public void refresh() {
        invalidate();
    }
}
