/*
 * Turns growth in a live stream's free and paid like totals into paced timestamp emissions. start
 * records the current totals as baselines, then launches one main-thread coroutine per like kind.
 * Each coroutine polls the shared BaseLive StateFlow and emits into freeCounter or payCounter.
 * addMyLike moves both baselines to the given totals, so growth up to that point emits nothing.
 * release cancels both jobs.
 */
package o

import com.soldeno.lysn.live.model.BaseLive
import common.LikeHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LiveMetricCollector @Inject constructor() : LikeHelper {

    /**
     * These hold the last totals already accounted for. The paid total is payLike times
     * payMultiplePoint.
     */
    private var freeLike: Long = 0
    private var payLike: Long = 0

    private lateinit var freeJob: Job
    private lateinit var payJob: Job

    private val freeCounter = MutableStateFlow(0L)
    private val payCounter = MutableStateFlow(0L)

    private suspend fun collect(info: StateFlow<BaseLive>, job: Job, flow: MutableStateFlow<Long>, isFree: Boolean) {
        delay(3000)
        while (true) {
            // The loop has no other exit; it ends when the job is cancelled.
            if (job.isCancelled) return

            //계산
            val live = info.value
            val appendLike = if (isFree) {
                if (live.freeLike > freeLike) {
                    val append = live.freeLike - freeLike
                    freeLike = live.freeLike
                    append
                } else {
                    0L
                }
            } else {
                val pay = live.payLike * live.payMultiplePoint
                if (pay > payLike) {
                    val append = pay - payLike
                    payLike = pay
                    append
                } else {
                    0L
                }
            }
            val time = live.viewer

            if (appendLike > 0) {
                // 시청자 수 대비 증가량에 따라 간격을 정하고, 3초 동안 나눠서 방출
                val meter = appendLike.toDouble()
                // Example with viewer 100: an increase of 20 gives 3000 ms and one emission; 50
                // gives 1500 ms and two; 80 gives 500 ms and six. Each round lasts about 3 s.
                val addLike = if (meter <= time * 0.3) {
                    3000L
                } else if (meter <= time * 0.7) {
                    1500L
                } else {
                    500L
                }
                val count = (3000 / addLike).toInt()
                repeat(count) {
                    // Emitting the current time makes each value differ from the last, so the
                    // StateFlow does not drop repeats.
                    flow.emit(System.currentTimeMillis())
                    delay(addLike)
                }
            } else {
                delay(3000)
            }
        }
    }

    override fun start(info: StateFlow<BaseLive>) {
        // After release the jobs stay initialized, so a later start also returns here.
        if (::freeJob.isInitialized || ::payJob.isInitialized) {
            return
        }
        val live = info.value
        freeLike = live.freeLike
        payLike = live.payLike * live.payMultiplePoint

        this.freeJob = CoroutineScope(Dispatchers.Main).launch {
            // collect reads freeJob, so it must run after this assignment completes.
            delay(50)
            collect(info, freeJob, freeCounter, true)
        }
        this.payJob = CoroutineScope(Dispatchers.Main).launch {
            delay(50)
            collect(info, payJob, payCounter, false)
        }

    }

    override fun release() {
        if (::freeJob.isInitialized) freeJob.cancel()
        if (::payJob.isInitialized) payJob.cancel()
    }

    override fun addMyLike(live: BaseLive) {
        freeLike = live.freeLike
        payLike = live.payLike * live.payMultiplePoint
    }

    override fun getOtherFreeLikeFlow(): Flow<Long> = freeCounter

    override fun getOtherPayLikeFlow(): Flow<Long> = payCounter
}
