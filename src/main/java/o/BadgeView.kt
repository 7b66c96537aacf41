/*
 * Shows a count badge whenever the observed count changes. Each positive value starts a coroutine
 * that rolls the text up from zeros, bounces the container and its shadow in, pulses the icon,
 * then pops them out and hides the view. A newer value cancels the running sequence, and a
 * non-positive value hides the badge at once.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AppUtils

class BadgeView(context: Context, owner: LifecycleOwner, count: LiveData<Long>) :
    BaseCustomView(context) {
    private val binding = BadgeBinding.inflate(LayoutInflater.from(context), this@BadgeView)
    private val formatter = CountFormatter()
    /**
     * 56 dp in pixels, computed on first use; the container and shadow start this far below their
     * rest position and bounce to the same distance above it.
     */
    private val offsetPx by lazy { AppUtils.dpToPx(context, 56f).toFloat() }
    private var job: Job? = null

    init {
        count.observe(owner, Observer { newCount ->
            if (newCount <= 0) {
                binding.countText.setAnimationDuration(0)
                binding.count = "0"
                visibility = View.INVISIBLE
                return@Observer
            }

            job?.cancel()
            job = owner.lifecycleScope.launch {
                val finalCount = formatter.format(newCount)
                // Same digit layout with every non-zero digit shown as 0, so the counter rolls up from there
                val initialCount = finalCount.replace("[1-9]".toRegex(), "0")

                // For example, a formatted "305" starts as "000"; the text and its shadow get the
                // same value.
                binding.countText.setText(initialCount, false)
                binding.countTextShadow.setText(initialCount, false)
                visibility = View.VISIBLE

                animateIn()
                // The 2000 ms duration is set before the final count is assigned, so the change
                // from the zero-filled text uses it.
                binding.countText.setAnimationDuration(2000)
                binding.countTextShadow.setAnimationDuration(2000)
                binding.count = finalCount
                // The icon pulses at 1 s, the pop-out starts at 3.5 s, and the view hides at 4 s
                // when the 500 ms pop-out ends.
                delay(1_000)

                animateIcon()
                delay(1_500 + 1_000)

                animateOut()
                delay(500)
                visibility = View.INVISIBLE
            }
        })
    }

    private fun animateOut() {
        val anim = AnimationUtils.loadAnimation(binding.container.context, R.anim.pop_badge_out)
        // This matches the 500 ms delay before hiding, and one Animation instance drives both
        // views.
        anim.duration = 500
        binding.container.startAnimation(anim)
        binding.shadow.startAnimation(anim)
    }

    private fun animateIn() {
        binding.container.visibility = View.VISIBLE
        binding.container.translationY = offsetPx
        // Both animate() calls return the same ViewPropertyAnimator, so the fade and the bounce
        // run together over 600 ms.
        binding.container.animate()
            .alpha(1f)
            .setDuration(600)
            .withLayer()

        binding.container.animate()
            .translationY(-offsetPx)
            .setDuration(600)
            .setInterpolator(BounceInterpolator())
            .start()

        binding.shadow.visibility = View.VISIBLE
        binding.shadow.translationY = offsetPx
        binding.shadow.animate()
            .alpha(0.3f)
            .setDuration(600)
            .withLayer()

        binding.shadow.animate()
            .translationY(-offsetPx)
            .setDuration(600)
            .setInterpolator(BounceInterpolator())
            .start()
    }

    private fun animateIcon() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.pulse_badge_icon)
        binding.badgeIcon.startAnimation(anim)
        binding.badgeIconShadow.startAnimation(anim)
    }
}
