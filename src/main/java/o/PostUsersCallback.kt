/*
 * Forwards only the success flag of a post-users request to a BooleanCallback and discards the
 * response. A null callback is ignored.
 */
package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostUsers

class PostUsersCallback(
    private val callback: BooleanCallback?
) : IOnRequestListener<ResponsePostUsers> {
    override fun onResult(success: Boolean, response: ResponsePostUsers?) {
        this.callback?.onResult(success)
    }
}
