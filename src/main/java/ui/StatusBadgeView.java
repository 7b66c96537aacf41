package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The status badge of a voucher row (item_voucher_list); the list only shows or hides it. */
public class StatusBadgeView extends FrameLayout {
    public StatusBadgeView(Context context) {
        super(context);
    }

    public StatusBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
