package o

import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkRestore

class NegativeButtonIconCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostStarTalkRestore>) : ResponseHandler<ResponsePostStarTalkRestore> {

    override fun onResponse(call: Call<ResponsePostStarTalkRestore>, result: ApiResult<ResponsePostStarTalkRestore>) {
        // Success only needs a non-null body; unlike the BaseResponse callbacks, no ret flag is
        // checked.
        listener.onResult(result.body != null, result.body)
    }

    override fun onFailure(call: Call<ResponsePostStarTalkRestore>, t: Throwable) {
        CrashUtil.report(call, t)
        listener.onResult(false, null)
    }
}
