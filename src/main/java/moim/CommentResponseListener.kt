/*
 * Handles the reply to a comment post. When commentInfo is present, it raises the cached comment
 * count of the post held in the manager's postsByIdx and hands the data to the ResponseListener
 * with code 0. Otherwise it removes the post on code 2040008, shows a toast chosen by the error
 * code and forwards that code with null data. The first flag is true for any reply and false only
 * for a network failure.
 */
package moim

import app.PostManager
import common.AppUtils
import android.content.Context
import android.widget.Toast
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class CommentResponseListener(private val receiver: PostManager.ResponseListener?,
                              private val manager: PostManager, private val postIdx : Long, private val context: Context?)
    : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            receiver?.onResult(true, null, -1)
            return
        }
        val data = response.data
        if (data?.commentInfo != null) {
            val post = manager.postsByIdx[postIdx]
            // If the post isn't cached nothing changes; a cached count of 3 becomes 4.
            post?.commentCount = (post?.commentCount ?: 0) + 1
            receiver?.onResult(true, response.data, 0)

        } else {
            if (response.errorCode == 2040008)
                manager.removePost(postIdx)

            when(response.errorCode) {
                2030087 ,
                2070087 ,2070089 ->
                    AppUtils.showToast(context, context?.getString(R.string.limit_emoticon_send), Toast.LENGTH_SHORT)
                2070100->{
                    AppUtils.showToast(context, context?.getString(R.string.disc_param_limit), Toast.LENGTH_SHORT)
                }
                else -> ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)
            }
            receiver?.onResult(true, null, response.errorCode)
        }
    }

    override fun onFailure(throwable: Throwable) {
        receiver?.onResult(false, null, -1)
    }
}
