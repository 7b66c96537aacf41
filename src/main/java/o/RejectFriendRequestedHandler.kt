package o

import com.soldeno.lysn.data.model.api.RequestPostRejectFriendRequested
import com.soldeno.lysn.infomanage.ManageSetting

internal class RejectFriendRequestedHandler(receiver: RequestPostRejectFriendRequested) : Function1<Any?, Any?> {
    private val requestData: RequestPostRejectFriendRequested

    init {
        requestData = receiver
    }

    /**
     * Uses the original request and ignores res. The rejected id goes to removeFriendRequests as a one-item
     * list, and a null id skips the update.
     */
    override fun invoke(res: Any?): Any? {
        val targetUseridx = requestData.targetUseridx
        if (targetUseridx != null) {
            val arrayList = java.util.ArrayList<String>()
            arrayList.add(targetUseridx)
            ManageSetting.getInstance().removeFriendRequests(arrayList)
        }
        return Unit
    }
}
