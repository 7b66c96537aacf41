package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.tordanex.bubble.sports.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat tab's room search (app.MainActivity's search button on the chat tab): typed text finds the
 * held rooms whose name holds it, whatever the case, and a tapped result opens that room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSearchActivityTest {

    /** ChatRoomManager is one store for the whole JVM: rooms other tests hold are taken out first. */
    @Before
    @After
    public void clearRooms() {
        ChatRoomManager.Holder.INSTANCE.roomInfos.clear();
        ChatRoomManager.Holder.INSTANCE.roomInfoMap.clear();
    }

    private static void hold(String roomIdx, String name) {
        RoomInfo room = new RoomInfo();
        room.setRoomIdx(roomIdx);
        room.setRoomName(name);
        ChatRoomManager manager = ChatRoomManager.getInstance(RuntimeEnvironment.getApplication());
        manager.roomInfos.add(room);
        manager.roomInfoMap.put(roomIdx, room);
    }

    @Test
    public void findsHeldRoomsByNameAndOpensATappedOne() throws InterruptedException {
        hold("r1", "Family Chat");
        hold("r2", "Work");
        RoomSearchActivity screen = Robolectric.buildActivity(RoomSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomSearchActivity.class)).setup().get();
        ListView results = screen.findViewById(R.id.room_search_list);

        ((EditText) screen.findViewById(R.id.room_search_input)).setText("fAm");
        for (int i = 0; i < 100 && results.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Family Chat", ((TextView) results.getAdapter().getView(0, null, results)).getText().toString());
        results.performItemClick(null, 0, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("app.ChatRoomActivity", opened.getComponent().getClassName());
        assertEquals("r1", opened.getStringExtra("roomidx"));
    }
}
