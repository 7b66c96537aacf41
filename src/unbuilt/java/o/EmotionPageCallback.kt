package o

import app.PostManager
import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class EmotionPageCallback(private val callback : PostManager.EmotionResultCallback?, private val manager : PostManager, private val idx : Long, private val context: Context,private val moimIdx: Long) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(res: MoimBaseResponse<MoimAPIResponseData>?) {
        // Null responses and error replies both report true with null lists. No error code reaches
        // the callback, so only the toast shows the cause.
        if(res == null){
            callback?.onResult(true,null,null)
            return
        }
        if(res.body() == null){
            if(res.errorCode == 2040008){
                manager.removeItem(idx)
            }
            ErrorCode.onShowErrorToast(context,res.errorCode,res.detail)
            callback?.onResult(true,null,null)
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
        // pageInfo is passed through for the caller to request the next page.
        callback?.onResult(true,res.body()?.emotionInfoList,res.body()?.pageInfo)
    }

    override fun onFailure(t: Throwable) {
        callback?.onResult(false,null,null)
    }
}
