package app

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a moim request's reply to its listener: the parsed body (null when there is none) on a
 * response, the error on a failure, after logging it.
 */
class MoimCallback<T>(private val listener: IOnMoimBaseRequestListener<T>) : Callback<MoimBaseResponse<T>> {
    override fun onResponse(call: Call<MoimBaseResponse<T>>, response: Response<MoimBaseResponse<T>>) {
        listener.onResponse(response.body())
    }

    override fun onFailure(call: Call<MoimBaseResponse<T>>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onFailure(throwable)
    }
}
