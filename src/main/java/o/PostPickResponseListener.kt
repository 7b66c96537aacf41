/*
 * Handles the server reply to a pick or emotion request on one post. An error reply evicts the
 * post on code 2040008, shows a toast chosen by error code and passes the code on. A reply with
 * data replaces the stored pick list for the post, merges profiles and drop info into the cached
 * moim info, and updates emotion state on the cached post when the response carries one. Network
 * failure reports false with code -1.
 */
package o

import common.AppUtils
import android.content.Context
import android.widget.Toast
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.domains.PickInfo
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.Post
import app.PostManager

class PostPickResponseListener internal constructor(
    private val callback: PostManager.ResponseListener?,
    private val parameters: PostManager,
    private val postIdx: Long,
    private val context: Context?,
    private val post: Post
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
            when (response.errorCode) {
                // These three codes share one fixed string resource; every other code goes to the
                // general error toast.
                2030087, 2070087, 2070089 -> AppUtils.showToast(
                    context,
                    context?.getString(2131756317),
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
        val pickMap = parameters.picks
        val pickInfoList: List<PickInfo> = data.pickInfoList
        // Overwrites any earlier pick list for this post with a mutable copy, so later local edits
        // do not touch the response list.
        pickMap.put(postIdx, pickInfoList.toMutableList())

        MoimManager.HOLDER.instance.moimInfoMap[data.moimIdx]
            ?.run {
                data.moimUserProfileList?.run {
                    addMoimUserInfoList(this)
                }
                data.dropUserInfoList?.firstOrNull { moimIdx == it.moimIdx }
                    ?.run {
                        addDropUserInfo(this)
                    }
            }

        // ************* 여기서 post의 emotionInfo를 업데이트한다 *************
        val responseMyEmotionInfo = data.emotionInfo
        // Emotion state changes only if the response has emotion info and the post is cached in
        // postsByIdx.
        if (responseMyEmotionInfo != null) {
            parameters.postsByIdx[postIdx]?.run {
                // The first entry with the same emotionIdx takes the response's fields via putAll
                // and the loop stops; if none matches, only myEmotionInfo changes.
                for (emotionInfo in post.emotionInfoList) {
                    if (responseMyEmotionInfo.emotionIdx == emotionInfo.emotionIdx) {
                        emotionInfo.putAll(responseMyEmotionInfo)
                        break
                    }
                }
                myEmotionInfo = responseMyEmotionInfo
            }
        }
        // Success reports code 0 whatever the response's error code was.
        callback?.onResult(true, data, 0)
    }

    override fun onFailure(e: Throwable) {
        callback?.onResult(false, null, -1)
    }

}
