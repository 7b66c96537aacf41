package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetChatRoomsVotesByVoteIdx

/**
 * Forwards the vote lookup response to the listener. Success is reported only when the
 * body is present and its `ret` flag is true; the body is passed on either way.
 */
class VoteByIdxCallback internal constructor(
    private val listener: IOnRequestListener<in ResponseGetChatRoomsVotesByVoteIdx>
) : Callback<ResponseGetChatRoomsVotesByVoteIdx>
{
    override fun onResponse(apiCall: Call<ResponseGetChatRoomsVotesByVoteIdx>, apiResponse: Response<ResponseGetChatRoomsVotesByVoteIdx>) {
        val responseGetChatRoomsVotesByVoteIdx: ResponseGetChatRoomsVotesByVoteIdx? = apiResponse.body()
        // Only an explicit true `ret` reports success; a false or null `ret`, or an absent body,
        // all yield false.
        val b = responseGetChatRoomsVotesByVoteIdx?.ret == true
        val listener = this.listener
        if (b) {
            listener.onResult(true, responseGetChatRoomsVotesByVoteIdx)
        }
        else {
            // The body, possibly null, is still passed on failure, so a false `ret` reaches the
            // listener with its body.
            listener.onResult(false, responseGetChatRoomsVotesByVoteIdx)
        }
    }

    /**
     * Logs first, then calls the listener once with false and a null body.
     */
    override fun onFailure(apiCall: Call<ResponseGetChatRoomsVotesByVoteIdx>, t: Throwable) {
        ApiLogger.log(apiCall, t)
        this.listener.onResult(false, null)
    }
}
