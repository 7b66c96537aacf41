/*
 * Loads a single post from a server reply into the manager and reports it to an optional
 * PostListener. When data is missing it shows an error toast. It looks up the cached moim by the
 * written post's own moimIdx, not by the constructor argument.
 */
package o

import app.PostManager

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PostLoadResponseListener(private val callback : PostManager.PostListener?, private val manager : PostManager, private val moimIdx : Long, private val context : Context?) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(res: MoimBaseResponse<MoimAPIResponseData>?) {
        if(res == null){
            callback?.onPost(true,null,-1)
            return
        }
        if(res.data == null){
            // Code 2040008 calls removePost with the constructor's moimIdx before the toast is
            // shown and the listener gets the server code.
            if(res.errorCode == 2040008){
                manager.removePost(moimIdx)
            }
            ErrorCode.onShowErrorToast(context,res.errorCode,res.detail)
            callback?.onPost(true,null,res.errorCode)
            return
        }
        var post = manager.writePostInfo(res.data!!.postInfo)

        // Profiles are merged only when writePostInfo returned a post, into the moim that post belongs
        // to.
        post?.also {
            val moimInfo = MoimManager.HOLDER.instance.moimInfoMap[it.moimIdx]
            moimInfo?.also {
                res.data?.moimUserProfileList?.also {
                    moimInfo.addMoimUserInfoList(it)
                }
                res.data?.dropUserInfoList?.also {info->
                    info.find { moimInfo.moimIdx == it.moimIdx }?.also {
                        moimInfo.addDropUserInfo(it)
                    }
                }
            }
        }

        // post is null here when writePostInfo returned none, and success is still reported with
        // code 0.
        callback?.onPost(true,post,0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onPost(false,null,-1)
    }
}
