package o

import common.AppUtils
import app.PostManager

import android.content.Context
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PostIdxCallback(private val callback : PostManager.StatusCallback?, private val manager : PostManager, private val postIdx : Long, private val context : Context) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if(response == null){
            callback?.onStatus(false,-1)
            return
        }
        // Success requires the server to echo a positive postIdx equal to the requested one.
        // Anything else is treated as an error.
        if(response?.data?.postIdx?: 0L<=0 || response?.data?.postIdx != postIdx){
            if(response.errorCode == 2040008){
                manager.removeItem(postIdx)
            }
            when(response.errorCode){
                // These codes get a dedicated message instead of the generic error toast.
                2030087,
                2070087,
                2070089->{
                    val msg = context.getString(R.string.moim_post_is_dead)
                    AppUtils.showToast(context, msg, 0)
                }
                else->{
                    ErrorCode.onShowErrorToast(context,response.errorCode,response.detail)
                }
            }
            // Errors still report true, so callers can tell a server reply from a transport
            // failure (false, -1).
            callback?.onStatus(true,response.errorCode)
            return
        }
        // On a confirmed reply the cached post is removed.
        manager.removeItem(postIdx)
        callback?.onStatus(true,0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onStatus(false,-1)
    }
}
