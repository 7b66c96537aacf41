package common

import com.soldeno.lysn.live.model.BaseLive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The other viewers' likes of a live, as the live repositories use them: [start] follows the live's
 * state, [addMyLike] takes in this user's own like so that it is not counted as another's, and the
 * two flows emit a tick for each like effect to play. Its body is the first commit's
 * o.LiveMetricCollector.
 */
interface LikeHelper {
    fun start(info: StateFlow<BaseLive>)

    fun addMyLike(live: BaseLive)

    fun getOtherFreeLikeFlow(): Flow<Long>

    fun getOtherPayLikeFlow(): Flow<Long>

    fun release()
}
