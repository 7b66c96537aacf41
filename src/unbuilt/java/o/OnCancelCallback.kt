package o

import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkByOrderId

class OnCancelCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostStarTalkByOrderId>) : ResponseHandler<ResponsePostStarTalkByOrderId> {

    override fun onResponse(call: Call<ResponsePostStarTalkByOrderId>, result: ApiResult<ResponsePostStarTalkByOrderId>) {
        // Success only needs a non-null body; unlike the BaseResponse callbacks, no ret flag is
        // checked.
        listener.onResult(result.body != null, result.body)
    }

    override fun onFailure(call: Call<ResponsePostStarTalkByOrderId>, t: Throwable) {
        CrashUtil.report(call, t)
        listener.onResult(false, null)
    }
}
