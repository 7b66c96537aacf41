/*
 * Runs a half-second clock for a live session. observeLiveTime cancels any earlier run and returns
 * a MediatorLiveData that starts at 00:00:00, with the given live source attached through a
 * LiveStatusObserver. countDown launches runCountDown, which polls the server time, writes the
 * elapsed time to that output and sends timed toasts to limitTime. The shared job field links
 * release to the loop.
 */
package o

import common.AppContextHolder
import common.LiveTimer
import common.ToastMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.live.model.BaseLive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimeLimitRepository : LiveTimer {
    internal lateinit var job: Job
    /**
     * Pinned to GMT+09:00, so 14-digit stamps read the same whatever the device time zone is.
     */
    @JvmField
    internal val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).apply { timeZone = TimeZone.getTimeZone("GMT+0900") }
    @JvmField
    internal var lastText: String = ""

    override fun <T : BaseLive> observeLiveTime(coroutineScope: CoroutineScope, live: LiveData<T>, limitTime: MutableLiveData<ToastMessage?>?): LiveData<String> {
        release()

        return MediatorLiveData<String>().apply {
            value = String.format("%02d:%02d:%02d", 0, 0, 0)
            addSource(live, LiveStatusObserver(this@TimeLimitRepository, coroutineScope, limitTime, this))
        }
    }

    override fun release() {
        // The isInitialized check lets release run before any countdown exists; touching job in
        // that case would throw.
        if (::job.isInitialized) {
            job.cancel()
        }
    }

    /** The countdown launch of the first commit's o.LiveStatusObserver (its compiled task LiveTimer.CountdownTask). */
    fun countDown(scope: CoroutineScope, endTime: Long, startTime: Long, limitTime: MutableLiveData<ToastMessage?>?, output: MediatorLiveData<String>): Job =
        scope.launch { runCountDown(endTime, startTime, limitTime, output) }

    /**
     * Reads job on every pass, so job must hold the launched Job before the 50 ms delay ends.
     * Cancelling job ends the loop at the next check.
     */
    internal suspend fun runCountDown(endTime: Long, startTime: Long, limitTime: MutableLiveData<ToastMessage?>?, output: MediatorLiveData<String>) {
        delay(50)
        while (!job.isCancelled) {
            // A failure in one tick is swallowed, so polling goes on.
            runCatching {
                val now = ManageSetting.getServerTime()
                limitTime?.run {
                    val diff: Int = (endTime - now).toInt()
                    // Notify once when 30, 15 and 5 minutes remain
                    // (The first commit passed a third value, 5, with each message; the toast type here
                    // has no field of that meaning, so it is left out.)
                    when {
                        // Each window is 500 ms wide, the same as the poll interval, so it
                        // normally matches one tick. For example, 1,800,000 ms fires for any diff
                        // in (1,799,500, 1,800,000].
                        diff <= 1800000 && diff > 1799500 -> {
                            val format = AppContextHolder.getContext().getString(2131755170)
                            value = ToastMessage(0, String.format(format, 30))
                        }
                        diff <= 900000 && diff > 899500 -> {
                            val format = AppContextHolder.getContext().getString(2131755170)
                            value = ToastMessage(0, String.format(format, 15))
                        }
                        diff <= 300000 && diff > 299500 -> {
                            val format = AppContextHolder.getContext().getString(2131755170)
                            value = ToastMessage(0, String.format(format, 5))
                        }
                    }
                }

                // This is the time elapsed since startTime. For example, 3,725,000 ms gives hour
                // 1, minute 2 and sec 5, shown as 01:02:05.
                val diff = now - startTime
                val hour = (diff / (60 * 60 * 1000)).toInt()
                val minute = ((diff - (hour * 60 * 60 * 1000)) / (60 * 1000)).toInt()
                val sec = ((diff - (hour * 60 * 60 * 1000) - (minute * 60 * 1000)) / 1000).toInt()

                // If now is before startTime the parts are negative, so each is clamped to 0.
                val remainTime = String.format("%02d:%02d:%02d", hour.takeIf { it >= 0 } ?: 0, minute.takeIf { it >= 0 } ?: 0, sec.takeIf { it >= 0 } ?: 0)
                val preTime = output.value
                // The value is set only when the string changes, so observers are not notified
                // twice for the same second.
                if (remainTime != preTime) {
                    output.value = remainTime
                }
            }

            delay(500)
        }
    }

}
