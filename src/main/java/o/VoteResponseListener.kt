/*
 * Forwards a vote reply's data and error code to the listener, or null and -1 when the call fails.
 */
package o

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.VoteAPIResponse

class VoteResponseListener internal constructor(private val callback: MoimManager.VoteListener?) :
    IOnMoimBaseRequestListener<VoteAPIResponse> {
    override fun onResponse(response: MoimBaseResponse<VoteAPIResponse>?) {
        // A null response yields null data and code -1.
        callback?.onResult(response?.data, response?.errorCode ?: -1)
    }

    override fun onFailure(e: Throwable) {
        callback?.onResult(null, -1)
    }

}
