package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.UploadCallbacks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The send rule of the file transfer screen's queue (ChatFileTransferActivity.sendToRoom): a message
 * without a room key is refused (false, -1); a room that is not loaded is skipped as done (true, 0)
 * without the message taking that room.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFileTransferActivityTest {

    @Test
    public void messagesGoOnlyToLoadedRooms() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> results = new ArrayList<>();
        UploadCallbacks.ResultCallback callback = (success, code) -> results.add(success + "/" + code);
        TalkInfo message = new TalkInfo();
        message.setType("text");

        ChatFileTransferActivity.sendToRoom(context, null, message, callback);
        ChatFileTransferActivity.sendToRoom(context, "room-not-loaded", message, callback);

        assertEquals(Arrays.asList("false/-1", "true/0"), results);
        assertNull(message.getRoomIdx());
    }
}
