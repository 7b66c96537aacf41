/*
 * A LinearLayout that reports every inset rectangle it receives in fitSystemWindows to an optional
 * listener, then applies the default handling.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FitSystemWindowsLinearLayout extends LinearLayout implements FitSystemWindowsHost {
    private FitSystemWindowsHost.FitSystemWindowsListener listener;

    public FitSystemWindowsLinearLayout(Context context) {
        super(context);
    }

    public FitSystemWindowsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnFitSystemWindowsListener(FitSystemWindowsHost.FitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // With no listener set the insets go straight to the default handling; with one, the
        // listener sees them before that handling runs and its result is returned.
        if (listener != null) {
            listener.onFitSystemWindows(insets);
        }
        return super.fitSystemWindows(insets);
    }
}
