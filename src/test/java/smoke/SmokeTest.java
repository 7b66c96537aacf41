/*
 * Checks that the app's resources load under Robolectric. The app name string must resolve, and
 * the app's colorPrimary attribute id must equal AppCompat's.
 */
package smoke;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appName() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("Bubble", a.getString(com.tordanex.bubble.sports.R.string.app_name));
        // Equal ids show that the app's R class reuses AppCompat's attribute.
        assertEquals(androidx.appcompat.R.attr.colorPrimary, com.tordanex.bubble.sports.R.attr.colorPrimary);
    }
}
