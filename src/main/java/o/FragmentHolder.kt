/*
 * Wraps a fragment as a supplier that always returns that same instance.
 */
package o

import androidx.fragment.app.Fragment

class FragmentHolder(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
