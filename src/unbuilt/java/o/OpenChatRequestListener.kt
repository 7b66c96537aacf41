/*
 * Handles a request result by launching work on the controller's coroutine scope, which hides the
 * banner first. On success it reapplies the fragment's view only when myUserIdx counts as
 * ban-canceled or stop-canceled in info. On failure it refreshes the fragment with -1 and false.
 */
package o

import android.view.View
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetMyUser
import com.soldeno.lysn.domains.OpenChatInfo
import kotlinx.coroutines.launch

class OpenChatRequestListener(
    private val controller: ChatRoomController,
    private val info: OpenChatInfo,
    private val myUserIdx: String
) : IOnRequestListener {

    override fun onResult(success: Boolean, response: BaseResponse?) {
        val myUser = response as ResponseGetMyUser?
        controller.coroutineScope().launch {
            // Each safe call skips this step if any link in the chain is null.
            RoomHolder.instance?.fragment?.rootView?.bannerView?.visibility = View.GONE
            if (success) {
                if (info.isBanCanceledUser(myUserIdx) || info.isStopCanceledUser(myUserIdx)) {
                    RoomHolder.instance?.fragment?.setView()
                }
            } else {
                RoomHolder.instance?.fragment?.refresh(-1, false)
            }
        }
    }
}
