/*
 * Handles the server reply to a request that moves a post within the moim given at construction.
 * An error reply evicts the post on code 2040008 and shows a toast unless the code is in the
 * ignore list. A reply with data merges user profiles and drop info into that moim's cached info,
 * then writes the returned post info into the manager. The callback always fires last.
 */
package o

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import app.PostManager

class PostMoveResponseListener internal constructor(
    private val callback: PostManager.ResponseListener?,
    private val parameters: PostManager,
    private val postIdx: Long,
    private val ignoredErrorCodes: List<Int>?,
    private val context: Context?,
    private val moimIdx: Long
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            callback?.onResult(true, null, -1)
            return
        }
        val data: MoimAPIResponseData? = response.data
        if (data == null) {
            if (response.errorCode == 2040008) {
                parameters.removePost(postIdx)
            }
            // A null list toasts every code; with [2040008], that code skips the toast, but the
            // post is still evicted.
            if (ignoredErrorCodes == null || !ignoredErrorCodes.contains(response.errorCode)) {
                ErrorCode.onShowErrorToast(
                    context,
                    response.errorCode,
                    response.detail
                )
            }
            callback?.onResult(true, null, response.errorCode)
            return
        }
        // Keys on the constructor's moimIdx, which the drop-info filter below also compares
        // against, rather than on the response's.
        val moimInfo = MoimManager.HOLDER.instance.moimInfoMap[moimIdx]
        if (moimInfo != null) {
            data.moimUserProfileList?.run {
                moimInfo.addMoimUserInfoList(this)
            }
            data.dropUserInfoList?.firstOrNull { moimIdx == it.moimIdx }
                ?.run {
                    moimInfo.addDropUserInfo(this)
                }
        }
        parameters.writePostInfo(data.postInfo)
        // Success reports code 0 instead of the response's error code.
        callback?.onResult(true, response.data, 0)
    }

    override fun onFailure(e: Throwable) {
        callback?.onResult(false, null, -1)
    }

}
