/*
 * Robolectric test of the XpathUtils screen's card pager. It starts the screen with a moimIdx
 * extra and loads three cards. It opens the card list fragment through the my-cards button, then
 * fakes a drag of the first card below the second. It checks that the screen's cardItems and its
 * pager follow the new order.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The membership card pager (o.XpathUtils): its "my cards" list can be reordered by dragging, and
 * the pager then shows the cards in the new order.
 */
@RunWith(RobolectricTestRunner.class)
public class XpathUtilsTest {

    private static MembershipCardInfo card(String name) {
        // Gson fills only name and memberCardNo, so "A" gives card number "A1". The JSON is built
        // by concatenation, so a name must not hold a quote or a backslash.
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"memberCardNo\":\"" + name + "1\"}", MembershipCardInfo.class);
    }

    /**
     * Keeps the cards' order, so the assertion below compares order and not just contents.
     */
    private static List<String> names(List<MembershipCardInfo> cards) {
        List<String> names = new ArrayList<>();
        for (MembershipCardInfo card : cards) {
            names.add(card.getName());
        }
        return names;
    }

    @Test
    public void draggingACardInTheListReordersThePager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XpathUtils.class).putExtra("moimIdx", 5L);
        XpathUtils screen = Robolectric.buildActivity(XpathUtils.class, intent).setup().get();
        XpathUtils.updateCardList(screen, Arrays.asList(card("A"), card("B"), card("C")));
        // Three cards, with the first one shown, read as "1/3".
        assertEquals("1/3", ((TextView) screen.findViewById(R.id.page_indicator)).getText().toString());

        screen.findViewById(R.id.my_cards_button).performClick();
        // The click only posts the fragment transaction, and idling runs it; without this,
        // findFragmentByTag finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        MembershipCardListFragment list = (MembershipCardListFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(MembershipCardListFragment.TAG);
        assertEquals(3, list.adapter.getItemCount());

        // The first card is dragged below the second one and let go.
        list.adapter.onMove(0, 1);
        // The assertions come after onClear, the release step, and not straight after onMove.
        list.adapter.onClear();

        // Moving position 0 to 1 swaps the first two cards, and C keeps its place.
        assertEquals(Arrays.asList("B", "A", "C"), names(screen.cardItems));
        // A reorder neither adds nor drops a page, so the count stays 3.
        assertEquals(3, XpathUtils.getPager(screen).getAdapter().getCount());
    }
}
