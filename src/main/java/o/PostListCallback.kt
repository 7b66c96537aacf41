/*
 * Stores a page of posts from the server and passes the raw reply data to an optional
 * ResponseListener. Before the posts are written, profiles and the dropped-user entry for moimIdx
 * are merged into the cached moim when one is found. The code is -1 for a null reply or a failure,
 * the server's code when data is absent, and 0 otherwise.
 */
package o

import app.PostManager

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PostListCallback(private val callback : PostManager.ResponseListener?,private val moimIdx: Long,private val manager : PostManager) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(res: MoimBaseResponse<MoimAPIResponseData>?) {
        if(res == null){
            callback?.onResult(true,null,-1)
            return
        }
        if(res.data == null){
            callback?.onResult(true,null,res.errorCode)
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
        manager.writePostInfos(res.data?.postInfoList)
        manager.writePostInfos(res.data?.unNotiInfoList)
        callback?.onResult(true,res.data,0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onResult(false,null,-1)
    }
}
