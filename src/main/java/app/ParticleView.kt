/*
 * Draws tinted heart bitmaps that rise from the bottom edge and fade out. Callers queue particles
 * through addParticle; each onDraw drops dead particles, places new ones at a random x with a
 * random tint, and starts two animators the first time a particle is drawn. The rise animator
 * moves y and invalidates every frame, which drives the redraws. The fade animator marks the
 * particle dead at alpha 0 so the next draw removes it. Both animators find their particle by id
 * in the current list, because onDraw replaces that list.
 */
package app

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.tordanex.bubble.sports.R
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.random.Random
import common.AppUtils

class ParticleView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    internal val handler = Handler()

    // keep the particles in view
    internal var particles = mutableListOf<Particle>()

    internal var delay = 10L * particles.size

    // draw particles in view
    private val paint = Paint().apply { isAntiAlias = true; style = Paint.Style.FILL }
    /**
     * Weakly held, so the scaled heart can be reclaimed; when that happens it is decoded and
     * scaled again on the next draw.
     */
    private var bitmapRef: WeakReference<Bitmap>? = null
    /**
     * Repeated entries double a colour's chance. Three colours appear twice, so each has a 2 in 8
     * pick.
     */
    private val colors =
        intArrayOf(0xFFE1AFC3.toInt(), 0xFFE1AFC3.toInt(),
            0xFFF08287.toInt(), 0xFFF08287.toInt(),
            0xFF2DCDA5.toInt(), 0xFF007DD2.toInt(),
            0xFFFFD700.toInt(), 0xFFFFD700.toInt())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copying into a new list means a particle killed during an earlier frame is simply not
        // found by later id lookups.
        particles = ArrayList(particles.filter { it.alive })
        // draw each live particle and start its animations once
        for (particle in particles) {
            var bitmap = bitmapRef?.get()
            if (bitmap == null) {
                val drawable = context.resources.getDrawable(R.drawable.ic_heart_01) as BitmapDrawable
                val scaledSize = AppUtils.dpToPx(context, particleSize.toFloat())
                bitmap = Bitmap.createScaledBitmap(drawable.bitmap, scaledSize, scaledSize, true)
                if (bitmap != null) {
                    bitmapRef = WeakReference(bitmap)
                }
            }
            if (bitmap == null) {
                continue
            }
            // The x range keeps twice the size clear of each edge. For example, size 5 gives
            // radius 10, so x falls in [10, width - 10).
            val radius = (particle.size * 2f).toInt()
            if (particle.x == -1f) {
                particle.x = Random.nextInt(radius, width - radius).toFloat()
            }
            paint.alpha = particle.alpha
            if (particle.colorFilter == null) {
                particle.colorFilter = PorterDuffColorFilter(
                    colors[Random.nextInt(0, colors.size)],
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            if (particle.colorFilter != null) {
                paint.colorFilter = particle.colorFilter
            }
            // A y of -1 means the rise animator has not reported yet, so the particle is drawn at
            // the bottom edge.
            val y = if (particle.y == -1f) height.toFloat() else particle.y
            canvas.drawBitmap(bitmap, particle.x, y, paint)
            // start moving the particle up once
            if (!particle.falling) {
                particle.falling = true
                val id = particle.id
                val size = particle.size
                val startY = height.toFloat()
                val endY = size
                // The particle moves from the view's height up to a y equal to its size.
                val animator = ValueAnimator.ofFloat(startY, endY)
                animator.addUpdateListener { anim ->
                    val value = anim.animatedValue as Float
                    particles.firstOrNull { it.id == id }?.y = value
                    invalidate()
                }
                // linear motion, longer for larger particles
                animator.duration = 8000L + size.toLong() * 100L
                animator.interpolator = LinearInterpolator()
                animator.start()
                // fade out particle
                val id2 = particle.id
                val size2 = particle.size
                val alphaAnim = ValueAnimator.ofInt(204, 0)
                alphaAnim.addUpdateListener { anim ->
                    val alpha = anim.animatedValue as Int
                    particles.firstOrNull { it.id == id2 }?.alpha = alpha
                    // At alpha 0 the particle is marked dead and a redraw is requested, so onDraw
                    // drops it from the list.
                    if (alpha <= 0) {
                        particles.firstOrNull { it.id == id2 }?.alive = false
                        invalidate()
                    }
                }
                alphaAnim.duration = 250
                // The fade starts earlier for larger sizes and larger random draws. For example, a
                // draw of 10 at size 5 gives 6400 - 50 = 6350 ms.
                alphaAnim.startDelay =
                    6400L - Random.nextInt(0, 300).toLong() * size2.toLong()
                alphaAnim.interpolator = LinearInterpolator()
                alphaAnim.start()
            }
        }
    }

    companion object {
        /**
         * Width and height of the scaled heart bitmap, converted to pixels when it is built.
         */
        private const val particleSize = 12 // dp

        @JvmStatic
        fun addParticle(view: ParticleView, particle: Particle) {
            // Nothing here invalidates the view, so a new particle appears on the next onDraw.
            if (!EffectSettings.isDisabled(view.context)) {
                view.particles.add(particle)
            }
        }
    }

    /**
     * The id lets animator callbacks find the particle after the list is replaced. The size sets
     * the margin, the rise end point, the duration and the fade delay. An x or y of -1 marks a
     * position not yet assigned.
     */
    class Particle(val id: UUID, var size: Float) {
        var x = -1f
        var y = -1f
        var alpha = 204
        var alive = true
        var falling = false
        var colorFilter: ColorFilter? = null
    }
}
