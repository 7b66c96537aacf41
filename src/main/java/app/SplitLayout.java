/*
 * A two-pane ViewGroup split by a draggable handle. The field offset is the handle's centre, in
 * pixels along the split axis, kept between minSize and maxSize. onMeasure, onLayout and
 * dispatchDraw all derive the pane sizes and the handle bounds from offset. A touch that lands on
 * the handle band drags it: offset moves by the pointer's delta and a new layout is requested on
 * each move. On release the listener receives offset minus minSize. The first child fills the
 * space before the handle and the optional second child the space after it, with the handle drawn
 * over both.
 */
package app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tordanex.bubble.sports.R;
import common.AppUtils;

public class SplitLayout extends ViewGroup {

    /**
     * A new value is not applied until the next onMeasure, where clampOffset uses it.
     */
    public int maxSize;
    private Drawable handleDrawable;
    private int handleSize;
    public float offset = 0;
    /**
     * lastY and lastX hold the previous pointer position, so each move adds only the change since
     * the last event.
     */
    private float lastY;
    private float lastX;
    private int minSize;

    private boolean pressed = false;
    /**
     * Cached in onMeasure so that dispatchDraw can size the handle across the full view.
     */
    private int width;
    private int height;

    private View firstView;
    private View secondView;
    /**
     * Compared against LinearLayout.VERTICAL; any other value, including the default 0, splits the
     * view side by side.
     */
    private int orientation;
    private OffsetListener listener;

