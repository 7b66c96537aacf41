package o

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.VoteAPIResponse

class VoteResponseListener(private val callback: MoimStore.RegisterImageType?) : IOnMoimBaseRequestListener<VoteAPIResponse> {
    override fun onResponse(response: MoimBaseResponse<VoteAPIResponse>?) {
        // A null response or missing error code reports -1, the same code onFailure sends.
        callback?.onVoteResult(response?.data, response?.errorCode ?: -1)
    }

    override fun onFailure(e: Throwable) {
        callback?.onVoteResult(null, -1)
    }
}
