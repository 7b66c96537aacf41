/*
 * Handles one page of moim posts for the request described by the constructor arguments. It caches
 * the posts through the shared PostManager, merges member and dropped-user info into the moim's
 * MoimInfo held by MoimManager, and may store a new-post marker in ManageSetting. It then hands
 * the page to a PostsListener. The code passed is -1 for a null reply or a failure, the server
 * code when data is missing, and 0 otherwise.
 */
package o

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.MoimInfo
import app.PostManager

class MoimPostListResponseListener(
    callback: PostManager.PostsListener?,
    isFirst: Boolean,
    postManager: PostManager,
    moimIdx: Long,
    replyIdx: Long,
    lastIdx: Long,
    context: Context?
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: PostManager.PostsListener?
    private val isFirst: Boolean
    private val parameters: PostManager = postManager
    private val moimIdx: Long
    private val replyIdx: Long
    private val lastIdx: Long
    private val context: Context?

    init {
        this.callback = callback
        this.isFirst = isFirst
        this.moimIdx = moimIdx
        this.replyIdx = replyIdx
        this.lastIdx = lastIdx
        this.context = context
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            callback?.onPosts(true, null, null, -1)
            return
        }
        val data: MoimAPIResponseData? = response.data
        if (data == null) {
            callback?.onPosts(
                true,
                null,
                null,
                response.errorCode
            )
            return
        }
        // For a first-page request, the moim's entry is removed from moimPostIdxs before
        // writePostInfos runs. Later pages leave it in place.
        if (isFirst) {
            this.parameters.moimPostIdxs.remove(moimIdx)
        }
        val items =
            this.parameters.writePostInfos(data.postInfoList)
        val pageInfo = data.pageInfo
        // If the moim is absent from moimInfoMap, its user and drop info is discarded, but the
        // posts are still returned.
        val moimInfo: MoimInfo? = MoimManager.HOLDER.instance.moimInfoMap[moimIdx]
        if (moimInfo != null) {
            moimInfo.addMoimUserInfoList(data.moimUserProfileList)
            // Only the first dropped-user entry whose moimIdx matches this moim is added. Any
            // later matches are ignored.
            data.dropUserInfoList?.let { list ->
                list.asSequence().filter {
                    moimInfo.moimIdx == it.moimIdx
                }.firstOrNull()?.let {
                    moimInfo.addDropUserInfo(it)
                }
            }
        }
        // The marker is stored only for a top-level list (replyIdx -1) with a positive lastIdx,
        // using the created time of items[0]. For example, replyIdx 5 or lastIdx 0 skips it.
        if (!items.isNullOrEmpty() && replyIdx == -1L && lastIdx > 0) {
            val lastCreated: String? = items[0].created
            if (!lastCreated.isNullOrEmpty()) {
                ManageSetting.getInstance().putMoimMenuNewMarker(
                    context,
                    moimIdx,
                    lastIdx,
                    lastCreated
                )
            }
        }
        // Success always reports code 0, whatever response.errorCode holds.
        callback?.onPosts(true, items, pageInfo, 0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onPosts(false, null, null, -1)
    }
}
