package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Combines LiveData sources into one value that is recomputed whenever any of them changes. */
object LiveDataCombiner {
    @JvmStatic
    fun <T> combine(sources: List<LiveData<*>>, combiner: () -> T, initial: T): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.value = initial
        for (source in sources) {
            result.addSource(source) { result.value = combiner() }
        }
        return result
    }
}
