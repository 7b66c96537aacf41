package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The one-line text editor that app.ProfileFragment opens to rename a friend (request 1721): it
 * counts against the limit, shows the hint given as a text or a string resource, keeps done off for
 * a blank text unless one is permitted, and returns the trimmed text.
 */
@RunWith(RobolectricTestRunner.class)
public class TextInputActivityTest {

    private static TextInputActivity open(String text, boolean blankPermitted, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), TextInputActivity.class)
                .putExtra("title", R.string.app_name)
                .putExtra("edit_data", text)
                .putExtra("max", 20)
                .putExtra("blank_prmit", blankPermitted)
                .putExtra("mode", 4);
        return Robolectric.buildActivity(TextInputActivity.class, intent).setup().get();
    }

    @Test
    public void returnsTheTrimmedTextAndRefusesABlankOne() {
        // o.MyProfileFragmentActivity's status message editor gives its hint as a string resource.
        TextInputActivity blank = open("", false, new Intent().putExtra("hint", R.string.app_name));
        assertFalse(blank.findViewById(R.id.done_button).isEnabled());
        assertEquals(blank.getString(R.string.app_name), ((EditText) blank.findViewById(R.id.edit_text)).getHint().toString());

        TextInputActivity screen = open("Alice", true, new Intent().putExtra("hint", "Friend"));
        assertEquals("5/20", ((TextView) screen.findViewById(R.id.count_text)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_text)).setText("  Bob  ");
        assertTrue(screen.findViewById(R.id.done_button).isEnabled());
        screen.findViewById(R.id.done_button).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Bob", shadow.getResultIntent().getStringExtra("result"));
        assertTrue(screen.isFinishing());
    }
}
