/*
 * Handles the reply for the picks of one post, identified by targetIdx. With data, it replaces
 * that post's entry in PostManager.picks and merges user info into the moim's MoimInfo. When an
 * emotionIdx comes back, it also removes the matching emotion from the given Post and clears
 * myEmotionInfo on the cached one. Without data, it shows a toast, may remove the post, and passes
 * the server code to the callback.
 */
package o

import common.AppUtils
import android.content.Context
import android.widget.Toast
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.domains.PickInfo
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.MoimInfo
import com.soldeno.lysn.moim.domain.Post
import app.PostManager

class PickInfoResponseListener(
    callback: PostManager.ResponseListener?,
    postManager: PostManager,
    targetIdx: Long,
    context: Context?,
    post: Post?
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: PostManager.ResponseListener?

    //ui context
    private val context: Context?
    private val targetIdx: Long
    private val targetPost: Post?
    private val parameters: PostManager = postManager

    init {
        this.callback = callback
        this.targetIdx = targetIdx
        this.context = context
        this.targetPost = post
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            callback?.onResult(true, null, -1)
            return
        }
        val data: MoimAPIResponseData? = response.data
        if (data == null) {
            // Error code 2040008 removes the target post from PostManager before any toast is
            // shown.
            if (response.errorCode == 2040008) parameters.removePost(targetIdx)
            // These three codes show the post-deleted message. Any other code goes to
            // ErrorCode.onShowErrorToast.
            if (response.errorCode == 2030087
                || response.errorCode == 2070087
                || response.errorCode == 2070089
            ) {
                AppUtils.showToast(context, context?.getString(R.string.message_post_deleted), Toast.LENGTH_SHORT)
            } else {
                ErrorCode.onShowErrorToast(
                    context,
                    response.errorCode,
                    response.detail
                )
            }
            callback?.onResult(true, null, response.errorCode)
            return
        }
        val pickMap = this.parameters.picks
        val pickInfoList: List<PickInfo> = data.pickInfoList
        // The list is copied into a new mutable list that replaces any picks stored earlier for
        // targetIdx.
        pickMap[targetIdx] = pickInfoList.toMutableList()
        val moimInfo: MoimInfo? =
            MoimManager.HOLDER.instance.moimInfoMap[data.moimIdx]
        if (moimInfo != null) {
            data.moimUserProfileList?.let { moimInfo.addMoimUserInfoList(it) }
            data.dropUserInfoList?.let { list ->
                list.asSequence().filter {
                    moimInfo.moimIdx == it.moimIdx
                }.firstOrNull()?.let {
                    moimInfo.addDropUserInfo(it)
                }
            }
        }
        val emotionIdx = data.emotionIdx
        // The first emotion in targetPost with the returned index is removed, and emotionCount
        // drops by one, for example from 3 to 2. myEmotionInfo is cleared on the post cached in
        // postsByIdx, not on targetPost.
        if (emotionIdx != null) {
            val postMap: MutableMap<Long, Post> = this.parameters.postsByIdx
            val post: Post? = postMap[targetIdx]
            // Nothing changes when no post is cached under targetIdx.
            if (post != null) {
                for (emotionInfo in targetPost!!.emotionInfoList) {
                    if (emotionIdx == emotionInfo.emotionIdx) {
                        targetPost.emotionInfoList.remove(emotionInfo)
                        targetPost.emotionCount = targetPost.emotionCount - 1
                        // The loop stops right after the removal, so the changed list is not
                        // iterated again.
                        break
                    }
                }
                post.myEmotionInfo = null
            }
        }
        // Success reports code 0, whatever response.errorCode holds.
        callback?.onResult(true, data, 0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onResult(false, null, -1)
    }
}
