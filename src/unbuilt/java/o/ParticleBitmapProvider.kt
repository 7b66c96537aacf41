/*
 * Builds randomized ParticleSpec values for foreground and background hearts, small particles and
 * an artist avatar, and supplies the bitmap to draw for each ParticleType. The ParticleFactory
 * overrides only choose flags for createHeart or createParticle, which pick a type, pixel size,
 * alpha, tint filter and random timing values. bitmapFor is asked separately for the image of a
 * type. It decodes drawables, scales them to the first entry of the matching size array and holds
 * them through weak references, so any may be collected and rebuilt on the next request.
 * artistParticle must run before bitmapFor(ARTIST_IP) for its label to be used as the image
 * source.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.tordanex.bubble.sports.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.random.Random

/**
 * The context is used during construction to resolve colors and convert every dp size to whole
 * pixels, so the arrays reflect the display density at that moment.
 */
class ParticleBitmapProvider(private val context: Context) :
    ParticleFactory {

    /**
     * Each cache holds one scaled bitmap per type. get() returns null once the collector reclaims
     * it, which sends bitmapFor back to decoding the drawable.
     */
    private var particle1Cache: WeakReference<Bitmap>? = null
    private var particle2Cache: WeakReference<Bitmap>? = null
    private var particle3Cache: WeakReference<Bitmap>? = null
    private var particle4Cache: WeakReference<Bitmap>? = null
    private var particle5Cache: WeakReference<Bitmap>? = null
    private var heartCache: WeakReference<Bitmap>? = null
    private var artistCache: WeakReference<Bitmap>? = null

    /**
     * Holds the last label given to artistParticle. bitmapFor reads it as the source for the
     * artist image request, so a later artistParticle call replaces it for all later lookups.
     */
    private var label: String? = null
    /**
     * Internal, so code outside this class can store the loaded artist image here. While it holds
     * a live bitmap, bitmapFor(ARTIST_IP) returns it instead of the placeholder.
     */
    internal var artistLoadedBitmap: WeakReference<Bitmap>? = null

    //하트 샘플
    private val heartColors = intArrayOf(
        ResourceLookup.color(context, R.color.deer_f8d94e),
        ResourceLookup.color(context, R.color.deer_f4b152),
        ResourceLookup.color(context, R.color.deer_f8d9c2),
        ResourceLookup.color(context, R.color.deer_f8bbac),
        ResourceLookup.color(context, R.color.deer_f6cb2e)
    )

    private val highlightColor = ResourceLookup.color(context, R.color.white)

    //하트 알파
    private val heartAlphas = intArrayOf(
        229, 178, 127
    )

    private val heartDefaultAlpha = 76

    /**
     * Pixel sizes are truncated toward zero: at density 3.0, 20/18/16/14 dp become 60/54/48/42 px.
     * Index 0 is also the size bitmapFor scales the heart image to.
     */
    private val heartSizes = intArrayOf(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics
        ).toInt()
    )

    private val tintColor = ResourceLookup.color(context, R.color.white)

    /**
     * PARTICLE3 uses mediumAlpha when drawn at full size and other types use fullAlpha. Background
     * particles from the non-primary path use halfAlpha.
     */
    private val fullAlpha = 255
    private val mediumAlpha = 229
    private val halfAlpha = 127


    /**
     * Order matters: createParticle draws indices 0..1 for the primary path and 2..4 for small
     * background particles. Reordering changes which types each path can produce.
     */
    private val particleProviders = arrayOf(
        ParticleType.PARTICLE1,
        ParticleType.PARTICLE2,
        ParticleType.PARTICLE3,
        ParticleType.PARTICLE4,
        ParticleType.PARTICLE5
    )

    /**
     * Only the PARTICLE1 and PARTICLE3 arrays offer several sizes. The others have one entry, so
     * their random pick always returns index 0.
     */
    private val particle1Sizes = intArrayOf(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
        ).toInt()
    )

    private val particle2Sizes = intArrayOf(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
        ).toInt()
    )

    private val particle3Sizes = intArrayOf(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics
        ).toInt(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        ).toInt()
    )

    private val particle4Sizes = intArrayOf(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics
        ).toInt()
    )

    private val particle5Sizes = intArrayOf(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
        ).toInt()
    )

    /**
     * Sets the diameter of both the artist bitmap and its spec. It is also handed to the image
     * request through sized.
     */
    internal val profileSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        26f,
        context.resources.displayMetrics
    ).toInt()

    private val profileAlpha = 255

    /**
     * Foreground variants pass isL true, giving full-size hearts with a random alpha. isLargeHeart
     * false gives a random tint from heartColors.
     */
    override fun foregroundHeart(): ParticleSpec {
        return createHeart(isLargeHeart = false, isL = true)
    }

    /**
     * Identical to foregroundHeart except that the tint is always highlightColor.
     */
    override fun foregroundWhiteHeart(): ParticleSpec {
        return createHeart(isLargeHeart = true, isL = true)
    }

    override fun foregroundParticle(): ParticleSpec {
        return createParticle(isPrimaryColor = false, isLarge = true)
    }

    /**
     * isPrimaryColor true limits the type to PARTICLE1 or PARTICLE2, at full size and alpha,
     * whatever isLarge is.
     */
    override fun foregroundSmallParticle(): ParticleSpec {
        return createParticle(isPrimaryColor = true, isLarge = true)
    }

    /**
     * Gives the same result as foregroundSmallParticle, since isPrimaryColor overrides isLarge in
     * every branch of createParticle.
     */
    override fun backgroundSmallParticle(): ParticleSpec {
        return createParticle(isPrimaryColor = true, isLarge = false)
    }

    /**
     * Background hearts get 70% size, alpha 76 and the highlightColor tint. backgroundWhiteHeart
     * passes the same flags.
     */
    override fun backgroundHeart(): ParticleSpec {
        return createHeart(isLargeHeart = true, isL = false)
    }

    /**
     * The non-primary, not-large path yields only PARTICLE3 to PARTICLE5, at 70% size and
     * halfAlpha.
     */
    override fun backgroundParticle(): ParticleSpec {
        return createParticle(isPrimaryColor = false, isLarge = false)
    }

    override fun backgroundWhiteHeart(): ParticleSpec {
        return createHeart(isLargeHeart = true, isL = false)
    }

    /**
     * Stores the label for the next bitmapFor(ARTIST_IP) call. Returns a spec at profileSize with
     * opaque alpha and a DST filter, which leaves the drawn pixels unchanged.
     */
    override fun artistParticle(label: String?): ParticleSpec {
        this.label = label
        val id = UUID.randomUUID()
        // The trailing random values match the heart and particle specs: an int in 0..4, a long
        // below 250, a float below 50, a coin flip, and a long from 1000 to 2999.
        return ParticleSpec(
            id,
            profileSize.toFloat(),
            profileAlpha,
            ParticleType.ARTIST_IP,
            Random.nextInt(5),
            Random.nextLong(250L),
            Random.nextFloat() * 50f,
            profileAlpha,
            PorterDuffColorFilter(tintColor, PorterDuff.Mode.DST),
            Random.nextInt(0, 2) == 0,
            Random.nextInt(0, 2000) + 1000L
        )
    }

    /**
     * Returns the cached bitmap for the type or rebuilds it. The scaled size is always the first
     * entry of the type's size array, not the size chosen in the spec.
     */
    override fun bitmapFor(provider: ParticleType): Bitmap? {
        return when (provider) {
            ParticleType.PARTICLE1 -> {
                // The cast requires the resource to resolve to a BitmapDrawable; any other
                // drawable type throws ClassCastException.
                particle1Cache?.get() ?: let {
                    val drawable =
                        ResourceLookup.drawable(context, R.drawable.ic_particle_01) as BitmapDrawable
                    val bitmap = drawable.bitmap
                    val resized =
                        Bitmap.createScaledBitmap(bitmap, particle1Sizes[0], particle1Sizes[0], true)
                    particle1Cache = WeakReference(resized)
                    particle1Cache?.get()
                }
            }
            ParticleType.PARTICLE2 -> {
                particle2Cache?.get() ?: let {
                    val drawable =
                        ResourceLookup.drawable(context, R.drawable.ic_particle_02) as BitmapDrawable
                    val bitmap = drawable.bitmap
                    val resized =
                        Bitmap.createScaledBitmap(bitmap, particle2Sizes[0], particle2Sizes[0], true)
                    particle2Cache = WeakReference(resized)
                    particle2Cache?.get()
                }
            }
            ParticleType.PARTICLE3 -> {
                particle3Cache?.get() ?: let {
                    val drawable =
                        ResourceLookup.drawable(context, R.drawable.ic_particle_03) as BitmapDrawable
                    val bitmap = drawable.bitmap
                    val resized =
                        Bitmap.createScaledBitmap(bitmap, particle3Sizes[0], particle3Sizes[0], true)
                    particle3Cache = WeakReference(resized)
                    particle3Cache?.get()
                }
            }
            ParticleType.PARTICLE4 -> {
                particle4Cache?.get() ?: let {
                    val drawable =
                        ResourceLookup.drawable(context, R.drawable.ic_particle_04) as BitmapDrawable
                    val bitmap = drawable.bitmap
                    val resized =
                        Bitmap.createScaledBitmap(bitmap, particle4Sizes[0], particle4Sizes[0], true)
                    particle4Cache = WeakReference(resized)
                    particle4Cache?.get()
                }
            }
            ParticleType.PARTICLE5 -> {
                particle5Cache?.get() ?: let {
                    val drawable =
                        ResourceLookup.drawable(context, R.drawable.ic_particle_05) as BitmapDrawable
                    val bitmap = drawable.bitmap
                    val resized =
                        Bitmap.createScaledBitmap(bitmap, particle5Sizes[0], particle5Sizes[0], true)
                    particle5Cache = WeakReference(resized)
                    particle5Cache?.get()
                }
            }
            ParticleType.ARTIST_IP -> {
                // A loaded artist image wins. Otherwise a request is started when a label exists,
                // and the placeholder is returned for this call.
                artistLoadedBitmap?.get() ?: let {
                    // Each call made while artistLoadedBitmap is empty and the label is non-empty
                    // launches another request.
                    if (!label.isNullOrEmpty()) {
                        // Loads the artist image; until it arrives the placeholder profile is used.
                        CoroutineScope(CoroutineDispatchers.imageLoading()).launch {
                            // The request is built inside the launched coroutine rather than on
                            // the caller's thread. BitmapTargetCallback is given this provider.
                            val request = Glide.read(context)
                                .asBitmapRequest()
                                .loadSource(label)
                                .sized(profileSize)
                            request.startInto(
                                BitmapTargetCallback(this@ParticleBitmapProvider),
                                null,
                                request,
                                CallbackExecutors.resultExecutor()
                            )
                        }
                    }
                    // The placeholder is cropped to a circle before being scaled to profileSize,
                    // then cached like the other types.
                    artistCache?.get() ?: let {
                        val drawable =
                            ResourceLookup.drawable(context, R.drawable.img_profile_02) as BitmapDrawable
                        val bitmap = drawable.bitmap
                        val resized =
                            Bitmap.createScaledBitmap(toCircle(bitmap), profileSize, profileSize, true)
                        artistCache = WeakReference(resized)
                        artistCache?.get()
                    }
                }
            }
            else -> {
                // HEART, and every type not matched above, shares one heart bitmap.
                heartCache?.get() ?: let {
                    val drawable = ResourceLookup.drawable(context, R.drawable.ic_heart_03) as BitmapDrawable
                    val bitmap = drawable.bitmap
                    val resized = Bitmap.createScaledBitmap(bitmap, heartSizes[0], heartSizes[0], true)
                    heartCache = WeakReference(resized)
                    heartCache?.get()
                }
            }
        }
    }

    private fun createHeart(isLargeHeart: Boolean, isL: Boolean): ParticleSpec {
        // isL selects foreground behaviour: a random alpha from heartAlphas and full size.
        // Otherwise the heart gets alpha 76 and 70% size, so 48 px becomes 33.6.
        val alpha = if (isL) {
            heartAlphas[Random.nextInt(0, heartAlphas.size)]
        } else {
            heartDefaultAlpha
        }
        // The alpha chosen above is passed twice, so both alpha arguments always agree.
        return ParticleSpec(
            UUID.randomUUID(),
            if (isL) {
                heartSizes[Random.nextInt(0, heartSizes.size)].toFloat()
            } else {
                heartSizes[Random.nextInt(0, heartSizes.size)] * 0.7f
            },
            alpha,
            ParticleType.HEART,
            Random.nextInt(5),
            Random.nextLong(250L),
            Random.nextFloat() * 50f,
            alpha,
            if (isLargeHeart) {
                // SRC_ATOP recolors only the heart's existing pixels and keeps its shape and
                // transparency.
                PorterDuffColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP)
            } else {
                PorterDuffColorFilter(heartColors[Random.nextInt(0, heartColors.size)], PorterDuff.Mode.SRC_ATOP)
            },
            Random.nextInt(0, 2) == 0,
            Random.nextInt(0, 2000) + 1000L
        )
    }

    private fun createParticle(isPrimaryColor: Boolean, isLarge: Boolean): ParticleSpec {
        // When both flags are false, nextInt(2, 5) returns 2, 3 or 4, giving PARTICLE3, PARTICLE4
        // or PARTICLE5.
        val provider: ParticleType = if (isPrimaryColor) {
            particleProviders[Random.nextInt(0, 2)]
        } else {
            if (isLarge) {
                particleProviders[Random.nextInt(0, particleProviders.size)]
            } else {
                particleProviders[Random.nextInt(2, 5)]
            }
        }
        return ParticleSpec(
            UUID.randomUUID(),
            when (provider) {
                ParticleType.PARTICLE1 -> {
                    particle1Sizes[Random.nextInt(0, particle1Sizes.size)]
                }
                ParticleType.PARTICLE2 -> {
                    particle2Sizes[Random.nextInt(0, particle2Sizes.size)]
                }
                ParticleType.PARTICLE3 -> {
                    particle3Sizes[Random.nextInt(0, particle3Sizes.size)]
                }
                ParticleType.PARTICLE4 -> {
                    particle4Sizes[Random.nextInt(0, particle4Sizes.size)]
                }
                ParticleType.PARTICLE5 -> {
                    particle5Sizes[Random.nextInt(0, particle5Sizes.size)]
                }
                else -> 0
            }.toFloat().run {
                // Only the non-primary background path shrinks to 70%: a 10 dp PARTICLE3 at
                // density 2.0 is 20 px and becomes 14.0.
                if (isLarge || isPrimaryColor) {
                    this
                } else {
                    this * 0.7f
                }
            },
            if (isLarge || isPrimaryColor) {
                // PARTICLE3 stays slightly translucent even at full size. The same rule is
                // repeated for the second alpha argument below.
                if (provider == ParticleType.PARTICLE3) {
                    mediumAlpha
                } else {
                    fullAlpha
                }
            } else {
                halfAlpha
            },
            provider,
            Random.nextInt(5),
            Random.nextLong(250L),
            Random.nextFloat() * 50f,
            if (isLarge || isPrimaryColor) {
                if (provider == ParticleType.PARTICLE3) {
                    mediumAlpha
                } else {
                    fullAlpha
                }
            } else {
                halfAlpha
            },
            PorterDuffColorFilter(tintColor, PorterDuff.Mode.DST),
            Random.nextInt(0, 2) == 0,
            Random.nextInt(0, 2000) + 1000L
        )
    }

    /**
     * Crops the top-left square of the bitmap into a circle and outlines it; the square's side
     * equals the shorter dimension. For a 300x200 bitmap the result is 200x200 with radius 100,
     * keeping the left 200 columns.
     */
    fun toCircle(bitmap: Bitmap): Bitmap {
        val finalBitmap =
            if (bitmap.width > bitmap.height) Bitmap.createBitmap(bitmap.height, bitmap.height, Bitmap.Config.ARGB_8888) else Bitmap.createBitmap(
                bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(finalBitmap)
        val paint = Paint()
        // The source and destination rects are both the full bitmap, so it is drawn unscaled at
        // the origin. The canvas bounds cut off whatever lies past the square.
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val r = if (bitmap.width > bitmap.height) bitmap.height / 2 else bitmap.width / 2
        paint.isAntiAlias = true
        // Clears to fully transparent, so the area outside the circle stays see-through.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -12434878
        canvas.drawCircle(r.toFloat(), r.toFloat(), r.toFloat(), paint)
        // SRC_IN keeps the bitmap only where the circle was drawn, which produces the round mask.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        paint.color = ResourceLookup.color(context, R.color.deer_ffffffff)
        // The paint still carries SRC_IN, so the outline appears only where the circle already has
        // pixels.
        paint.strokeWidth = DisplayUnits.dpToPx(context, 0.5f)
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(r.toFloat(), r.toFloat(), r.toFloat(), paint)
        return finalBitmap
    }
}
