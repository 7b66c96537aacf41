package moim

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class CommentIdxResponseListener(private val receiver: MoimPostManager.ResultReceiver?,
                                 private val manager: MoimPostManager, private val targetId: Long, private val context: Context?)
    : IOnMoimBaseRequestListener<MoimAPIResponseData>{

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            receiver?.onResult(true, -1)
            return
        }

        val data = response.data
        // Missing data or a missing commentIdx counts as 0, so only a positive commentIdx counts
        // as success.
        if ((data?.commentIdx ?: 0) > 0) {
            receiver?.onResult(true, 0)

        } else {
            if (response.errorCode == 2040008)
                manager.handleBlockedMoim(targetId)
            ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
            // The reported code may be 0 when the server sent no commentIdx and no error code.
            receiver?.onResult(true, response.errorCode)
        }
    }

    override fun onFailure(throwable: Throwable) {
        receiver?.onResult(false, -1)
    }
}
