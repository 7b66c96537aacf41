package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EllipsizingTextViewTest {

    /** A text longer than the maximum is cut to it and gets the ellipsis; a shorter one and a null leave the view as set. */
    @Test
    public void longTextIsCutWithEllipsis() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EllipsizingTextView view = new EllipsizingTextView(activity);
        view.setMaxLength(5);

        view.setText("abcdefgh");
        assertEquals("abcde\u2026", view.getText().toString());

        view.setText("abc");
        view.setText((String) null);
        assertEquals("abc", view.getText().toString());
    }
}
