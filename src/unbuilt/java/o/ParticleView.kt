/*
 * Custom view that animates batches of bitmap particles rising from the bottom edge to the top
 * while swaying sideways, growing from zero size and fading out. The spawn methods build particles
 * from a ParticleSource, optionally randomise their timing, and post each batch to a Handler,
 * which appends it to the shared particles list and invalidates. onDraw prunes inactive particles,
 * draws the rest, and on a particle's first draw starts three ValueAnimators that look it up by id
 * to update alpha, size, x and y.
 */
package o

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

class ParticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * One Paint serves every particle; its alpha and colorFilter are overwritten before each
     * drawBitmap.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val source: ParticleSource = DefaultParticleSource(context)
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view.
     */
    private val handler = Handler()
    private var delay = 0L
    private var particles = mutableListOf<Particle>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Rebuilds the list each frame without inactive particles; once a particle is dropped, its
        // listeners' id lookups find nothing and their updates stop.
        particles = ArrayList(particles.filter { it.active })

        particles.forEach { particle ->
            val bitmap: Bitmap? = source.loadBitmap(particle.image)

            if (bitmap != null && particle.active) {
                // An x of exactly 0 counts as unplaced and centres the particle until the rise
                // animator sets x.
                if (particle.x == 0f)
                    particle.x = width / 2f

                paint.apply {
                    alpha = particle.alpha
                    colorFilter = particle.colorFilter
                }

                // Nothing is drawn while y is zero or negative, so the particle is hidden at the
                // rise animator's end value 0.
                if (particle.y > 0f) {
                    canvas.drawBitmap(
                        bitmap,
                        null,
                        RectF(
                            particle.x - particle.size / 2f,
                            particle.y - particle.size / 2f,
                            particle.x + particle.size / 2f,
                            particle.y + particle.size / 2f
                        ),
                        paint
                    )
                }

                // Setting started first keeps later frames from launching a second set of
                // animators for the same particle.
                if (!particle.started) {
                    particle.started = true

                    // Listeners capture only the id and search the current list on each update,
                    // because the list object is replaced on every draw.
                    val id = particle.id
                    val start = particle.startDelay
                    val duration = particle.duration

                    // Fade: alpha falls linearly to 0 over 1000 ms, starting duration/2 after
                    // launch regardless of startDelay. With shuffled duration 1200, the fade ends
                    // at 1600 ms, while the rise ends no earlier than 100 + 2 × 1000 = 2100 ms, so
                    // the particle is deactivated mid-rise.
                    ValueAnimator.ofInt(particle.alpha, 0).apply {
                        addUpdateListener { animation ->
                            val alpha = animation.animatedValue as Int
                            particles.firstOrNull { it.id == id }?.apply {
                                this.alpha = alpha
                                if (alpha <= 0) {
                                    active = false
                                    invalidate()
                                }
                            }
                        }
                        this.duration = 1000L
                        this.startDelay = duration / 2L
                        interpolator = LinearInterpolator()
                        start()
                    }

                    // Grow: sizeFactor 40 gives 0.4 per step, so size climbs from 0 to 40 over 500
                    // ms after a 100 ms wait.
                    val particleSize = particle.sizeFactor / 100f
                    ValueAnimator.ofInt(0, 100).apply {
                        addUpdateListener { animation ->
                            particles.firstOrNull { it.id == id }?.apply {
                                size = animation.animatedValue as Int * particleSize
                            }
                        }
                        this.duration = 500L
                        this.startDelay = 100
                        interpolator = LinearInterpolator()
                        start()
                    }

                    // Rise: y moves from the view's height to 0, slowing toward the top; each
                    // update also recomputes x and redraws.
                    ValueAnimator.ofFloat(height.toFloat(), 0f).apply {
                        // Shape values are drawn once per particle; each sign is -1 when nextInt
                        // returns 0, else 1.
                        val factor1 = Random.nextInt(50, 100)
                        val factor2 = Random.nextInt(150, 200)
                        val factor3 = Random.nextInt(10, 100)
                        val multiplier1 =
                            if (Random
                                    .nextInt(0, 2) % 2 == 0
                            ) -1 else 1
                        val multiplier2 = if (Random
                                .nextInt(0, 2) % 2 == 0
                        ) -1 else 1

                        addUpdateListener { animation ->
                            particles.firstOrNull { it.id == id }?.apply {
                                y = animation.animatedValue as Float
                                // judgeY is the distance risen from the bottom, so the sway phase
                                // is 0 at the bottom edge.
                                val judgeY = height - y
                                // horizontal drift around the centre, shaped by the particle's motion type
                                x = when(motion) {
                                    // Sine sway of amplitude px around the centre, one period per
                                    // about 628 px of rise; flipped adds π, mirroring the curve.
                                    0 -> {
                                        sin(
                                            if (flipped) judgeY * 0.01f + PI.toFloat() else judgeY * 0.01f
                                        ) * amplitude + width / 2f
                                    }
                                    // Same curve at a tenth of the amplitude.
                                    1 -> {
                                        sin(
                                            if (flipped) judgeY * 0.01f + PI.toFloat() else judgeY * 0.01f
                                        ) * (amplitude / 10f) + width / 2f
                                    }
                                    // Random sine of 50 to 99 px plus a straight drift of
                                    // judgeY/factor3 to one side; with factor3 at 50, the drift is
                                    // 10 px after 500 px of rise.
                                    2 -> {
                                        (multiplier1 * factor1) * sin(
                                                if (flipped) judgeY / factor2 + PI.toFloat() else judgeY / factor2
                                            ) + (judgeY / factor3) * multiplier2 + width / 2f
                                    }
                                    // Motion 3 shifts the same path left by amplitude, and any
                                    // other value shifts it right.
                                    3 -> {
                                        (multiplier1 * factor1) * sin(
                                            if (flipped) judgeY / factor2 + PI.toFloat() else judgeY / factor2
                                        ) + (judgeY / factor3) * multiplier2 - amplitude + width / 2f
                                    }
                                    else -> {
                                        (multiplier1 * factor1) * sin(
                                            if (flipped) judgeY / factor2 + PI.toFloat() else judgeY / factor2
                                        ) + (judgeY / factor3) * multiplier2 + amplitude + width / 2f
                                    }
                                }
                            }
                            invalidate()
                        }
                        // The rise waits for the particle's startDelay and lasts twice its
                        // duration.
                        this.startDelay = start
                        this.duration = duration * 2L
                        interpolator = DecelerateInterpolator()
                        start()
                    }
                }
            }
        }
    }

    /**
     * Makes count particles from the factory picked by the be and en flags; shuffle sets duration
     * to 1000–1499 ms and startDelay to 100–499 ms. The batch joins the list only when the posted
     * runnable runs, and its invalidate starts the animators.
     */
    fun spawn(be: Boolean, en: Boolean, count: Int, shuffle: Boolean) {
        if (count <= 0)
            return

        val results = mutableListOf<Particle>()
        repeat(count) {
            val result = when {
                be && en -> {
                    source.createBoth()
                }
                be -> {
                    source.createStart()
                }
                en -> {
                    source.createEnd()
                }
                else -> {
                    source.createNone()
                }
            }

            if (shuffle) {
                result.duration =
                    Random.nextLong(1000L, 1500L)
                result.startDelay =
                    Random.nextLong(100L, 500L)
            }

            results.add(result)
        }

        handler.postDelayed({
            particles.addAll(results)
            invalidate()
        }, delay)
    }

    /**
     * Same flow as spawn, using the Alt factories.
     */
    fun spawnAlt(be: Boolean, en: Boolean, count: Int, shuffle: Boolean) {
        if (count <= 0)
            return

        val results = mutableListOf<Particle>()
        repeat(count) {
            val result = when {
                be && en -> {
                    source.createBothAlt()
                }
                be -> {
                    source.createStartAlt()
                }
                en -> {
                    source.createEndAlt()
                }
                else -> {
                    source.createNoneAlt()
                }
            }

            if (shuffle) {
                result.duration =
                    Random.nextLong(1000L, 1500L)
                result.startDelay =
                    Random.nextLong(100L, 500L)
            }

            results.add(result)
        }

        handler.postDelayed({
            particles.addAll(results)
            invalidate()
        }, delay)
    }

    /**
     * Same flow with createNamed, passing name through unchanged, null included.
     */
    fun spawnNamed(name: String?, count: Int, shuffle: Boolean) {
        if (count <= 0)
            return

        val results = mutableListOf<Particle>()
        repeat(count) {
            val result = source.createNamed(name)

            if (shuffle) {
                result.duration =
                    Random.nextLong(1000L, 1500L)
                result.startDelay =
                    Random.nextLong(100L, 500L)
            }

            results.add(result)
        }

        handler.postDelayed({
            particles.addAll(results)
            invalidate()
        }, delay)
    }

    /**
     * Member extensions, so a caller needs the companion in scope as well as a ParticleView
     * receiver.
     */
    companion object {
        /**
         * Seven particles from createEnd or createNone depending on en, with fixed timing.
         */
        fun ParticleView.spawnOne(en: Boolean) = spawn(false, en, 7, false)

        /**
         * Here be and en are counts: be particles come from createBoth and en from createBothAlt.
         */
        fun ParticleView.spawnPair(be: Int, en: Int) {
            spawn(true, true, be, false)
            spawnAlt(true, true, en, false)
        }

        /**
         * name2 is the count passed to spawnNamed; the default 0 makes that call return at once.
         */
        fun ParticleView.spawnAll(
            be: Int,
            en: Int,
            name: String? = null,
            name2: Int = 0,
        ) {
            spawn(true, false, be, false)
            spawnAlt(true, false, en, false)
            spawnNamed(name, name2, false)
        }
    }
}
