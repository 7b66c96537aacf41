package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.soldeno.lysn.live.model.BaseLive
import javax.inject.Inject

/**
 * Turns the running like total of a live into the number of likes that arrived since the last
 * total: each new total emits its increase over the one before (the first total emits nothing).
 */
class LikeCountMerger @Inject constructor() {
    fun merge(live: LiveData<out BaseLive>, totalLike: LiveData<Long>): LiveData<Long> {
        val result = MediatorLiveData<Long>()
        var last: Long? = null
        result.addSource(totalLike) { total ->
            val previous = last
            last = total
            if (previous != null && live.value != null) {
                result.value = total - previous
            }
        }
        return result
    }
}
