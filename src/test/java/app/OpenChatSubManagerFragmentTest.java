/*
 * Builds a group open chat whose sub-manager list is a JSON array of three user ids, each with a
 * profile, and registers it in ChatRoomManager's map. It then adds the fragment with that room id
 * as "roomidx". After the select click, the test expects a count of "3", no select callback and
 * the limit toast formatted with 3.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.tordanex.bubble.sports.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.os.Bundle;

import o.ChatRoomManager;

/**
 * The sub-manager list of an open chat: an open chat that already has three sub-managers refuses
 * another pick with the limit toast and never asks its host to select.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChatSubManagerFragmentTest {
    private static final String ROOM = "sub-manager-test-room";

    /**
     * ChatRoomManager's room map outlives a single test, so the room is removed afterwards to keep
     * it from reaching other tests.
     */
    @After
    public void removeRoom() {
        ChatRoomManager.getInstance(null).roomInfoMap.remove(ROOM);
    }

    @Test
    public void aFourthSubManagerIsRefusedWithTheLimitToast() {
        RoomInfo room = new RoomInfo();
        room.setRoomIdx(ROOM);
        room.setRoomType(RoomInfo.ROOMINFO_TYPE_OPENCHAT_GROUP);
        // Sub-managers are stored as a JSON string; three entries reach the limit that the toast
        // names.
        room.getOpenChatInfo().setSubManager("[\"u1\",\"u2\",\"u3\"]");
        for (String user : new String[]{"u1", "u2", "u3"}) {
            room.getOpenChatInfo().setOpenChatUserProfile(user, new OpenChatUserProfile());
        }
        ChatRoomManager.getInstance(null).roomInfoMap.put(ROOM, room);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OpenChatSubManagerFragment fragment = new OpenChatSubManagerFragment();
        Bundle args = new Bundle();
        args.putString("roomidx", ROOM);
        fragment.setArguments(args);
        final boolean[] selected = {false};
        // Only onSelectClick records anything, so the flag shows whether the fragment passed the
        // pick on to its host.
        fragment.callback = new OpenChatSubManagerFragment.Callback() {
            @Override
            public void onAddClick() {
            }

            @Override
            public void onSelectClick() {
                selected[0] = true;
            }

            @Override
            public void setLoading(boolean isLoading) {
            }
        };
        // commitNow runs the fragment's lifecycle synchronously. Added by tag alone, it has no
        // container, but its view is still created, and getView below relies on that.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "sub").commitNow();

        View view = fragment.getView();
        assertEquals("3", ((TextView) view.findViewById(R.id.count_text_4)).getText().toString());
        // With three sub-managers already set, the click must stop before reaching the callback.
        view.findViewById(R.id.select_button_5).performClick();
        assertFalse(selected[0]);
        assertEquals(activity.getString(R.string.open_chat_sub_manager_string, 3), ShadowToast.getTextOfLatestToast());
    }
}
