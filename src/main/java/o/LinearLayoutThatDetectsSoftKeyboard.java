/*
 * Reports whether the soft keyboard seems shown by comparing, on each measure pass, the window's
 * visible display frame with the root view's height. setListener stores one callback, which
 * onMeasure calls before measuring as a normal LinearLayout. The threshold is 128 px except in the
 * two-argument constructor, which sets 64 dp in pixels.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutThatDetectsSoftKeyboard extends LinearLayout
{

    public LinearLayoutThatDetectsSoftKeyboard(Context context)
    {
        super(context);
        this.visibleFrame = new Rect();
        this.context = context;
    }


    public LinearLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.keyboardThreshold = AppUtils.dpToPx(context, 64F);
        this.visibleFrame = new Rect();
        this.context = context;
    }

    public LinearLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.visibleFrame = new Rect();
        this.context = context;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Receives whether the hidden height passes the threshold, plus that height in pixels, which
     * may be zero or negative.
     */
    public interface OnSoftKeyboardListener
    {
        void onSoftKeyboardChanged(boolean shown, int height);
    }

    public void setListener(OnSoftKeyboardListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        getWindowVisibleDisplayFrame(visibleFrame);
        int height = getRootView().getHeight();
        int width = getRootView().getWidth();
        // Height below the visible frame, less the status bar: root 1920, frame bottom 1100 and
        // status bar 60 give 760, above 128, so shown is true.
        int heightDiff = height - visibleFrame.bottom - AppUtils.getStatusBarHeight(getContext());
        int orientation = getResources().getConfiguration().orientation;
        // Only report when the root view's shape agrees with the current orientation
        boolean ignoreNegativeHeight = !((orientation == Configuration.ORIENTATION_PORTRAIT && width > height) ||
                (orientation == Configuration.ORIENTATION_LANDSCAPE && width < height));
        if (listener != null && ignoreNegativeHeight)
        {
            listener.onSoftKeyboardChanged(heightDiff > keyboardThreshold, heightDiff);
        }
        // The callback runs before this call on every measure pass, even when the values are
        // unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private OnSoftKeyboardListener listener;
    private Context context;
    private int keyboardThreshold = 128;
    private Rect visibleFrame;
    private String tag = "LinearLayoutThatDetectsSoftKeyboard";
}
