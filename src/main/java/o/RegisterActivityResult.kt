package o

import androidx.lifecycle.Observer
import util.DialogHelper

/**
 * A failed policy load: shows the server's message (or the app's load error) and, when it is
 * closed, leaves the policy screen (PolicyFragment.notifyDismiss).
 */
class RegisterActivityResult(private val fragment: PolicyFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val activity = fragment.activity ?: return
        val message = if (value.isNullOrEmpty()) activity.getString(R.string.network_error) else value
        DialogHelper.showMessage(activity, message, false) { PolicyFragment.notifyDismiss(fragment) }
    }
}
