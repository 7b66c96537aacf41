/*
 * Checks that the server reply echoes back the expected postIdx, removes that post from the
 * manager on a match, and reports to an optional SimpleResultListener. On a mismatch it shows a
 * toast, using a fixed string for three error codes and the generic error toast for the rest. A
 * null reply or a failure reports false with -1.
 */
package o

import common.AppUtils
import app.PostManager

import android.content.Context
import android.widget.Toast
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PostIdxCallback(private val callback : PostManager.SimpleResultListener?, private val manager : PostManager, private val postIdx : Long, private val context : Context?) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if(response == null){
            callback?.onFinished(false,-1)
            return
        }
        // Elvis binds tighter than the comparison, so a missing postIdx counts as 0 and fails the
        // check. For example, a reply carrying 5 when 7 was sent takes the error path and reports
        // the server's code.
        if(response?.data?.postIdx?: 0L<=0 || response?.data?.postIdx != postIdx){
            if(response.errorCode == 2040008){
                manager.removePost(postIdx)
            }
            when(response.errorCode){
                2030087,
                2070087,
                2070089->{
                    context?.let { AppUtils.showToast(it, it.getString(R.string.moim_post_is_dead), Toast.LENGTH_SHORT) }
                }
                else->{
                    ErrorCode.onShowErrorToast(context,response.errorCode,response.detail)
                }
            }
            callback?.onFinished(true,response.errorCode)
            return
        }
        manager.removePost(postIdx)
        callback?.onFinished(true,0)
    }

    override fun onFailure(t: Throwable) {
        callback?.onFinished(false,-1)
    }
}
