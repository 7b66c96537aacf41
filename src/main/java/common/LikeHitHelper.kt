package common

import javax.inject.Inject

/** Keeps the like total of the live that the like-hit marks are counted against. */
class LikeHitHelper @Inject constructor() {
    var totalLike: Long = 0L
}
