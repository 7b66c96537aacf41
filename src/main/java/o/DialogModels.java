package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogModels {
    /**
     * Companion holds no state; the byte argument is ignored.
     */
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
    public static final class DialogSpec {
        List<?> items;
        List<?> footerButtons;
        boolean outsideAutoClose;

        public DialogSpec(final List<?> items, final List<?> footerButtons) {
            this(items, footerButtons, true);
        }

        private DialogSpec(final List<?> items, final List<?> footerButtons, final boolean outsideAutoClose) {
            Intrinsics.checkNotNull(items, "");
            Intrinsics.checkNotNull(footerButtons, "");
            this.items = items;
            this.footerButtons = footerButtons;
            this.outsideAutoClose = outsideAutoClose;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DialogSpec)) {
                return false;
            }
            final DialogSpec presetData = (DialogSpec)o;
            // Equality compares both lists and the flag, matching the fields used by hashCode.
            return Intrinsics.areEqual(this.items, presetData.items) && Intrinsics.areEqual(this.footerButtons, presetData.footerButtons) && this.outsideAutoClose == presetData.outsideAutoClose;
        }

        @Override
        public final int hashCode() {
            // The lists are checked at construction, so they are not null here.
            final int hashCode = this.items.hashCode();
            final int hashCode2 = this.footerButtons.hashCode();
            int outsideAutoClose = this.outsideAutoClose ? 1 : 0;
            // The flag adds 1 when true and 0 when false; for example, item hash 1 and button hash
            // 2 with the flag true give (1 * 31 + 2) * 31 + 1 = 1024.
            return (hashCode * 31 + hashCode2) * 31 + (outsideAutoClose != 0 ? 1 : outsideAutoClose);
        }

        @Override
        public final String toString() {
            return "PresetData(itemList=" + this.items + ", footerBtnList=" + this.footerButtons + ", outsideAutoClose=" + this.outsideAutoClose + ')';
        }
    }
    public static final class MonthDay {
        int month;
        int day;

        public MonthDay(final int month, final int day) {
            this.month = month;
            this.day = day;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MonthDay)) {
                return false;
            }
            final MonthDay monthDayData = (MonthDay)o;
            return this.month == monthDayData.month && this.day == monthDayData.day;
        }

        @Override
        public final int hashCode() {
            // Equal month and day values always give equal hashes, as equals requires.
            return this.month * 31 + this.day;
        }

        @Override
        public final String toString() {
            return "MonthPickerDialogPresetData(month=" + this.month + ", day=" + this.day + ')';
        }
    }
}
