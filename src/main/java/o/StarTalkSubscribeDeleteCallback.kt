/*
 * Reports the result of a star-talk subscription delete request, judging success by the ret flag
 * in the reply body.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkSubscribeDelete

class StarTalkSubscribeDeleteCallback(listener: IOnRequestListener<in ResponsePostStarTalkSubscribeDelete>) :
    Callback<ResponsePostStarTalkSubscribeDelete> {
    private val listener: IOnRequestListener<ResponsePostStarTalkSubscribeDelete> =
        listener as IOnRequestListener<ResponsePostStarTalkSubscribeDelete>

    override fun onResponse(
        call: Call<ResponsePostStarTalkSubscribeDelete>,
        response: Response<ResponsePostStarTalkSubscribeDelete>
    ) {
        // Only a body whose ret equals true counts as success, and a null body gives false. The
        // body, or null, is forwarded in every case.
        listener.onResult(
            response.body()?.let { it.ret == true } ?: false, response.body()
        )
    }

    override fun onFailure(call: Call<ResponsePostStarTalkSubscribeDelete>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
