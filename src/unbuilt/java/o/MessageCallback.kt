package o

import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostSaveStarTalk

class MessageCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostSaveStarTalk>) : ResponseHandler<ResponsePostSaveStarTalk> {

    override fun onResponse(call: Call<ResponsePostSaveStarTalk>, result: ApiResult<ResponsePostSaveStarTalk>) {
        // Any response counts as success, even with a null body, so listeners must handle null
        // data.
        listener.onResult(true, result.body)
    }

    override fun onFailure(call: Call<ResponsePostSaveStarTalk>, t: Throwable) {
        CrashUtil.report(call, t)
        listener.onResult(false, null)
    }
}
