/*
 * Passes a vote reply's data and error code straight to the vote listener without checking them,
 * using -1 when the reply is null or the request fails.
 */
package moim

import o.MoimManager
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.VoteAPIResponse

class VoteRegistrationListener(private val registry: MoimManager.VoteListener?) : IOnMoimBaseRequestListener<VoteAPIResponse> {

    override fun onResponse(response: MoimBaseResponse<VoteAPIResponse>?) {
        registry?.onResult(response?.data, response?.errorCode ?: -1)
    }

    override fun onFailure(throwable: Throwable) {
        registry?.onResult(null, -1)
    }
}
