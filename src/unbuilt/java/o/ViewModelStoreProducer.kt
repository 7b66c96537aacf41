package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val compat: PlaybackStateCompat
) {

    /**
     * Reads the store from compat on every call rather than keeping one.
     */
    operator fun invoke(): ViewModelStore {
        return compat.viewModelStore
    }
}
