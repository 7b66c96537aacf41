package common

import androidx.lifecycle.LiveData
import com.soldeno.lysn.live.model.BaseLive

/**
 * The like-hit marks of a live, as the live view models use them: of the live's marks, the last
 * one that its like total has reached, each once (-1 first). Its body is the first commit's
 * o.HitMetrics, which is the repositories' [LikeHitHelper] too.
 */
interface LikeCountMerger {
    fun <T : BaseLive> merge(live: LiveData<T>, totalLike: LiveData<Long>): LiveData<Long>
}
