package app

import androidx.lifecycle.Observer
import common.AppUtils

/**
 * Shows the chat room's message store events (such as errors) as a toast.
 */
class RepositoryEventObserver(private val activity: BaseChatRoomActivity) : Observer<String> {
    override fun onChanged(value: String) {
        AppUtils.showToast(activity, value)
    }
}
