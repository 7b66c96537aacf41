/*
 * Turns a get-my-user result into a room-info callback and ignores both the result and its flag.
 */
package o

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetMyUser

class GetMyUserListener(
    private val mcvListener: ChatListeners.OnRoomInfoListener,
    private val receiver: getCkey.CustomActionResultReceiver<RoomInfo>,
    private val mediaCleaner: Boolean
): IOnRequestListener<ResponseGetMyUser> {
    override fun onResult(
        z: Boolean,
        baseResponse: ResponseGetMyUser?
    ) {
        // The nullness of receiver.IconCompatParcelizer becomes the second argument.
        mcvListener.onRoomInfo(receiver.IconCompatParcelizer, receiver.IconCompatParcelizer != null, mediaCleaner)
    }
}
