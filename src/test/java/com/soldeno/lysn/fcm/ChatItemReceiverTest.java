/*
 * Drives the receiver that the push worker uses for a room's message load and checks its two
 * outcomes. The outcomes are read from the room's stored indexes, the app's broadcasts and the
 * worker's future. The future is built with CallbackToFutureAdapter so that the test holds its
 * completer and can see whether the receiver ends the work. The after-hook resets the room's
 * indexes to zero so the next test starts from zeros.
 */
package com.soldeno.lysn.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import common.AppUtils;
import o.ChatRoomManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push worker's answer to a server load of a room's messages (MyFirebaseWorker.loadRoomMessages):
 * while more pages wait, the next start point is kept with the room's stored indexes and the chat
 * list is told to reload, the work still open; the last page ends the work.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatItemReceiverTest {
    /**
     * This room id is used only here, so its stored indexes do not mix with another room's.
     */
    private static final String ROOM = "fcm-worker-room";

    @After
    public void resetIndexes() {
        Application app = RuntimeEnvironment.getApplication();
        ChatRoomManager.getInstance(app).saveIndexInfo(app, ROOM, 0L, 0L, 0L, 0L);
    }

    @Test
    public void aPageWithMoreKeepsTheCursorAndReloadsTheListAndTheLastPageEndsTheWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatRoomManager manager = ChatRoomManager.getInstance(app);
        // The values 40 and 3 must come back unchanged after a page, which shows that only the
        // start index is replaced.
        manager.saveIndexInfo(app, ROOM, 40L, 0L, 3L, 0L);
        AtomicReference<CallbackToFutureAdapter.Completer<ListenableWorker.Result>> completer = new AtomicReference<>();
        // getFuture runs the lambda at once, so the completer is set before the receiver is built.
        // The returned string only labels the future.
        ListenableFuture<ListenableWorker.Result> work = CallbackToFutureAdapter.getFuture(c -> {
            completer.set(c);
            return "push work";
        });
        ChatItemReceiver receiver = new ChatItemReceiver(app, ROOM, completer.get());

        // Passing true means more pages wait, and 25 is where the next page starts, so 25 must
        // become the stored start index.
        receiver.onResult(null, null, true, 25L);

        ChatRoomManager.IndexInfo info = manager.getIndexInfo(ROOM);
        assertEquals(40L, info.lastIdx);
        assertEquals(25L, info.startIdx);
        assertEquals(3L, info.lastDidx);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent reload = sent.get(sent.size() - 1);
        assertEquals(AppUtils.ACTION_CHATTING_LIST_RELOAD, reload.getAction());
        assertEquals(ROOM, reload.getStringExtra("roomidx"));
        // The future is still open while pages remain.
        assertFalse(work.isDone());

        receiver.onResult(null, null, false, 0L);
        // The last page completes the future, here with a failure result.
        assertEquals(ListenableWorker.Result.failure(), work.get());
    }
}
