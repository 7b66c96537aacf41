package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;

import o.ChatRoomManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forward's send queue (ForwardActivity.sendNext, the first commit's processNext): each queued
 * target/item pair goes out through ChatFileTransferActivity.sendToRoom only once the previous one
 * answered, and the screen closes with the queue empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardActivityTest {
    private static final String ROOM = "forward-room";

    @After
    public void removeRoom() {
        ChatRoomManager.getInstance(null).roomInfoMap.remove(ROOM);
    }

    @Test
    public void theNextTargetIsSentOnlyAfterThePreviousAnswered() {
        RoomInfo room = new RoomInfo();
        room.setRoomIdx(ROOM);
        ChatRoomManager.getInstance(null).roomInfoMap.put(ROOM, room);
        // The screen itself cannot be created (its attachBaseContext stops on the protection stand-in),
        // so its queue runs on an instance that is not started.
        Context context = RuntimeEnvironment.getApplication();
        ForwardActivity activity = new ForwardActivity();
        activity.progressContainer = new View(context);
        TalkInfo message = new TalkInfo();
        message.setType("file");
        ForwardActivity.ForwardItem item = activity.new ForwardItem(message, ForwardActivity.ForwardType.NONE);
        activity.sendQueue.offer(activity.new ForwardTarget(ROOM, item));
        activity.sendQueue.offer(activity.new ForwardTarget("room-not-loaded", item));

        activity.sendNext(context);

        // The file post answers (no file info) on the next loop turn: the second target waits.
        assertEquals(ROOM, message.getRoomIdx());
        assertEquals(1, activity.sendQueue.size());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.sendQueue.isEmpty());
        assertEquals(View.GONE, activity.progressContainer.getVisibility());
        assertTrue(activity.isFinishing());
    }

    /** A file message to copy that has neither a content path nor a local path answers false. */
    @Test
    public void aFileWithNoPathAnswersFalse() {
        TalkInfo message = new TalkInfo();
        message.setType("file");
        boolean[] answer = {true};
        ForwardActivity.prepareFile(RuntimeEnvironment.getApplication(),
                new ForwardActivity().new ForwardItem(message, ForwardActivity.ForwardType.FILE_BOX_COPY), ok -> answer[0] = ok);
        assertFalse(answer[0]);
    }

    /** The users check's answer (the first commit's ForwardCheckCallback): with no users left to
     *  find rooms for, the screen closes at once with the toast text for the caller. */
    @Test
    public void theUsersCheckAnswerClosesWithTheToastText() {
        Context context = RuntimeEnvironment.getApplication();
        ForwardActivity activity = new ForwardActivity();
        activity.progressContainer = new View(context);
        // Not started (see above): its strings come from the application's resources.
        org.robolectric.util.ReflectionHelpers.setField(activity, "mBase", context);

        new ForwardCheckCallback(activity, context, false).onResult(true, java.util.Arrays.asList("u1"),
                new java.util.ArrayList<>(), null, 0);

        assertEquals(View.GONE, activity.progressContainer.getVisibility());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(context.getString(2131757064), shadowOf(activity).getResultIntent().getStringExtra("toast_message"));
        assertTrue(activity.isFinishing());
    }
}
