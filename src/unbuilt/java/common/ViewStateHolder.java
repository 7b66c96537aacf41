package common;

/**
 * Helper layout widget holding counters and measurement state, all starting at zero, empty or
 * null. captureWidgets marks the widgets it holds as part of a virtual layout.
 */
public class ViewStateHolder extends HelperLayoutWidget {

    private int cancelListenerCount = 0;
    private int itemsCount = 0;
    private int messageCount = 0;
    private int negativeButtonCount = 0;
    private int neutralButtonCount = 0;
    private MeasureHelper.Measurement expandedState = new MeasureHelper.Measurement();
    private int multiChoiceItemsCount = 0;
    private int negativeButtonIconCount = 0;
    private int neutralButtonIconCount = 0;
    private int dismissListenerCount = 0;
    private int writeCount = 0;
    private MeasureHelper.Measurer expandedListener = null;
    public boolean hasPendingUpdate = false;

    @Override
    public final void captureWidgets() {
        // Only the first widgetCount slots are scanned and null slots are skipped, so entries past
        // the count are left unmarked.
        for (int i = 0; i < this.widgetCount; i++) {
            LayoutWidget action = this.widgets[i];
            if (action != null) {
                action.inVirtualLayout = true;
            }
        }
    }
}
