package o

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.soldeno.lysn.live.model.BaseLive
import common.ToastMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hears the live for TimeLimitRepository: a live with a new start date (LiveTime.START_DATE_FORMAT) restarts
 * the count from that date, with the end of its maximum streaming time as the limit; other changes of the
 * live (likes, viewers) leave the running count alone.
 */
internal class TimerObserver<T : BaseLive>(
    private val repository: TimeLimitRepository,
    private val coroutineScope: CoroutineScope,
    private val limitTime: MutableLiveData<ToastMessage?>?,
    private val output: MediatorLiveData<String>
) : Observer<T> {
    override fun onChanged(value: T) {
        val startDate = value.startDate
        if (startDate.isNullOrEmpty() || startDate == repository.lastText) {
            return
        }
        val startTime = runCatching { repository.dateFormat.parse(startDate)?.time }.getOrNull() ?: return
        repository.lastText = startDate
        repository.release()
        val endTime = startTime + value.maxStreamingMin * 60_000L
        repository.job = coroutineScope.launch {
            repository.runCountDown(endTime, startTime, limitTime, output)
        }
    }
}
