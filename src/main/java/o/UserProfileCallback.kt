/*
 * Passes only the success flag of the get-my-user request to a BooleanCallback. The response body
 * is ignored.
 */
package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetMyUser


class UserProfileCallback(private val receiver: BooleanCallback?) : IOnRequestListener<ResponseGetMyUser> {
    override fun onResult(success: Boolean, response: ResponseGetMyUser?) {
        receiver?.onResult(success)
    }
}
