package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.RoomInfo;
import com.tordanex.bubble.sports.R;

import app.ChatRoomActivity;
import common.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat tab of the main screen (app.MainActivity shows o.RoomListFragment itself): it lists the
 * rooms that ChatRoomManager holds, favorites first, and a tapped room opens its chat room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomListFragmentTest {

    /**
     * ChatRoomManager and the tap guard are one store for the whole JVM: what other tests left is
     * taken out first, and what this one leaves is taken out after.
     */
    @Before
    @After
    public void clearSharedState() {
        ChatRoomManager.Holder.INSTANCE.roomInfos.clear();
        ChatRoomManager.Holder.INSTANCE.roomInfoMap.clear();
        ChatRoomManager.Holder.INSTANCE.lastChatItems.clear();
        AppUtils.debounceFlag = false;
    }

    @Test
    public void listsTheHeldRoomsFavoritesFirstAndOpensATappedOne() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomInfo plain = new RoomInfo();
        plain.setRoomIdx("r1");
        RoomInfo favorite = new RoomInfo();
        favorite.setRoomIdx("r2");
        favorite.setRoomFavorite(true);
        ChatRoomManager.getInstance(activity).roomInfos.add(plain);
        ChatRoomManager.getInstance(activity).roomInfos.add(favorite);

        RoomListFragment tab = new RoomListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, tab.adapter.getCount());
        assertEquals("r2", tab.rooms.get(0).getRoomIdx());
        assertEquals("r1", tab.rooms.get(1).getRoomIdx());
        assertEquals(View.GONE, tab.emptyView.getVisibility());

        View firstRow = tab.adapter.getView(0, null, tab.listView);
        firstRow.findViewById(R.id.room_item_content).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("r2", opened.getStringExtra("roomidx"));
    }
}
