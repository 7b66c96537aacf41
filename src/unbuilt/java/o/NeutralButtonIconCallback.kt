package o

import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkReplyRedbell

class NeutralButtonIconCallback(private val listener: IOnRequestListener<in ResponsePostStarTalkReplyRedbell>) : ResponseHandler<ResponsePostStarTalkReplyRedbell> {

    override fun onResponse(call: Call<ResponsePostStarTalkReplyRedbell>, result: ApiResult<ResponsePostStarTalkReplyRedbell>) {
        // Every response, even one with a null body, is reported as success, so listeners must
        // null-check.
        listener.onResult(true, result.body)
    }

    override fun onFailure(call: Call<ResponsePostStarTalkReplyRedbell>, t: Throwable) {
        CrashUtil.report(call, t)
        listener.onResult(false, null)
    }
}
