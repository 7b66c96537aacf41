/*
 * Handles the reply to a moim data request. Returned user profiles and one drop entry are merged
 * into the cached info that MoimManager holds for targetMoimIdx. Each call ends in exactly one
 * onResult to the PostManager listener: a null response or a failure gives code -1, a response
 * carrying commentInfo passes its data with code 0, and any other response shows a toast and
 * passes its error code.
 */
package o

import common.AppUtils
import android.content.Context
import android.widget.Toast
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import app.PostManager

class MoimDataResponseListener internal constructor(
    private val listener: PostManager.ResponseListener?,
    private val parameters: PostManager,
    private val moimIdx: Long,
    private val context: Context?,
    private val targetMoimIdx: Long
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * The first onResult argument is true whenever a response object arrives; only onFailure
     * passes false.
     */
    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            listener?.onResult(true, null, -1)
            return
        }
        // The merge runs even for error responses, as long as data is present; if targetMoimIdx
        // has no cached info, nothing is merged.
        response.data?.let { data ->
            MoimManager.HOLDER.instance.moimInfoMap[targetMoimIdx]?.also { info ->
                data.moimUserProfileList?.let { info.addMoimUserInfoList(it) }
                // only the first drop entry of this moim is added
                data.dropUserInfoList?.firstOrNull { dropUserInfo ->
                    targetMoimIdx == dropUserInfo.moimIdx
                }?.let { info.addDropUserInfo(it) }
            }
        }

        // Success is decided only by commentInfo being present, not by errorCode.
        if (response.data?.commentInfo != null) {    //제대로 불러옴
            listener?.onResult(true, response.data, 0)
            return
        }

        // This code calls removePost with moimIdx, not targetMoimIdx, and still falls through
        // to the generic error toast below.
        if (response.errorCode == 2040008) {
            parameters.removePost(moimIdx)
        }
        // The listed codes get a fixed string resource; every other code goes to ErrorCode with
        // the response's detail.
        when (response.errorCode) {
            2070089,
            2030087,
            2070087 -> {
                AppUtils.showToast(context, context?.getString(R.string.다른_국가_멤버에게는_읽음_확인이_표시_되지_않습니다), Toast.LENGTH_SHORT)
            }
            2070100 -> {
                AppUtils.showToast(context, context?.getString(R.string.답장_가능한_글이_아닙니다), Toast.LENGTH_SHORT)
            }
            else -> {
                ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
            }
        }
        // The boolean stays true here, so callers must look at the code to tell an error from
        // success.
        listener?.onResult(true, null, response.errorCode)
    }

    override fun onFailure(e: Throwable) {
        listener?.onResult(false, null, -1)
    }

}
