/*
 * Custom LinearLayout that plays a staged intro animation for a progress screen. After the first
 * layout pass the constructor schedules runStep after a 300 ms delay. runStep scales scaleView to
 * full size. Because the view is its own animator listener, onAnimationEnd then grows expandView's
 * height and hands a MediaItemStep to the height listener. animateIn is the shared fade-in used by
 * Step implementations such as SearchResultStep.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public final class ProgressView extends LinearLayout
    implements Animator.AnimatorListener
{
    public interface Step
    {
        void runStep();
    }

    final ProgressViewBinding binding;
    final int maxProgress;
    final int minProgress;
    final String progressFormat;

    public ProgressView(final Context context)
    {
        super(context);
        final ProgressViewBinding inflate = ProgressViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;
        minProgress = 1;
        maxProgress = 100;
        // Builds "%3d", so the progress number is right-aligned in three columns; the initial
        // value 1 shows as two spaces followed by 1.
        progressFormat = '%' + String.valueOf(3) + 'd';

        getResources();
        inflate.iconImage.setColorFilter(-115889, PorterDuff.Mode.SRC_ATOP);

        inflate.progressText.setText(String.format(this.progressFormat, new Object[]{Integer.valueOf(1)}));

        final ProgressView progressView = this;
        // Starts the intro animation once the first layout pass is done.
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                new Handler().postDelayed(new StartAnimationTask(context, progressView::runStep), 300L);
                // Removing the listener keeps the delayed start from being posted again on every
                // later layout pass.
                progressView.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void setCloseBtnClickListener(final View.OnClickListener onClickListener) {
        binding.closeButton.setOnClickListener(onClickListener);
    }

    /**
     * Visibility and alpha 0 are set before starting so the 500 ms fade begins from transparent;
     * the update listener gets the view and the optional follow-up step, which may be null.
     */
    static void animateIn(final View view, final Step step) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new FadeAnimatorListener(view, step));
        animator.setDuration(500L);
        animator.start();
    }

    public final void runStep() {
        binding.scaleView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L).setStartDelay(200L).withLayer().setListener(this);
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final ProgressView$MediaItemStep write = new ProgressView$MediaItemStep(this);
        final int height = binding.expandView.getHeight();
        // The height is read when the scale animation ends, and the animation runs from 1 up to
        // it: for example, a 240 px expandView animates from 1 to 240 over 500 ms.
        final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { 1, height });
        ofInt.addUpdateListener(new HeightAnimationListener(this, height, write));
        ofInt.setDuration(500L);
        ofInt.start();
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
