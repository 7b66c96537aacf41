package o

import app.PostManager

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

/**
 * Unlike the single post load, no error toast is shown here. Profiles are merged into the moim
 * given in the constructor, before the post is cached.
 */
class PickInfoCallback(private val callback : PostManager.PostResultCallback?, private val manager : PostManager, private val idx : Long, private val moimIdx: Long) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(res: MoimBaseResponse<MoimAPIResponseData>?) {
        if(res == null){
            callback?.onResult(true,null,-1)
            return
        }
        if(res.body() == null){
            // For this error code the cached item keyed by idx is dropped.
            if(res.errorCode == 2040008){
                manager.removeItem(idx)
            }
            callback?.onResult(true,null,res.errorCode)
            return
        }
        val moimInfo = MoimManager.getInstance().moimInfos[moimIdx]
        moimInfo?.also {
            res.body()?.moimUserProfileList?.also {
                moimInfo.addMoimUserInfoList(it)
            }
            res.body()?.dropUserInfoList?.also {info->
                info.find { moimIdx == it.moimIdx }?.also {
                    moimInfo.addDropUserInfo(it)
                }
            }
        }
        var post = manager.addPost(res.body()!!.postInfo)
        post?.also {
            // finishJoinCheck is copied only when addPost returned a post.
            it.finishJoinCheck = res.body()!!.finishJoinCheck
        }
        // A null or empty list clears the entry, so stale picks from an earlier load do not
        // remain.
        if(res.body()?.pickInfoList != null && res.body()?.pickInfoList!!.isNotEmpty()){
            manager.pickInfoMap.put(idx,res.body()?.pickInfoList!!)
        }else{
            manager.pickInfoMap.remove(idx)
        }
        callback?.onResult(true,post,0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onResult(false,null,-1)
    }
}
