/*
 * Starts SubManagerActivity with a room index under "roomidx" and checks the screen for that room
 * when it has no sub-managers. The test puts the room into ChatRoomManager's process-wide
 * roomInfoMap before building the activity, and removes it afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.soldeno.lysn.RoomInfo;
import com.tordanex.bubble.sports.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings row's sub-managers screen: started with the row's intent, it shows the room's sub-manager list.
 */
@RunWith(RobolectricTestRunner.class)
public class SubManagerActivityTest {
    private static final String ROOM = "sub-manager-activity-test-room";

    @After
    public void removeRoom() {
        // Removing the room keeps the shared singleton map from holding it for other tests run in
        // the same process.
        ChatRoomManager.getInstance(null).roomInfoMap.remove(ROOM);
    }

    @Test
    public void theRowsIntentShowsTheRoomsSubManagerList() {
        RoomInfo room = new RoomInfo();
        room.setRoomIdx(ROOM);
        room.setRoomType(RoomInfo.ROOMINFO_TYPE_OPENCHAT_GROUP);
        // The room is put in before the activity is built, so it is already in the map when
        // setup() runs the screen's creation with the "roomidx" extra.
        ChatRoomManager.getInstance(null).roomInfoMap.put(ROOM, room);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubManagerActivity.class);
        intent.putExtra("roomidx", ROOM);
        SubManagerActivity activity = Robolectric.buildActivity(SubManagerActivity.class, intent).setup().get();

        assertEquals(activity.getString(2131756545), ((TextView) activity.findViewById(R.id.title_view_6)).getText().toString());
        // A room with no sub-managers hides the count and shows the empty list.
        assertEquals(View.GONE, activity.findViewById(R.id.count_text_4).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout_2).getVisibility());
    }
}
