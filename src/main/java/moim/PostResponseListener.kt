/*
 * Handles the reply to a single-post request. When data is present, it merges user profiles and
 * the first matching drop-user entry into the cached moim info for moimIdx. It writes both the
 * single postInfo and any postInfoList through the manager, then returns the single written post
 * to the PostListener with code 0. Without data, it shows the error toast and passes the error
 * code with a null post.
 */
package moim

import o.MoimManager
import app.PostManager
import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PostResponseListener(private val item: PostManager.PostListener?, private val manager: PostManager,
                           private val moimIdx: Long, private val context: Context?, private val postIdx: Long)
    : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            item?.onPost(true, null, -1)
            return
        }

        val data = response.data
        if (data != null) {
            val moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap[moimIdx]
            data.moimUserProfileList?.let {
                moimInfo?.addMoimUserInfoList(it)
            }
            data.dropUserInfoList?.let {
                for (dropUserInfo in it) {
                    if (moimIdx == dropUserInfo.moimIdx) {
                        moimInfo?.addDropUserInfo(dropUserInfo)
                        break
                    }
                }
            }
            val post = manager.writePostInfo(data.postInfo)
            // The return value of the list write is discarded; only the single post reaches the
            // listener.
            manager.writePostInfos(data.postInfoList)

            item?.onPost(true, post, 0)

        } else {
            if (response.errorCode == 2040008)
                manager.removePost(moimIdx)
            ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)

            item?.onPost(true, null, response.errorCode)

        }
    }

    /**
     * false flags a transport failure, while every server reply above sends true.
     */
    override fun onFailure(throwable: Throwable) {
        item?.onPost(false, null, -1)

    }
}
