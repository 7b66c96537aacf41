package common

import kotlin.random.Random

/**
 * Picks the animation type of the next like: one of the single types, or also the double one
 * when the caller allows it, never the type of the like before.
 */
object LikeTypeUtil {
    private const val SINGLE_TYPES = 3

    @JvmStatic
    fun getNextLikeType(lastType: Int, canHaveDoublet: Boolean): Int {
        val count = if (canHaveDoublet) SINGLE_TYPES + 1 else SINGLE_TYPES
        var next = Random.nextInt(count)
        if (next == lastType) next = (next + 1) % count
        return next
    }
}
