/*
 * Handles the server reply to a request that deletes one attachment from a post. An error reply,
 * or data lacking a positive postIdx or an attachKey, evicts the post on code 2040008, shows an
 * error toast and reports null. A valid reply removes the matching attachment from the cached post
 * and either saves the post or evicts it once no items remain, then reports the deleted attachKey.
 * Network failure reports false.
 */
package o

import android.content.Context
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import com.soldeno.lysn.moim.domain.PostItem

class AttachmentDeleteResponseListener(
    private val callback: MoimPostManager.AttachmentCallback?,
    private val parameters: MoimPostManager,
    private val postIdx: Long,
    private val context: Context?
) : IOnMoimBaseRequestListener<MoimAPIResponseData> {
    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            callback?.onResult(true, null)
            return
        }
        val data: MoimAPIResponseData? = response.data
        if (data == null) {
            if (response.errorCode == 2040008) {
                parameters.removePost(postIdx)
            }
            ErrorCode.onShowErrorToast(
                context,
                response.errorCode,
                response.detail
            )
            if (callback != null) {
                callback.onResult(
                    true,
                    null)
            }
            return
        }
        val callback = callback
        // Both checks must pass; otherwise the reply is handled as an error even though data is
        // present.
        if (data.postIdx > 0 && data.attachKey != null) {
            // Looks up the post by the response's postIdx, while eviction below uses the
            // constructor's postIdx.
            val post = parameters.postMap[data.postIdx]
            if (post != null && post.postItemList != null) {
                var postItem: PostItem? = null
                val postItemList = post.postItemList
                // Only the first item whose non-null attachKey equals the response's is chosen.
                for (pi in post.postItemList) {
                    if (pi != null && pi.attachKey != null && pi.attachKey == data.attachKey) {
                        postItem = pi
                        break
                    }
                }
                if (postItem != null && postItemList != null) {
                    postItemList.remove(postItem)
                }
                // With two attachments, deleting one saves the post with one item left; deleting
                // the last one removes the whole post.
                if (postItemList != null && postItemList.size > 0) {
                    post.postItemList = postItemList
                    parameters.updatePost(post)
                } else {
                    parameters.removePost(postIdx)
                }
            }
            // Reports the attachKey even when the post was not cached.
            callback?.onResult(true, data.attachKey)
        } else {
            if (response.errorCode == 2040008) {
                parameters.removePost(postIdx)
            }
            ErrorCode.onShowErrorToast(
                context,
                response.errorCode,
                response.detail
            )
            if (callback != null) {
                val errorCode = response.errorCode
                callback.onResult(true, null)
            }
        }
    }

    override fun onFailure(e: Throwable) {
        // Failure sets the success flag to false, with no attachKey.
        callback?.onResult(false, null)
    }

}
