/*
 * Blocks emoji-like characters in the title. If any char in the inserted range is a surrogate or
 * of type OTHER_SYMBOL, it shows a toast and returns an empty string, dropping the whole
 * insertion. Returning null keeps the input unchanged.
 */
package app;

import android.text.InputFilter;
import android.text.Spanned;

final class CalendarEventActivityTitleInputFilter implements InputFilter {
    private CalendarEventActivity activity;

    CalendarEventActivityTitleInputFilter(CalendarEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            int type = Character.getType(source.charAt(start));
            // The check runs on UTF-16 units, so a supplementary character is caught by its
            // surrogate halves. Pasting two letters plus such a character rejects all three.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                CalendarEventActivity.showTitleEmojiToast(this.activity);
                return "";
            }
            start++;
        }
        return null;
    }
}
