package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterFragmentTest {

    @After
    public void resetClickGuard() {
        common.AppUtils.debounceFlag = false; // the apply click's reset never runs here
    }

    /** Apply with the first (unfiltered) entry chosen hands the original picture back, unprocessed. */
    @Test
    public void applyOnOriginalEntryReturnsOriginalBitmap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterFragment fragment = new FilterFragment();
        Bitmap original = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        fragment.originalBitmap = original;
        final Bitmap[] shown = new Bitmap[1];
        fragment.previewListener = new FilterFragment.PreviewListener() {
            @Override
            public void onPreview(Bitmap bitmap) {
                shown[0] = bitmap;
            }

            @Override
            public void onRelease() {
            }
        };
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        common.AppUtils.debounceFlag = false; // an earlier test's click may have left it set
        fragment.getView().findViewById(R.id.iv_done).performClick();

        assertSame(original, shown[0]);
    }

    /** The monochrome preset takes the colour out and keeps the light: red and white come out as two greys. */
    @Test
    public void monochromePresetTurnsColoursIntoGreys() {
        int[] pixels = {0xFFFF0000, 0xFFFFFFFF};
        FilterPresets.createFilters(FilterPresets.FilterType.FILTER_MONO).apply(pixels, 2, 1);
        for (int p : pixels) {
            assertEquals(p & 0xFF, (p >> 16) & 0xFF);
            assertEquals(p & 0xFF, (p >> 8) & 0xFF);
        }
        assertNotEquals(pixels[0], pixels[1]);
    }
}
