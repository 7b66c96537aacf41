/*
 * Seeds the shared ChatRoomManager singleton with three rooms, starts the edit activity and waits
 * for its load to fill the list. It then checks the room order and the delete button's state
 * before and after a row click. The singleton's three collections are cleared first because they
 * outlive each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat room edit screen lists the rooms favourites first, then by their last chat, newest
 * first (RoomLoadTask, RoomInfoComparator), and its delete button works only with a room checked.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomEditActivityTest {

    /**
     * Registers one room in each manager collection, all keyed by the same index: the room list,
     * the index map and the last chat per room.
     */
    private static RoomInfo room(ChatRoomManager manager, String idx, boolean favourite, String lastChatTime) {
        RoomInfo room = new RoomInfo();
        room.setRoomIdx(idx);
        room.setRoomFavorite(favourite);
        TalkInfo last = new TalkInfo();
        last.setTime(lastChatTime);
        manager.roomInfos.add(room);
        manager.roomInfoMap.put(idx, room);
        manager.lastChatItems.put(idx, last);
        return room;
    }

    @Test
    public void listsFavouritesFirstThenTheLatestChatAndDeletesOnlyWithACheck() throws Exception {
        ChatRoomManager manager = ChatRoomManager.Holder.INSTANCE;
        manager.roomInfos.clear();
        manager.roomInfoMap.clear();
        manager.lastChatItems.clear();
        // Expected order: fav comes first even though its last chat is the oldest, because
        // favourites outrank time; then new (20261201…) before old (20260101…).
        room(manager, "old", false, "20260101090000");
        room(manager, "new", false, "20261201090000");
        room(manager, "fav", true, "20250101090000");

        ChatRoomEditActivity activity = Robolectric.buildActivity(ChatRoomEditActivity.class).setup().get();
        // The load completes asynchronously, so the loop sleeps and drains the main looper up to
        // 100 times, about two seconds, until roomInfos is filled.
        for (int i = 0; i < 100 && activity.roomInfos.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(3, activity.roomInfos.size());
        assertEquals("fav", activity.roomInfos.get(0).getRoomIdx());
        assertEquals("new", activity.roomInfos.get(1).getRoomIdx());
        assertEquals("old", activity.roomInfos.get(2).getRoomIdx());
        assertFalse(activity.findViewById(R.id.chat_room_edit_delete).isEnabled());

        ListView list = activity.findViewById(R.id.chat_room_edit_list);
        // getView(1) builds the second row, which is "new" in the sorted order; clicking it
        // records that index as the first selection and enables delete.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("new", activity.selectedRoomIdxs.get(0));
        assertTrue(activity.findViewById(R.id.chat_room_edit_delete).isEnabled());
    }
}
