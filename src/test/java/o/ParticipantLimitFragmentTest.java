/*
 * Adds ParticipantLimitFragment to a bare FragmentActivity with a "roomidx" that names no loaded
 * room, then checks that its limit list is still built. The fragment is committed with commitNow,
 * so its view and adapter exist by the time the assert runs.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The open chat's maximum participant picker (o.ParticipantLimitFragment), opened by
 * o.OpenChatSettingFragment with the room's "roomidx".
 */
@RunWith(RobolectricTestRunner.class)
public class ParticipantLimitFragmentTest {

    @Test
    public void aRoomNotInTheRoomListStillShowsTheLimits() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ParticipantLimitFragment limits = new ParticipantLimitFragment();
        Bundle args = new Bundle();
        // The room id is not loaded anywhere, so the list must not depend on finding the room.
        args.putString("roomidx", "room-not-loaded");
        limits.setArguments(args);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, limits).commitNow();

        RecyclerView list = limits.requireView().findViewById(R.id.rv_limits);
        // The adapter still supplies its full 13 rows without any room data.
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