    private static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed};
    private static final int[] EMPTY_STATE = new int[0];

    public interface OffsetListener {
        void onOffsetChanged(int offset);
    }

    public SplitLayout(Context context) {
        this(context, null);
    }

    public SplitLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplitLayout(Context context,
                       AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SplitLayout);


        // Attributes are read by index in the styleable array: 4 orientation, 3 min, 2 max, 1
        // handle size, 0 drawable. The defaults are 70, 200 and 27 dp.
        orientation = typedArray.getInteger(4, 0);
        minSize = typedArray.getDimensionPixelSize(3, AppUtils.dpToPx(getContext(), 70));
        maxSize = typedArray.getDimensionPixelSize(2, AppUtils.dpToPx(getContext(), 200));
        handleSize = typedArray.getDimensionPixelSize(1, AppUtils.dpToPx(getContext(), 27));

        handleDrawable = typedArray.getDrawable(0);

        if(handleDrawable == null) {
            handleDrawable = getContext().getResources().getDrawable(com.tordanex.bubble.sports.R.drawable.bg_handle);
        }

        // Registering this view as the callback, together with verifyDrawable, lets state changes
        // on the handle redraw the view.
        handleDrawable.setCallback(this);
        // The handle starts at the largest allowed offset, so the first pane starts at its maximum
        // size.
        offset = maxSize;

        typedArray.recycle();

    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // At least one child is required, because firstView is measured and laid out without a
        // null check.
        firstView = getChildAt(0);

        if (getChildCount() > 2)
            throw new IllegalStateException("SplitLayout child must be more than 1");

        if (getChildAt(1) != null) {
            secondView = getChildAt(1);
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Both pane sizes come straight from the spec sizes, whatever the spec mode, and both
        // children are measured EXACTLY.
        if (width >= 0 && height >= 0) {
            this.width = width;
            this.height = height;
            setMeasuredDimension(width, height);

            clampOffset();
            // Example: offset 200 and handleSize 27 give 27/2 = 13, so the first pane is 187. With
            // a height of 800, the second pane is 800 - 187 - 26 = 587. The 26 px gap between the
            // panes holds the handle.
            int offset = Math.round(this.offset) - handleSize / 2;
            if (orientation == LinearLayout.VERTICAL) {
                firstView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(offset, MeasureSpec.EXACTLY));
                if (secondView != null) {
                    secondView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height - offset - 2 * (handleSize / 2), MeasureSpec.EXACTLY));
                }
            } else {
                firstView.measure(MeasureSpec.makeMeasureSpec(offset, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                if (secondView != null) {
                    secondView.measure(MeasureSpec.makeMeasureSpec(width - offset - 2 * (handleSize / 2), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int offset = Math.round(this.offset);
        // The layout matches onMeasure: the first pane ends at offset - 13 and the second starts
        // at offset + 13 (for a handle of 27), leaving the handle band between them.
        int finalOffset = offset - handleSize / 2;
        if (orientation == LinearLayout.VERTICAL) {
            firstView.layout(0, 0,
                    width, finalOffset);

            if (secondView != null)
                secondView.layout(0, offset + +handleSize / 2,
                        width, height);
        } else {
            firstView.layout(0, 0,
                    finalOffset, height);
            if (secondView != null)
                secondView.layout(offset + handleSize / 2, 0,
                        width, height);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The drag only starts when the touch lands on the handle bar.
                boolean isBar;
                if (orientation == LinearLayout.VERTICAL) {
                    // The band is offset ± handleSize/2, using integer halving. With offset 200
                    // and handleSize 27, y from 187 to 213 counts as the bar.
                    isBar = y >= this.offset - handleSize / 2
                            && y <= this.offset + handleSize / 2;
                } else {
                    isBar = x >= this.offset - handleSize / 2
                            && x <= this.offset + handleSize / 2;
                }
                if (isBar) {
                    handleDrawable.setState(PRESSED_STATE);
                    pressed = true;
                    // This stops an ancestor, such as a scrolling parent, from taking over the
                    // gesture while the handle is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                } else pressed = false;

                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                    getParent().requestDisallowInterceptTouchEvent(true);

                    if (orientation == LinearLayout.VERTICAL) {
                        float deltaY = y - lastY;
                        // lastY is updated even when clamping stops the handle. So after dragging
                        // past a limit, moving back moves the handle at once rather than waiting
                        // for the finger to return.
                        offset += deltaY;
                        clampOffset();
                        requestLayout();
                    } else {
                        float deltaX = x - lastX;
                        offset += deltaX;
                        clampOffset();
                        requestLayout();
                    }

                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancel is treated like a release: the last delta is applied and the listener is
            // notified.
            case MotionEvent.ACTION_UP:
                if (pressed) {
                    handleDrawable.setState(EMPTY_STATE);

                    if (orientation == LinearLayout.VERTICAL) {
                        float deltaY = y - lastY;
                        offset += deltaY;
                        clampOffset();
                        requestLayout();
                    } else {
                        float deltaX = x - lastX;
                        offset += deltaX;
                        clampOffset();
                        requestLayout();
                    }

                    if (listener != null)
                        listener.onOffsetChanged((int) (offset - minSize));
                    lastX = x;
                    lastY = y;
                    pressed = false;
                }
                break;
        }

        // Returning false for a down event off the handle declines the rest of that gesture. While
        // dragging it returns true, and after release it returns false.
        return pressed;
    }

    public void setOnHandleOffsetChangedListener(OffsetListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // This draws after the children, so the handle appears on top of both panes.
        if (handleDrawable != null) {
            int offset = Math.round(this.offset);
            if (orientation == LinearLayout.VERTICAL)
                handleDrawable.setBounds(0, offset - handleSize / 2, width, offset + handleSize / 2);
            else handleDrawable.setBounds(offset - handleSize / 2, 0, offset + handleSize / 2, height);
            handleDrawable.draw(canvas);
        }
    }

    // Keeps the handle offset between minSize and maxSize.
    private void clampOffset() {
        if (offset < minSize)
            offset = minSize;
        else if (offset > maxSize)
            offset = maxSize;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (handleDrawable != null) handleDrawable.jumpToCurrentState();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        offset = offset + 0;
        // The offset is clamped again and a new layout is requested, so the split stays within
        // limits after the configuration change.
        clampOffset();
        requestLayout();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Recognising the handle drawable lets its invalidation requests and state animations
        // redraw this view.
        return super.verifyDrawable(who) || who == handleDrawable;
    }
}
