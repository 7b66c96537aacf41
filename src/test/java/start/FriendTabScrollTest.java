/*
 * Launches the app, shows the friend tab, and gives its list a 100-row adapter scrolled down to
 * row 80. It then clicks the friend tab button again. After the main looper runs and the list is
 * laid out again, the first visible row must be 0.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Touching the friend tab of the main screen while it is shown takes its list back to the top (o.FriendScrollRunnable). */
@RunWith(RobolectricTestRunner.class)
public class FriendTabScrollTest {
    @Before
    public void clearDebounce() {
        // The flag is static, so a click in an earlier test can leave it set and swallow this
        // test's first click.
        common.AppUtils.debounceFlag = false;
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given stretch of virtual time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    @Test
    public void touchingTheShownFriendTabScrollsItsListToTheTop() throws Exception {
        Activity main = AppStart.launch().activity;
        main.findViewById(com.tordanex.bubble.sports.R.id.button_friend).performClick();
        // Lets the tab switch run and the debounce window pass before the next click.
        idle(300);
        RecyclerView list = ((app.MainActivity) main).getFriendsFragment().recyclerView;
        // Replaces the list's adapter, so the rows come from Rows and not from server data.
        list.setAdapter(new Rows());
        list.scrollToPosition(80);
        list.measure(0, 0);
        // Rows are 100 px in an 800 px frame, so about eight show. Without this layout pass the
        // layout manager reports no visible position.
        list.layout(0, 0, 480, 800);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Confirms that the scroll took effect before the second tap.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        main.findViewById(com.tordanex.bubble.sports.R.id.button_friend).performClick();
        // Five seconds gives any posted or smooth scroll time to finish.
        idle(5000);
        // A second layout pass applies the scroll position the tap left pending.
        list.layout(0, 0, 480, 800);
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    /** 100 plain rows, so that the list has somewhere to scroll. */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // At 100 px a row, 100 rows are far taller than the 800 px frame.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 100;
        }
    }
}
