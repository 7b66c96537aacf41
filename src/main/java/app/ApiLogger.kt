package app

import android.util.Log
import retrofit2.Call

/**
 * Logs a request that failed before any response arrived: the request (method and URL), with the
 * cause.
 */
object ApiLogger {
    @JvmStatic
    fun log(call: Call<*>, throwable: Throwable) {
        Log.w("ApiLogger", "${call.request()} failed", throwable)
    }
}
