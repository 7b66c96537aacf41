package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container whose clicks go to the listener set on it, read at click time.
 */
public class ClickForwardingView extends FrameLayout {
    View.OnClickListener onClickListener;

    public ClickForwardingView(Context context) {
        this(context, null);
    }

    public ClickForwardingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setOnClickListener(new ClickForwardingViewClickListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }
}
