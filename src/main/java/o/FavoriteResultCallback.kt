/*
 * Maps a favorite-friends request result onto FriendCallback: onSuccess when the request
 * succeeded, onFailure otherwise. The response is never read, and a null callback drops the
 * result.
 */
package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostFavoriteFriends
import com.soldeno.lysn.data.UserRepository.FriendCallback as ResultCallback

class FavoriteResultCallback(private val callback: ResultCallback?) : IOnRequestListener<ResponsePostFavoriteFriends> {
    override fun onResult(success: Boolean, response: ResponsePostFavoriteFriends?) {
        if (success) {
            this.callback?.onSuccess()
        } else {
            this.callback?.onFailure()
        }
    }
}
