/*
 * Handles a moim reply that carries posts. It merges user and dropped-user info into the MoimInfo
 * cached by MoimManager, then returns the posts that PostManager.writePostInfos produces. Success
 * reaches onPosts with code 0. A reply with no data, or whose posts write to null, shows an error
 * toast and passes the server code instead.
 */
package o

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.MoimInfo
import app.PostManager

class MoimPostResponseListener(
    callback: PostManager.PostsListener?,
    context: Context?,
    moimIdx: Long,
    postManager: PostManager
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: PostManager.PostsListener?
    private val context: Context?
    private val moimIdx: Long
    private val parameters: PostManager = postManager

    init {
        this.callback = callback
        this.context = context
        this.moimIdx = moimIdx
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            // A null reply skips the toast and reports code -1.
            callback?.onPosts(true, null, null, -1)
            return
        }
        val data: MoimAPIResponseData? = response.data
        if (data != null) {
            val moimInfo: MoimInfo? = MoimManager.HOLDER.instance.moimInfoMap[moimIdx]
            if (moimInfo != null) {
                moimInfo.addMoimUserInfoList(data.moimUserProfileList)
                // Only the first dropped-user entry for this moim is added.
                data.dropUserInfoList?.let { list ->
                    list.asSequence().filter {
                        moimInfo.moimIdx == it.moimIdx
                    }.firstOrNull()?.let {
                        moimInfo.addDropUserInfo(it)
                    }
                }
            }
            val items =
                this.parameters.writePostInfos(data.postInfoList)
            // A null result from writePostInfos falls through to the error path, even though the
            // user info has already been merged above.
            if (items != null) {
                callback?.onPosts(true, items, data.pageInfo, 0)
                return
            }
        }
        ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
        callback?.onPosts(true, null, null, response.errorCode)
    }

    override fun onFailure(t: Throwable) {
        callback?.onPosts(false, null, null, -1)
    }
}
