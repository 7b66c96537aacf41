/*
 * Applies each animated float value to a view's alpha while a fade runs.
 */
package o

import android.animation.ValueAnimator
import android.view.View

class FadeAnimatorListener(private val view: View, private val listener: ProgressView.Step?) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val alpha = valueAnimator.animatedValue as Float
        view.setAlpha(alpha)
        // The step runs only on a frame whose value is exactly 1.0, not on a frame merely close to
        // it.
        if (alpha == 1.0f && listener != null) {
            listener.runStep()
        }
    }
}
