package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatCommunityCount

class GetOpenChatCommunityCountCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatCommunityCount>) : ApiCallback<ResponseGetOpenChatCommunityCount> {
    override fun onResponse(call: ApiCall<ResponseGetOpenChatCommunityCount>, response: ApiResponse<ResponseGetOpenChatCommunityCount>) {
        // The count body goes to the listener even when ret is false. A missing body reports
        // failure.
        listener.onResult(response.body?.ret == true, response.body)
    }

    override fun onFailure(call: ApiCall<ResponseGetOpenChatCommunityCount>, throwable: Throwable) {
        // The error goes to the call first, then the listener gets false and null.
        call.handleFailure(throwable)
        listener.onResult(false, null)
    }
}
