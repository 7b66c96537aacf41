package o;

import java.util.List;

/**
 * What the optional-profile screen asks its dialogs to show: a dialog's rows and buttons, and the
 * month and day of the birthday picker.
 */
public final class DialogModels {
    private DialogModels() {
    }

    /** The rows (texts or options) of a dialog and its buttons, in display order. */
    public static final class DialogSpec {
        public final List<?> items;
        public final List<?> buttons;

        public DialogSpec(List<?> items, List<?> buttons) {
            this.items = items;
            this.buttons = buttons;
        }
    }

    /** A month (1-12) and day of the month; 0 means not chosen. */
    public static final class MonthDay {
        public int month;
        public int day;

        public MonthDay(int month, int day) {
            this.month = month;
            this.day = day;
        }
    }
}
