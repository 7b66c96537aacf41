/*
 * Handles one server reply for a page of emotions on a post and reports it to an optional
 * EmotionsListener. A null reply, or a reply without data, ends the request with no list. A reply
 * with data first merges user profiles and the matching dropped-user entry into the cached moim,
 * then hands over the emotion list and page info. A transport failure reports false.
 */
package o

import app.PostManager
import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class EmotionPageCallback(private val callback : PostManager.EmotionsListener?, private val manager : PostManager, private val moimIdx: Long, private val context: Context?, private val idx : Long) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(res: MoimBaseResponse<MoimAPIResponseData>?) {
        if(res == null){
            callback?.onEmotions(true,null,null)
            return
        }
        if(res.data == null){
            // Error code 2040008 also drops post idx from the manager before the error toast is
            // shown and the empty result is reported.
            if(res.errorCode == 2040008){
                manager.removePost(idx)
            }
            ErrorCode.onShowErrorToast(context,res.errorCode,res.detail)
            callback?.onEmotions(true,null,null)
            return
        }
        val moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap[moimIdx]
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
        callback?.onEmotions(true,res.data?.emotionInfoList,res.data?.pageInfo)
    }

    override fun onFailure(t: Throwable) {
        callback?.onEmotions(false,null,null)
    }
}
