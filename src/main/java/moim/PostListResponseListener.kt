/*
 * Handles a page of posts for the moim moimIdx. User profiles, and the first drop-user entry that
 * belongs to that moim, are merged into the cached moim info of the MoimManager singleton. The
 * post infos are then written through the manager, and the resulting list goes to the
 * PostsListener with the page info and code 0. A reply without data yields nulls and the server's
 * error code, a null reply yields code -1, and a network failure yields a false flag.
 */
package moim

import o.MoimManager
import app.PostManager
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PostListResponseListener(private val receiver: PostManager.PostsListener?, private val moimIdx : Long,
                               private val manager: PostManager)
    : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response != null) {
            response.data?.let {
                val moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap[moimIdx]
                it.moimUserProfileList?.let {
                    moimInfo?.addMoimUserInfoList(it)
                }
                it.dropUserInfoList?.let {
                    for (dropUserInfo in it) {
                        if (moimIdx == dropUserInfo.moimIdx) {
                            moimInfo?.addDropUserInfo(dropUserInfo)
                            break
                        }
                    }
                }

                val postList = manager.writePostInfos(it.postInfoList)
                receiver?.onPosts(true, postList, it.pageInfo, 0)
            } ?: run {
                receiver?.onPosts(true, null, null, response.errorCode)
            }
        } else {
            receiver?.onPosts(true, null, null, -1)
        }
    }

    override fun onFailure(throwable: Throwable) {
        receiver?.onPosts(false, null, null, -1)
    }
}
