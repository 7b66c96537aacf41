/*
 * Builds a list with one header view over 100 rows, attaches an IndexScrollView and lays the list
 * out in a real activity. It then calls the strip's callback for index position 2 and checks which
 * list row comes first on screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.IndexableListView;

@RunWith(RobolectricTestRunner.class)
public class IndexableListViewTest {

    /** Picking an entry in the index strip selects that row of the list, counted past its header rows. */
    @Test
    public void indexPickSelectsRowPastHeaders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndexableListView list = new IndexableListView(activity);
        // The header takes list position 0, so adapter row 2 sits at list position 3.
        list.addHeaderView(new TextView(activity));
        // 100 rows make the list long enough for row 2 to scroll to the top.
        String[] rows = new String[100];
        for (int i = 0; i < rows.length; i++) rows[i] = "row " + i;
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        IndexScrollView index = new IndexScrollView(activity);
        list.setIndexScrollView(index);
        activity.setContentView(list);
        // Idling the main looper runs the first layout; without it, getFirstVisiblePosition would
        // not reflect a selection.
        shadowOf(Looper.getMainLooper()).idle();

        index.callback.onScrollToPosition(2);
        // Idling again runs the layout pass queued by the selection.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getFirstVisiblePosition());
    }
}
