package common

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData that a view model writes from any thread: [set] sets the value at once on the main
 * thread, [update] sets it at once there and posts it from other threads.
 */
open class ObservableValue<T>(initial: T) : MutableLiveData<T>(initial) {
    fun get(): T? = value

    fun set(newValue: T) {
        value = newValue
    }

    fun update(newValue: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = newValue else postValue(newValue)
    }
}
