package o

import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class ListenerCallback(private val listener: IOnRequestListener<in BaseResponse>) : ApiSubscriber<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, result: ApiResult<BaseResponse>) {
        // A missing body or a false ret counts as failure, but the body still reaches the
        // listener.
        listener.onResult(result.value?.ret == true, result.value)
    }

    override fun onFailure(call: Call<BaseResponse>, e: Throwable) {
        handleApiFailure(call, e)
        listener.onResult(false, null)
    }
}
