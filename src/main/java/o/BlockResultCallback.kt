/*
 * Adapts a block-friends request result to a FriendCallback, calling onSuccess or onFailure from
 * the success flag alone. The response body is ignored, and a null callback drops the result.
 */
package o

import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostBlockFriends

class BlockResultCallback(private val callback: UserRepository.FriendCallback?) : IOnRequestListener<ResponsePostBlockFriends> {
    override fun onResult(success: Boolean, response: ResponsePostBlockFriends?) {
        if (success) {
            callback?.onSuccess()
        } else {
            callback?.onFailure()
        }
    }
}
