package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.live.model.BaseLive
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The running time of a live, as "HH:mm:ss" counted from the live's start date and refreshed
 * every second while the live plays; the count stops when the live leaves PLAY. [toast] is the
 * screen's toast sink, which the timer leaves as it is.
 */
class LiveTimer @Inject constructor() {
    private var job: Job? = null

    fun observeLiveTime(scope: CoroutineScope, live: LiveData<out BaseLive>, toast: MutableLiveData<ToastMessage?>?): LiveData<String> {
        val result = MediatorLiveData<String>()
        result.addSource(live) { value ->
            val start = parseStart(value.startDate)
            if (value.liveStatus != "PLAY" || start <= 0L) {
                job?.cancel()
                job = null
                return@addSource
            }
            if (job != null) return@addSource
            job = scope.launch {
                while (isActive) {
                    val elapsed = (ManageSetting.getServerTime() - start).coerceAtLeast(0L) / 1000L
                    result.value = format(elapsed)
                    delay(1000L)
                }
            }
        }
        return result
    }

    fun release() {
        job?.cancel()
        job = null
    }

    companion object {
        private fun parseStart(date: String): Long =
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).parse(date)?.time ?: 0L
            } catch (e: Exception) {
                0L
            }

        fun format(seconds: Long): String =
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
    }
}
