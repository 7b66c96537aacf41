/*
 * Shows one drawable stretched to the view's measured size and spins it about its center with a
 * RotateAnimation. The three-argument constructor reads angles, repeat settings and the drawable
 * from styled attributes, and the other constructors chain into it. Rotation starts when the view
 * is attached and again whenever it becomes visible, through setVisibility or onVisibilityChanged.
 * Both of those paths cancel the animation when the view is hidden. Detaching cancels the
 * animation and drops the drawable, and setBackground replaces that drawable instead of the view's
 * ordinary background.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;

public class CustomCircleProgressBar extends View {

    /**
     * Null until attribute 0 or setBackground supplies it; onDraw then paints nothing and AT_MOST
     * measuring yields 0.
     */
    private Drawable drawable;
    private String styleableName = "CustomCircleProgressBar";

    private int duration = 1000;
    private int startAngle = 0;
    private int fromDegrees = 0;
    private int toDegrees = 360;
    private boolean infiniteRepeat = true;
    /**
     * setRepeatCount counts extra runs after the first, so the default of 1 plays the rotation
     * twice.
     */
    private int repeatCount = 1;//infiniteRepeat false인 경우

    private Context context;
    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The indexes read below are positions in R.styleable.CustomCircleProgressBar, and each
        // getter's second argument is the default used when that attribute is absent.
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomCircleProgressBar, defStyle, 2131820775);

        this.duration = typedArray.getInteger(2, 1000);
        this.startAngle = typedArray.getInteger(1, 0);
        this.fromDegrees = typedArray.getInteger(3, 0);
        this.toDegrees = typedArray.getInteger(7, 360);
        this.infiniteRepeat = typedArray.getBoolean(4, true);
        this.repeatCount = typedArray.getInteger(5, 1);

        // When attribute 0 is missing, drawable stays as it is and nothing is drawn until
        // setBackground supplies one.
        if(typedArray.getDrawable(0) != null) {
            this.drawable = (BitmapDrawable) typedArray.getDrawable(0);
        }
    }
    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 6);
        this.context = context;
    }
    public CustomCircleProgressBar(Context context) {
        this(context, null);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each axis picks its size by mode: EXACTLY takes the given size, and AT_MOST takes the
        // drawable's intrinsic size whatever the limit. For example, a 48-pixel drawable under an
        // AT_MOST 200 spec measures 48, and the axis measures 0 with no drawable.
        int width = 0;
        int height = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        switch(widthMode) {
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
                // the spec's mode bits are zero here, so this is the plain size
                width = widthMeasureSpec;
                break;
            default:
                width =0;
                break;
            case MeasureSpec.AT_MOST:
                width = drawable != null ? drawable.getIntrinsicWidth() : 0;
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch(heightMode) {
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
                height = heightMeasureSpec;
                break;
            default:
                height =0;
                break;
            case MeasureSpec.AT_MOST:
                height = drawable != null ? drawable.getIntrinsicHeight() : 0;
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(drawable != null) {
            // Bounds are reset on every draw so the drawable fills the whole measured area,
            // stretching it when the aspect ratios differ.
            Rect rect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels and clears the running rotation so no animation stays tied to the detached view.
        // The drawable is released too, so after reattaching, the spin restarts with nothing to
        // draw until setBackground runs again.
        if(getAnimation() != null) {
            getAnimation().cancel();
            setAnimation(null);
        }
        invalidate();
        if(drawable != null) {
            drawable = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRotation();
    }
    /**
     * Does nothing while this view is not VISIBLE. Otherwise it discards any current animation
     * before building a fresh one, so repeated calls never stack rotations.
     */
    private void startRotation() {
        if(getVisibility() != View.VISIBLE) {
            return;
        }
        if(getAnimation() != null) {
            if(getAnimation() != null) {
                getAnimation().cancel();
                setAnimation(null);
            }
            invalidate();
            setAnimation(null);
        }
        // A pivot at 0.5 of the view's own width and height turns the drawable about its center,
        // from fromDegrees to toDegrees.
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        if(infiniteRepeat) {
            rotate.setRepeatCount(RotateAnimation.INFINITE);
        } else {
            rotate.setRepeatCount(repeatCount);
        }
        // RESTART jumps back to fromDegrees each cycle, which is invisible with the 0 to 360
        // defaults. Together with the linear interpolator and the 1000 ms duration, this gives one
        // steady turn per second.
        rotate.setRepeatMode(RotateAnimation.RESTART);
        rotate.setDuration(1000);
        rotate.setInterpolator(context, android.R.anim.linear_interpolator);
        setAnimation(rotate);
        getAnimation().start();
    }
    @Override
    public void setVisibility(int visibility) {
        // A call with an unchanged visibility is ignored, so setting VISIBLE twice does not
        // restart the spin.
        if(getVisibility() != visibility) {
            super.setVisibility(visibility);
            if(visibility != View.VISIBLE) {
                if(getAnimation() != null) {
                    getAnimation().cancel();
                    setAnimation(null);
                }
                invalidate();
                return;
            }
            startRotation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility != View.VISIBLE) {
            if(getAnimation() != null) {
                getAnimation().cancel();
                setAnimation(null);
            }
            invalidate();
            return;
        }
        startRotation();
    }

    @Override
    public void setBackground(Drawable background) {
        this.drawable = background;
    }
}
