package o

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.MoimInfo

/**
 * Delivers a comment-list response to PostListCallback. The first argument of onPostList is true
 * whenever a response arrived, and false only from onFailure.
 */
class CommentListResponseListener(
    callback: MoimPostManager.PostListCallback?,
    postManager: MoimPostManager,
    targetIdx: Long,
    context: Context?,
    moimIdx: Long
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: MoimPostManager.PostListCallback?
    private val parameters: MoimPostManager = postManager
    private val targetIdx: Long
    private val context: Context?
    private val moimIdx: Long

    init {
        this.callback = callback
        this.targetIdx = targetIdx
        this.context = context
        this.moimIdx = moimIdx
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            // A missing response is reported with code -1 and no toast, the same code onFailure
            // uses.
            callback?.onPostList(true, null, null, -1)
            return
        }
        val data: MoimAPIResponseData? = response.data
        if (data == null) {
            // For error 2040008 the cached item for targetIdx is dropped before the error toast is
            // shown.
            if (response.errorCode == 2_040_008) {
                parameters.removeCachedItem(targetIdx)
            }
            ErrorCode.onShowErrorToast(
                context,
                response.errorCode,
                response.detail
            )
            callback?.onPostList(true, null, null, response.errorCode)
            return
        }
        val moimInfo: MoimInfo? = MoimInfoManager.instance.get().moimInfoMap[moimIdx]
        if (moimInfo != null) {
            data.moimUserProfileList?.let { moimInfo.addMoimUserInfoList(it) }
            // Only the first drop-user entry whose moimIdx equals this listener's moimIdx is
            // added; later matches are ignored.
            data.dropUserInfoList?.let { list ->
                list.asSequence().filter {
                    moimIdx == it.moimIdx
                }.firstOrNull()?.let {
                    moimInfo.addDropUserInfo(it)
                }
            }
        }

        // Success is always reported with code 0.
        callback?.onPostList(true, data.commentInfoList, data.pageInfo, 0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onPostList(false, null, null, -1)
    }
}
