/*
 * Runs TextInputWatcher.afterTextChanged directly on SpannableStringBuilder texts and stores the
 * (ok, message) pair its callback reports in two fields. A leading blank is reported invalid and
 * taken out of the editable. A '#' is reported invalid but left in place. Plain text and empty
 * text are valid.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The nickname rule of the moim profile screen (ProfileSettingFragment's TextInputWatcher): a
 * leading blank is refused and taken off, a '#' is refused, other text and empty text pass.
 */
@RunWith(RobolectricTestRunner.class)
public class TextInputWatcherTest {
    private boolean valid;
    private String message;

    /**
     * Each call builds a fresh watcher, so the fields hold only the latest result. The editable is
     * returned so that edits the watcher made to it can be asserted, as with " nick" becoming
     * "nick".
     */
    private Editable check(String text) {
        Context context = RuntimeEnvironment.getApplication();
        TextInputWatcher watcher = new TextInputWatcher(context, (ok, msg) -> {
            valid = ok;
            message = msg;
        });
        Editable editable = new SpannableStringBuilder(text);
        watcher.afterTextChanged(editable);
        return editable;
    }

    @Test
    public void leadingBlankAndHashAreRefused() {
        Context context = RuntimeEnvironment.getApplication();

        Editable edited = check(" nick");
        assertFalse(valid);
        assertEquals(context.getString(2131755999), message);
        assertEquals("nick", edited.toString());

        Editable hashed = check("ni#ck");
        assertFalse(valid);
        assertEquals(context.getString(2131756000), message);
        assertEquals("ni#ck", hashed.toString());

        check("nick");
        assertTrue(valid);
        assertEquals("", message);

        check("");
        assertTrue(valid);
    }
}
