package o;

import android.content.Context;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the chats of a restored history page (o.ChatRestoreResultRunnable; the class stands nowhere
 * in the first commit, and the messages it hands on go to o.ChatRoomManager). Written from that
 * caller.
 */
public final class TalkManager {
    private TalkManager() {
    }

    /** One message a chat map, in the page's order; a map that does not read as a message is left out. */
    public static ArrayList<TalkInfo> parseChats(Context context, List<Map<String, Object>> chats) {
        ArrayList<TalkInfo> messages = new ArrayList<>();
        for (Map<String, Object> chat : chats) {
            try {
                messages.add(new TalkInfo(chat));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return messages;
    }
}
