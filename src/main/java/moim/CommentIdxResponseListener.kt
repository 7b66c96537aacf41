/*
 * Turns a server reply to a comment request into a done flag and a code for a
 * PostManager.SimpleResultListener. A positive commentIdx means success with code 0. Otherwise the
 * server's error code is shown as a toast and passed on, and code 2040008 also drops the target
 * post from the manager.
 */
package moim

import app.PostManager
import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class CommentIdxResponseListener(private val receiver: PostManager.SimpleResultListener?,
                                 private val manager: PostManager, private val targetId: Long, private val context: Context?)
    : IOnMoimBaseRequestListener<MoimAPIResponseData>{

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            receiver?.onFinished(true, -1)
            return
        }

        val data = response.data
        // A missing commentIdx falls back to 0, so null, zero or negative all take the error path.
        if ((data?.commentIdx ?: 0) > 0) {
            receiver?.onFinished(true, 0)

        } else {
            if (response.errorCode == 2040008)
                manager.removePost(targetId)
            ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
            receiver?.onFinished(true, response.errorCode)
        }
    }

    /**
     * false marks that no reply arrived, unlike the true sent for every server reply.
     */
    override fun onFailure(throwable: Throwable) {
        receiver?.onFinished(false, -1)
    }
}
