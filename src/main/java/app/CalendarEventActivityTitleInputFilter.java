package app;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that rejects any insertion containing a surrogate or other-symbol character.
 */
final class CalendarEventActivityTitleInputFilter implements InputFilter {
    private CalendarEventActivity activity;

    CalendarEventActivityTitleInputFilter(CalendarEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            // 19 is Character.SURROGATE and 28 is Character.OTHER_SYMBOL.
            int type = Character.getType(source.charAt(start));
            if (type == 19 || type == 28) {
                CalendarEventActivity.showTitleEmojiToast(this.activity);
                // Returning "" drops the whole inserted range, not just the bad character; null
                // keeps the input unchanged.
                return "";
            }
            start++;
        }
        return null;
    }
}
