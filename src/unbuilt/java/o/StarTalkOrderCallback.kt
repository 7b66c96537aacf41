package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkByOrderId

class StarTalkOrderCallback internal constructor(
    private val listener: IOnRequestListener<ResponseGetStarTalkByOrderId>
) : ResponseCallback<ResponseGetStarTalkByOrderId> {
    override fun onResponse(call: ApiCall<ResponseGetStarTalkByOrderId>, response: ApiResponse<ResponseGetStarTalkByOrderId>) {
        // Any non-null body counts as success here, because ret is not checked. Only a missing
        // body reports false with a null value.
        response.body?.let { listener.onResult(true, it) } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: ApiCall<ResponseGetStarTalkByOrderId>, e: Throwable) {
        // The shared failure handler runs before the listener receives false.
        ApiFailureHandler.handle(call, e)
        listener.onResult(false, null)
    }
}
