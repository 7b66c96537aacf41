/*
 * Invoking it returns the activity's default ViewModel provider factory.
 */
package o

import androidx.fragment.app.FragmentActivity

class ViewModelFactoryProducer(
    private val compat: FragmentActivity
) {

    operator fun invoke() = compat.defaultViewModelProviderFactory
}
