/*
 * Creates the view with a 100 px maxRecyclerHeight and ten 50 px rows, then measures it against an
 * EXACTLY 500 px height. The rows alone would fill those 500 px, so a measured height of 100 shows
 * that the cap overrides even an exact spec from the parent.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A list with a maximum height (maxRecyclerHeight) is never measured taller than it, whatever
 * height its parent offers.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxHeightViewTest {
    @Test
    public void aLongListIsCappedAtItsMaximumHeight() {
        MaxHeightView list = new MaxHeightView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxRecyclerHeight, "100px").build());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Each row is fixed at 50 px, so the content (10 × 50 = 500) would take the whole
                // offered height without the cap.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // The EXACTLY 300 width only gives the rows a width; the height spec is the case under
        // test.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(100, list.getMeasuredHeight());
    }
}
