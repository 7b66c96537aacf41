/*
 * Passes the server time from a get-server-time response to an optional receiver through
 * UserRepository.notifyReceiver. It sends null when the body is missing or the call fails.
 */
package o

import com.soldeno.lysn.data.UserRepository

import common.AppUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

import com.soldeno.lysn.data.model.api.ResponseGetServerTime

class ServerTimeCallback internal constructor(receiver: AppUtils.ServerTimeReceiver?) : Callback<ResponseGetServerTime?> {
    private val receiver: AppUtils.ServerTimeReceiver?

    init {
        this.receiver = receiver
    }

    override fun onResponse(call: Call<ResponseGetServerTime?>, response: Response<ResponseGetServerTime?>) {
        UserRepository.notifyReceiver(receiver, response.body()?.data)
    }

    override fun onFailure(call: Call<ResponseGetServerTime?>, t: Throwable) {
        // The failure is logged first, then the receiver still gets null, so it hears back on both
        // paths.
        ApiLogger.log(call, t)
        UserRepository.notifyReceiver(receiver, null)
    }
}
