package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Draws expanding rings behind its children. init reads the styled attributes, adds rippleAmount
 * circle views centered in the layout, and builds one AnimatorSet that scales each circle up and
 * fades it out in a loop. Each circle starts later than the one before it. startAnimation makes
 * the circles visible and starts that set. When the circles draw, they read paint and strokeWidth
 * from this enclosing view.
 */
public class RippleBackground extends RelativeLayout {
    private int delay;
    private float radius;
    private int rippleAmount;
    private int rippleColor;
    private float strokeWidth;
    private int duration;
    private int type;
    private float scale;
    /**
     * Guards startAnimation so the set is not started again while this is true.
     */
    public boolean isAnimating = false;
    private ArrayList<RippleCircle> circles = new ArrayList<>();
    private Paint paint;
    private RelativeLayout.LayoutParams layoutParams;
    public AnimatorSet animatorSet;
    private ArrayList<Animator> animators;

    /**
     * Ripple Circle
     * <p>
     * 리플 애니메이션에서 퍼져 나가는 원 하나를 그리는 View 클래스
     */
    final class RippleCircle extends View {
        private RippleBackground owner;

        public RippleCircle(Context context) {
            super(context);
            owner = RippleBackground.this;
            // Circles start hidden, so nothing shows until startAnimation makes them visible.
            setVisibility(View.INVISIBLE);
        }

        @Override
        protected final void onDraw(
            Canvas canvas
        ) {
            // Using the shorter side lets the circle fit a non-square view. The integer division
            // happens before the value becomes a float, so a 101-pixel view gives a center of 50.
            float center = Math.min(getWidth(), getHeight()) / 2;
            // Subtracting strokeWidth from the radius keeps the stroke inside the view. In fill
            // mode strokeWidth is 0, so the disc fills the view.
            canvas.drawCircle(center, center,
                    center - owner.strokeWidth,
                    owner.paint);
        }
    }

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Editor layout previews skip setup and get no circles or animators.
        if (isInEditMode()) {
            return;
        }
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RippleBackground);
        rippleColor = typedArray.getColor(R.styleable.RippleBackground_rb_color,
                getResources().getColor(R.color.rippelColor));
        strokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth,
                getResources().getDimension(R.dimen.rippleStrokeWidth));
        radius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius,
                getResources().getDimension(R.dimen.rippleRadius));
        duration = typedArray.getInt(R.styleable.RippleBackground_rb_duration, 3000);
        rippleAmount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);
        scale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, 6.0f);
        type = typedArray.getInt(R.styleable.RippleBackground_rb_type, 0);
        typedArray.recycle();

        // This sets the gap between start times. With the defaults of 3000 ms and 6 ripples, delay
        // is 500, so circle i starts at i*500 ms (0, 500, … 2500).
        delay = duration / rippleAmount;

        paint = new Paint();
        paint.setAntiAlias(true);
        // Type 0 draws filled discs. strokeWidth is zeroed so that the view size below and the
        // drawn radius ignore the stroke attribute.
        if (type == 0) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);

        // Each circle view is a square of side 2*(radius+strokeWidth); for example, radius 64 px
        // and stroke 2 px give 132 px. CENTER_IN_PARENT gives all circles the same center.
        int rippleDiameter = (int) ((radius + strokeWidth) * 2);
        layoutParams = new RelativeLayout.LayoutParams(rippleDiameter, rippleDiameter);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        //animation
        animatorSet = new AnimatorSet();
        // The set's duration is applied to every child animator, so each grow-and-fade cycle lasts
        // duration.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animators = new ArrayList<>();

        for (int i = 0; i < rippleAmount; i++) {
            RippleCircle rippleCircle = new RippleCircle(getContext());
            addView(rippleCircle, layoutParams);
            circles.add(rippleCircle);
            // Each circle gets three animators. X and Y scale go from 1 to scale, and alpha goes
            // from 1 to 0, so the circle grows to scale times its size while fading out.
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleX", 1.0f, scale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // The start delay only offsets the first run, and repeats restart at once. The gap
            // between neighboring circles therefore stays at delay.
            scaleXAnimator.setStartDelay(i * delay);
            animators.add(scaleXAnimator);
            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleY", 1.0f, scale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * delay);
            animators.add(scaleYAnimator);
            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleCircle, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * delay);
            animators.add(alphaAnimator);
        }
        // playTogether starts all animators at once, and their own start delays create the
        // stagger.
        animatorSet.playTogether(animators);
    }

    /**
     * Ripple Background Animation Start
     * <p>
     * isAnimating 값이 False여야 애니메이션 시작
     * circles를 모두 보이게 한 뒤 애니메이션 시작
     */
    public final void startAnimation() {
        // Further calls do nothing once isAnimating is true.
        if (!isAnimating) {
            for (RippleCircle rippleCircle : circles) {
                rippleCircle.setVisibility(VISIBLE);
            }
            animatorSet.start();
            isAnimating = true;
        }
    }
}
