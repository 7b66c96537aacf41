package o

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.MoimInfo

/**
 * Delivers a post load. Unlike the list listener, it shows a toast when data or the parsed posts
 * are missing.
 */
class MoimPostResponseListener(
    callback: MoimPostManager.PostsCallback?,
    context: Context?,
    moimIdx: Long,
    postManager: MoimPostManager
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: MoimPostManager.PostsCallback?
    private val context: Context?
    private val moimIdx: Long
    private val parameters: MoimPostManager = postManager

    init {
        this.callback = callback
        this.context = context
        this.moimIdx = moimIdx
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            callback?.onPosts(true, null, null, -1)
            return
        }
        val data: MoimAPIResponseData? = response.data
        // Users and dropped users are merged into the cached MoimInfo before parsing, whether or
        // not parsing then succeeds.
        if (data != null) {
            val moimInfo: MoimInfo? = MoimInfoManager.instance.get().moimInfoMap[moimIdx]
            if (moimInfo != null) {
                moimInfo.addMoimUserInfoList(data.moimUserProfileList)
                data.dropUserInfoList?.let { list ->
                    list.asSequence().filter {
                        moimInfo.moimIdx == it.moimIdx
                    }.firstOrNull()?.let {
                        moimInfo.addDropUserInfo(it)
                    }
                }
            }
            val items =
                this.parameters.parsePosts(data.postInfoList)
            // Only a non-null parse result counts as success. A null result falls through to the
            // error path even when data exists.
            if (items != null) {
                callback?.onPosts(true, items, data.pageInfo, 0)
                return
            }
        }
        // Reached when data or items is null; the server's error code and detail are shown and
        // reported.
        ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
        callback?.onPosts(true, null, null, response.errorCode)
    }

    override fun onFailure(t: Throwable) {
        callback?.onPosts(false, null, null, -1)
    }
}
