/*
 * Turns a moim leave reply into a PostManager.ResponseListener callback and shows a toast for
 * server errors. Any reply, even a null one, is reported as success (true) with its data and error
 * code. Only onFailure reports false, with code -1.
 */
package o

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import app.PostManager

class MoimLeaveResponseListener(
    callback: PostManager.ResponseListener?,
    context: Context?
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: PostManager.ResponseListener?
    private val context: Context?

    init {
        this.callback = callback
        this.context = context
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            // A null reply skips the toast and reports code -1.
            callback?.onResult(true, null, -1)
            return
        }
        callback?.onResult(true, response.data, response.errorCode)
        // Error code 2_040_007 returns without a toast. Every other code, 0 included, is passed to
        // ErrorCode.onShowErrorToast after the callback.
        if (response.errorCode == 2_040_007) return
        ErrorCode.onShowErrorToast(
            context,
            response.errorCode,
            response.detail
        )
    }

    override fun onFailure(t: Throwable) {
        callback?.onResult(false, null, -1)
    }
}
