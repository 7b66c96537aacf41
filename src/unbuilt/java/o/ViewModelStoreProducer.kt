/*
 * Invoking it returns the ViewModelStore of the given activity, read afresh at each call.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val compat: FragmentActivity
) {

    operator fun invoke(): ViewModelStore {
        return compat.viewModelStore
    }
}
