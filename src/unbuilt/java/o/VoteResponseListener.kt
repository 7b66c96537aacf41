package o

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.VoteAPIResponse

class VoteResponseListener internal constructor(private val callback: MoimManager.VoteCallback?) :
    IOnMoimBaseRequestListener<VoteAPIResponse> {
    /**
     * A missing response becomes null data with code -1, the same values onFailure sends.
     */
    override fun onResponse(response: MoimBaseResponse<VoteAPIResponse>?) {
        callback?.onVoteResult(response?.data, response?.errorCode ?: -1)
    }

    override fun onFailure(e: Throwable) {
        callback?.onVoteResult(null, -1)
    }

}
