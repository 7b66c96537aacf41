package o

import android.animation.ValueAnimator
import android.view.View

class HeightUpdateListener(
    private val owner: ExpandController,
    private val height: Int,
    private val listener: ExpandController.Listener?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Assigning layoutParams back to the view makes the new height take effect.
        owner.binding.view.layoutParams =
            owner.binding.view.layoutParams.apply {
                // Inside apply, height is the layout params' field, not the target height.
                height = value
            }
        owner.binding.view.invalidate()
        owner.binding.view.visibility = View.VISIBLE
        // onReached is called on every update whose value is at or past the target, not just the
        // first one.
        if (value >= height) listener?.onReached()
    }
}
