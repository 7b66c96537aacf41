/*
 * Turns the server reply for one post and its picks into local state, then tells an optional
 * PostListener. Profile data is merged into the cached moim first, the post is written through the
 * manager, and then the pick list for idx is replaced or cleared. The listener gets -1 for a null
 * reply or a failure, the server's code for a reply without data, and 0 on success.
 */
package o

import app.PostManager

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PickInfoCallback(private val callback : PostManager.PostListener?, private val manager : PostManager, private val idx : Long, private val moimIdx: Long) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(res: MoimBaseResponse<MoimAPIResponseData>?) {
        if(res == null){
            callback?.onPost(true,null,-1)
            return
        }
        if(res.data == null){
            if(res.errorCode == 2040008){
                manager.removePost(idx)
            }
            callback?.onPost(true,null,res.errorCode)
            return
        }
        val moimInfo = MoimManager.HOLDER.instance.moimInfoMap[moimIdx]
        moimInfo?.also {
            res.data?.moimUserProfileList?.also {
                moimInfo.addMoimUserInfoList(it)
            }
            res.data?.dropUserInfoList?.also {info->
                info.find { moimIdx == it.moimIdx }?.also {
                    moimInfo.addDropUserInfo(it)
                }
            }
        }
        var post = manager.writePostInfo(res.data!!.postInfo)
        post?.also {
            // finishJoinCheck is copied only when writePostInfo returned a post.
            it.isFinishJoinCheck = res.data!!.finishJoinCheck
        }
        // An empty or missing pick list removes any earlier entry for idx, so picks from an older
        // reply never outlive a fresh one.
        if(res.data?.pickInfoList != null && res.data?.pickInfoList!!.isNotEmpty()){
            manager.picks.put(idx,res.data?.pickInfoList!!.toMutableList())
        }else{
            manager.picks.remove(idx)
        }
        callback?.onPost(true,post,0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onPost(false,null,-1)
    }
}
