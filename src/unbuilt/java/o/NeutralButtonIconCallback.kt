package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkReplyRedbell

class NeutralButtonIconCallback(private val listener: IOnRequestListener<in ResponsePostStarTalkReplyRedbell>) : ResponseHandler<ResponsePostStarTalkReplyRedbell> {

    override fun onResponse(call: ApiCall<ResponsePostStarTalkReplyRedbell>, result: ApiResult<ResponsePostStarTalkReplyRedbell>) {
        // Every response, even one with a null body, is reported as success, so listeners must
        // null-check.
        listener.onResult(true, result.body)
    }

    override fun onFailure(call: ApiCall<ResponsePostStarTalkReplyRedbell>, t: Throwable) {
        CrashUtil.report(call, t)
        listener.onResult(false, null)
    }
}
