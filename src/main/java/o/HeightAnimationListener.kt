package o

import android.animation.ValueAnimator
import android.view.View

/**
 * The height step of o.ProgressView's animation (the first commit's class, recovered as HeightUpdateListener over
 * ExpandController): grows the expand view with the animated value and runs the next step once the full height is reached.
 */
class HeightAnimationListener(
    private val owner: ProgressView,
    private val height: Int,
    private val listener: ProgressView.Step?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Assigning layoutParams back to the view makes the new height take effect.
        owner.binding.expandView.layoutParams =
            owner.binding.expandView.layoutParams.apply {
                // Inside apply, height is the layout params' field, not the target height.
                height = value
            }
        owner.binding.expandView.invalidate()
        owner.binding.expandView.visibility = View.VISIBLE
        // The next step runs on every update whose value is at or past the target, not just the
        // first one.
        if (value >= height) listener?.runStep()
    }
}
