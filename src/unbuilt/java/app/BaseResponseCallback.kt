package app

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class BaseResponseCallback(private val listener: IOnRequestListener<in BaseResponse>) : ApiCallback<BaseResponse> {
    override fun onResponse(call: ApiCall<BaseResponse>, response: ApiResponse<BaseResponse>) {
        // A null body or ret other than true counts as failure.
        listener.onResult(response.body?.ret == true, response.body)
    }

    override fun onFailure(call: ApiCall<BaseResponse>, throwable: Throwable) {
        // The call handles the error before the listener gets false.
        call.handleFailure(throwable)
        listener.onResult(false, null)
    }
}
