package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The empty state of a list screen (o.VoucherListFragment shows it in place of its list; the class
 * stands nowhere in the first commit): a plain vertical box for the layout's message and button.
 */
public class EmptyView extends LinearLayout {
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
