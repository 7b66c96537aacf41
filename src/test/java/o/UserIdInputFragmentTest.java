package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The "my user id" form (the search id registration of app.SearchIdActivity): only letters and
 * digits are taken (a chunk with another character is dropped whole), at most 12, and confirm is
 * enabled from 4 characters on.
 */
@RunWith(RobolectricTestRunner.class)
public class UserIdInputFragmentTest {

    @Test
    public void takesFourToTwelveLettersOrDigitsOnly() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserIdInputFragment form = new UserIdInputFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        EditText input = form.userIdEdit;

        input.setText("ab1");
        assertFalse(form.confirmButton.isEnabled());
        input.append("!x");
        assertEquals("ab1", input.getText().toString());
        input.append("c");
        assertTrue(form.confirmButton.isEnabled());
        input.setText("abcdefghijklmnop");
        assertEquals("abcdefghijkl", input.getText().toString());
        assertTrue(form.getView().findViewById(R.id.clearButton).getVisibility() == android.view.View.VISIBLE);
    }
}
