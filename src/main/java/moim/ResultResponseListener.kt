/*
 * Turns the reply to a red-bell request into a done flag and a code for a SimpleResultListener.
 * Data carrying a postRedbellIdx means success with code 0. Anything else shows the error toast
 * and forwards the server code, and code 2040008 also removes the post itemIdx. A null reply gives
 * code -1 and a network failure gives a false flag.
 */
package moim

import app.PostManager
import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class ResultResponseListener(private val receiver: PostManager.SimpleResultListener?,
                              private val manager: PostManager, private val itemIdx: Long, private val context: Context?)
    : IOnMoimBaseRequestListener<MoimAPIResponseData>{

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            receiver?.onFinished(true, -1)
            return
        }

        val data = response.data
        if (data != null && data.postRedbellIdx != null) {
            receiver?.onFinished(true, 0)

        } else {
            if (response.errorCode == 2040008)
                manager.removePost(itemIdx)
            ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
            receiver?.onFinished(true, response.errorCode)
        }
    }

    override fun onFailure(throwable: Throwable) {
        receiver?.onFinished(false, -1)
    }
}
