package common

import com.soldeno.lysn.live.model.BaseLive
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Splits the like counts of a live into the likes of the other viewers: each new live state
 * emits, per kind (free and paid), its increase over the last state less the likes this user
 * added in between ([addMyLike]).
 */
class LikeHelper @Inject constructor() {
    private val scope = CoroutineScope(Dispatchers.Default)
    private val otherFreeLike = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    private val otherPayLike = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    private var job: Job? = null
    private var lastFree = -1L
    private var lastPay = -1L
    private var myFree = 0L
    private var myPay = 0L

    fun start(liveFlow: StateFlow<BaseLive>) {
        job?.cancel()
        job = scope.launch {
            liveFlow.collect { live -> onLive(live) }
        }
    }

    @Synchronized
    fun addMyLike(live: BaseLive) {
        if (lastFree >= 0L && live.freeLike > lastFree) myFree += live.freeLike - lastFree
        if (lastPay >= 0L && live.payLike > lastPay) myPay += live.payLike - lastPay
    }

    fun getOtherFreeLikeFlow(): Flow<Long> = otherFreeLike

    fun getOtherPayLikeFlow(): Flow<Long> = otherPayLike

    fun release() {
        job?.cancel()
        job = null
    }

    @Synchronized
    private fun onLive(live: BaseLive) {
        if (lastFree >= 0L) {
            val others = live.freeLike - lastFree - myFree
            myFree = 0L
            if (others > 0L) otherFreeLike.tryEmit(others)
        }
        if (lastPay >= 0L) {
            val others = live.payLike - lastPay - myPay
            myPay = 0L
            if (others > 0L) otherPayLike.tryEmit(others)
        }
        lastFree = live.freeLike
        lastPay = live.payLike
    }
}
