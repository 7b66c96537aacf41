package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile
import com.soldeno.lysn.data.UserRepository.FriendCallback as ResultCallback

/**
 * Ignores success and response, and always reports failure to the callback.
 */
class ProfileUpdateCompletionListener(private val callback: ResultCallback?) : IOnRequestListener<ResponsePutMyUserProfile> {
    override fun onResult(success: Boolean, response: ResponsePutMyUserProfile?) {
        this.callback?.onFailure()
    }
}
