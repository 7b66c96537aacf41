package o;

import android.content.Context;

/**
 * The row texts of o.DisplayCountSelectionFragment: row index i of either display type reads as the
 * count i + 1. No line of the source gives the original texts.
 */
public final class DisplayCountFormatter {
    public static final class Holder {
        public static final DisplayCountFormatter INSTANCE = new DisplayCountFormatter();
    }

    public final String format(Context context, int displayType, int index) {
        return String.valueOf(index + 1);
    }
}
