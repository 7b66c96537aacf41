/*
 * Forwards the VoteAPIResponse data and error code unchanged to the vote listener; a null reply
 * sends null with -1, as does a failed request.
 */
package moim

import o.MoimManager
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.VoteAPIResponse

class VoteResponseListener(private val registry: MoimManager.VoteListener?) : IOnMoimBaseRequestListener<VoteAPIResponse> {
    override fun onResponse(response: MoimBaseResponse<VoteAPIResponse>?) {
        registry?.onResult(response?.data, response?.errorCode ?: -1)
    }

    override fun onFailure(throwable: Throwable) {
        registry?.onResult(null, -1)
    }
}
