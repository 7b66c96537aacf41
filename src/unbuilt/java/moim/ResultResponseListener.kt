package moim

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class ResultResponseListener(private val receiver: MoimPostManager.ResultReceiver?,
                              private val manager: MoimPostManager, private val itemIdx: Long, private val context: Context?)
    : IOnMoimBaseRequestListener<MoimAPIResponseData>{

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            receiver?.onResult(true, -1)
            return
        }

        val data = response.data
        // Success requires a postRedbellIdx in the data. Any reply without one is treated as an
        // error, even when errorCode is 0.
        if (data != null && data.postRedbellIdx != null) {
            receiver?.onResult(true, 0)

        } else {
            if (response.errorCode == 2040008)
                manager.handleBlockedMoim(itemIdx)
            // Only the error path shows a toast. The receiver still gets true because a response
            // did arrive.
            ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
            receiver?.onResult(true, response.errorCode)
        }
    }

    override fun onFailure(throwable: Throwable) {
        receiver?.onResult(false, -1)
    }
}
