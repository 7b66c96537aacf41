package app;

/**
 * Scrolls the form to the bottom after the export section expands.
 */
final class CalendarEventActivity$29$3 implements Runnable {
    private CalendarEventActivity$29 owner;

    CalendarEventActivity$29$3(CalendarEventActivity$29 this$1) {
        this.owner = this$1;
    }

    @Override
    public final void run() {
        if (!CalendarEventActivity.isActivityClosed(this.owner.activity)) {
            // 130 is View.FOCUS_DOWN.
            CalendarEventActivity.getScrollView(this.owner.activity).fullScroll(130);
        }
    }
}
