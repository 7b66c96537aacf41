/*
 * Receives the result of one postUsers request and, on success, broadcasts USERS_CHANGED and
 * USER_LIST_CHANGED; a failure sends nothing.
 */
package o

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostUsers
import common.AppUtils

class PostUsersBatchCallback : IOnRequestListener {
    override fun onResult(isSuccess: Boolean, baseResponse: BaseResponse?) {
        val response = baseResponse as ResponsePostUsers?
        if (isSuccess) {
            // The sender creates one callback per batch, so a run of three successful batches
            // sends each broadcast three times.
            AppUtils.sendBroadcast(AppUtils.USERS_CHANGED)
            AppUtils.sendBroadcast(AppUtils.USER_LIST_CHANGED)
        }
    }

}
