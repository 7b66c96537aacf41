package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsInvite

class ChatRoomsInviteCallback(
    private val listener: IOnRequestListener<ResponsePostChatRoomsInvite>
) : ResponseCallback<ResponsePostChatRoomsInvite> {
    override fun onResponse(call: ApiCall<ResponsePostChatRoomsInvite>, response: ApiResponse<ResponsePostChatRoomsInvite>) {
        response.body?.let {
            // A false or null ret still passes the body along, so the listener can read it despite
            // failure.
            listener.onResult(it.ret == true, it)
        } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: ApiCall<ResponsePostChatRoomsInvite>, e: Throwable) {
        // The shared failure handler runs first, then the listener receives false with no value.
        ApiFailureHandler.handle(call, e)
        listener.onResult(false, null)
    }
}
