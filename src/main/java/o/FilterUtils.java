package o;

import android.text.InputFilter;

/**
 * Input filter helpers of the edit fields (o.VoteItemEditView's row; the class stands nowhere in the
 * first commit). Written from that caller.
 */
public final class FilterUtils {
    private FilterUtils() {
    }

    /** The field's filters with one more at the end, so the ones it had (a length cap) stay. */
    public static InputFilter[] appendFilters(InputFilter[] filters, InputFilter filter) {
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = filter;
        return all;
    }
}
