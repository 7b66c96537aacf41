package common

/**
 * The like-hit marks of a live, as the live repositories use them: the like total at the join, so
 * that a mark passed before it is not shown again. Its body is the first commit's o.HitMetrics,
 * which is the view models' [LikeCountMerger] too.
 */
interface LikeHitHelper {
    fun setTotalLike(totalLike: Long)
}
