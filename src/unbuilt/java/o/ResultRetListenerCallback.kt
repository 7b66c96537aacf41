package o

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class ResultRetListenerCallback internal constructor(private val listener: IOnRequestListener<in BaseResponse>) : ResponseHandler<BaseResponse> {

    override fun onResponse(call: ApiCall<BaseResponse>, result: ApiResult<BaseResponse>) {
        // Success comes only from ret; an absent body gives false and null data.
        listener.onResult(result.body?.ret ?: false, result.body)
    }

    override fun onFailure(call: ApiCall<BaseResponse>, t: Throwable) {
        // Reported before the listener gets false.
        CrashUtil.report(call, t)
        listener.onResult(false, null)
    }
}
