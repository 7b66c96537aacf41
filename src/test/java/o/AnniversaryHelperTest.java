/*
 * Puts rooms into ChatRoomManager's singleton room map, one without anniversary days and one with
 * the days [5], and then asks AnniversaryHelper.shouldShow about a start date and a day count. The
 * calls build on one another: 77 is confirmed before it is checked again, and the change of start
 * date comes last, after the confirmation it has to clear.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.BubbleTalk;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The anniversary rule (o.AnniversaryHelper.shouldShow): the default days (and every 1000th) or the
 * room's own days, each shown until it is confirmed, and a new subscription start forgets the
 * confirmed days.
 */
@RunWith(RobolectricTestRunner.class)
public class AnniversaryHelperTest {

    /**
     * Without days the room gets no BubbleTalk, so it keeps the default days; the map is a
     * singleton and is not cleared afterwards.
     */
    private static void keep(String idx, Integer... days) {
        RoomInfo room = new RoomInfo();
        room.setRoomIdx(idx);
        if (days.length > 0) {
            BubbleTalk talk = new BubbleTalk();
            talk.setAnniversaryDays(Arrays.asList(days));
            room.getOpenChatInfo().setBubbleTalk(talk);
        }
        ChatRoomManager.Holder.INSTANCE.roomInfoMap.put(idx, room);
    }

    @Test
    public void showsDefaultOrRoomDaysUntilConfirmedAndForgetsThemOnANewStart() {
        Context context = RuntimeEnvironment.getApplication();
        AnniversaryHelper helper = AnniversaryHelper.INSTANCE;
        keep("plain");
        keep("own", 5);

        // Plain room: 77 shows, 78 does not, and 2000 shows as a multiple of 1000.
        assertTrue(helper.shouldShow(context, "plain", "20260101", 77));
        assertFalse(helper.shouldShow(context, "plain", "20260101", 78));
        assertTrue(helper.shouldShow(context, "plain", "20260101", 2000));
        // The room's own list replaces the defaults, so 5 shows and 77 no longer does.
        assertTrue(helper.shouldShow(context, "own", "20260101", 5));
        assertFalse(helper.shouldShow(context, "own", "20260101", 77));

        helper.addConfirmed(context, "plain", 77);
        assertFalse(helper.shouldShow(context, "plain", "20260101", 77));
        // Only the confirmed day is hidden, and 100 still shows.
        assertTrue(helper.shouldShow(context, "plain", "20260101", 100));
        // A new start date drops the confirmed days.
        assertTrue(helper.shouldShow(context, "plain", "20260601", 77));
        // Asking again with the same new date still shows 77.
        assertTrue(helper.shouldShow(context, "plain", "20260601", 77));
    }
}
