package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.live.model.BaseLive
import kotlinx.coroutines.CoroutineScope

/**
 * The running time of a live, as "HH:mm:ss", that the live view models show (PlayViewModelImpl's liveTime,
 * BroadcastViewModelImpl's elapsed time); the broadcaster also hands its toast sink, which hears the time
 * limit's warnings. The first commit's o.TimeLimitRepository is the timer (app.ActivityComponentWrapper makes it).
 */
interface LiveTimer {
    fun <T : BaseLive> observeLiveTime(coroutineScope: CoroutineScope, live: LiveData<T>, limitTime: MutableLiveData<ToastMessage?>?): LiveData<String>

    fun release()
}
