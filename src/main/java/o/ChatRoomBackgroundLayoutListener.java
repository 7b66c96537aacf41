package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The first-layout listener of o.CalendarBaseFragment (its only creator), given the month pager's
 * header height (twice the month title height plus twice the padding), the grid's horizontal
 * padding and the calendar's widest width: once the fragment's view has its width, the month pager
 * gets the header plus six week rows of square day cells (seven to a row), and the listener
 * removes itself. Written from those inputs; the sizing rule is a reading of
 * them, not recovered code.
 */
final class ChatRoomBackgroundLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final CalendarBaseFragment fragment;
    private final int headerHeight;
    private final int horizontalPadding;
    private final int maxWidth;

    ChatRoomBackgroundLayoutListener(CalendarBaseFragment fragment, int headerHeight, int horizontalPadding, int maxWidth) {
        this.fragment = fragment;
        this.headerHeight = headerHeight;
        this.horizontalPadding = horizontalPadding;
        this.maxWidth = maxWidth;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.fragment.getView();
        if (view == null || view.getWidth() == 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = Math.min(view.getWidth(), this.maxWidth);
        int cell = (width - this.horizontalPadding) / 7;
        ViewGroup.LayoutParams params = this.fragment.monthPager.getLayoutParams();
        params.height = this.headerHeight + cell * 6;
        this.fragment.monthPager.setLayoutParams(params);
    }
}
