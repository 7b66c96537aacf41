/*
 * Forwards the outcome of a map request to an optional callback. Success comes from
 * CommonUtil.isSuccess applied to the data as a map, and the code falls back to -1.
 */
package o

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse

class MapResponseCallback(private val callback: MoimManager.MapResultCallback?) : IOnMoimBaseRequestListener<Any> {
    override fun onResponse(response: MoimBaseResponse<Any>?) {
        callback?.onResult(CommonUtil.isSuccess(response?.data as Map<*,*>?),response?.errorCode?:-1)
    }

    override fun onFailure(t: Throwable) {
        callback?.onResult(false,-1)
    }

}
