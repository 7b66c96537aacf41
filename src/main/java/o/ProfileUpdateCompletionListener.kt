package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile
import com.soldeno.lysn.data.UserRepository.FriendCallback as ResultCallback

/**
 * Ignores the response and tells the callback whether the update succeeded.
 */
class ProfileUpdateCompletionListener(private val callback: ResultCallback?) : IOnRequestListener<ResponsePutMyUserProfile> {
    override fun onResult(success: Boolean, response: ResponsePutMyUserProfile?) {
        if (success) this.callback?.onSuccess() else this.callback?.onFailure()
    }
}
