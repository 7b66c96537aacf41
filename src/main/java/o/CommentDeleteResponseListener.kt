/*
 * Handles the server reply to a request that removes a comment from a post. An error reply with no
 * data shows a toast chosen by error code, then passes the code to the callback. A reply with data
 * merges the returned user profiles and drop info into the cached moim info, lowers the post's
 * comment count, and passes the data on. A missing reply and a network failure both report code
 * -1, but only a failure sets the success flag to false.
 */
package o

import android.content.Context
import android.widget.Toast
import app.PostManager
import common.AppUtils
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class CommentDeleteResponseListener internal constructor(
    private val callback: PostManager.ResponseListener?,
    private val parameters: PostManager,
    private val postIdx: Long,
    private val context: Context?
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            // A null response still reports true, with no data and code -1.
            callback?.onResult(true, null, -1)
            return
        }
        val data: MoimAPIResponseData? = response.data
        if (data == null) {
            // Code 2040008 also evicts the post from the manager's cache before any toast is
            // shown.
            if (response.errorCode == 2040008) {
                parameters.removePost(postIdx)
            }
            when (response.errorCode) {
                2030087, 2070087, 2070089 -> AppUtils.showToast(
                    context,
                    context?.getString(2131756275),
                    Toast.LENGTH_SHORT)
                2070100 -> AppUtils.showToast(
                    context,
                    context?.getString(R.string.delete_comment_fail),
                    Toast.LENGTH_SHORT)
                else -> ErrorCode.onShowErrorToast(
                    context,
                    response.errorCode,
                    response.detail
                )
            }
            callback?.onResult(true, null, response.errorCode)
            return
        }

        // Only a moim already in the singleton's map gets the new profiles, and only the first
        // drop entry whose moimIdx equals that moim's is added.
        MoimManager.HOLDER.getInstance().moimInfoMap[data.moimIdx]
            ?.run {
                data.moimUserProfileList?.run {
                    addMoimUserInfoList(this)
                }
                data.dropUserInfoList?.firstOrNull { moimIdx == it.moimIdx }
                    ?.run {
                        addDropUserInfo(this)
                    }
            }
        // A non-positive commentIdx leaves the count unchanged; with commentIdx 12 and
        // commentCount 5 the cached post drops to 4.
        if (data.commentIdx > 0L) {
            parameters.postsByIdx[postIdx]?.run {
                commentCount -= 1
            }
        }
        callback?.onResult(true, response.data, response.errorCode)
    }

    override fun onFailure(e: Throwable) {
        callback?.onResult(false, null, -1)
    }

}
