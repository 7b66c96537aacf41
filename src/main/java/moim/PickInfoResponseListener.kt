/*
 * Processes the reply to a pick request and folds its data into shared caches before notifying the
 * ResponseListener. When data is present, it stores the pick list under postIdx in the manager. It
 * merges user profiles and one drop-user entry into the moim info held by the MoimManager
 * singleton, and records the returned emotion on the cached post. Without data, it removes the
 * post on code 2040008, shows a toast and forwards the error code.
 */
package moim

import o.MoimManager
import app.PostManager
import common.AppUtils
import android.content.Context
import android.widget.Toast
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.domains.ErrorCode
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

class PickInfoResponseListener(private val receiver: PostManager.ResponseListener?,
                               private val manager: PostManager, private val postIdx : Long, private val context: Context?)
    : IOnMoimBaseRequestListener<MoimAPIResponseData> {

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            receiver?.onResult(true, null, -1)
            return
        }

        val data = response.data
        if (data != null) {
            // Replaces any pick list stored earlier for this post.
            manager.picks[postIdx] = data.pickInfoList
            val moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap[data.moimIdx]
            data.moimUserProfileList?.let {
                moimInfo?.addMoimUserInfoList(it)
            }
            data.dropUserInfoList?.let {
                for (dropUserInfo in it) {
                    // If the moim isn't cached, moimInfo?.moimIdx is null and no entry matches;
                    // otherwise only the first matching drop entry is added.
                    if (moimInfo?.moimIdx == dropUserInfo.moimIdx) {
                        moimInfo?.addDropUserInfo(dropUserInfo)
                        break
                    }
                }
            }
            data.emotionInfo?.let {emotionInfo ->
                manager.postsByIdx[postIdx]?.let { post ->
                    post.myEmotionInfo = emotionInfo
                    // The emotion becomes the user's own and is appended to the list, and the
                    // count rises by one, e.g. from 5 to 6.
                    post.emotionInfoList.add(emotionInfo)
                    post.emotionCount = post.emotionCount + 1
                }
            }

            receiver?.onResult(true, data, 0)

        } else {
            if (response.errorCode == 2040008)
                manager.removePost(postIdx)

            val errCode = response.errorCode
            if (errCode == 2030087 ||
                errCode == 2070087 ||
                errCode == 2070089)
                AppUtils.showToast(context, context?.getString(R.string.voting_fail_not_member), Toast.LENGTH_SHORT)
            else
                ErrorCode.onShowErrorToast(context, response.errorCode, response.detail)

            receiver?.onResult(true, null, response.errorCode)
        }
    }

    override fun onFailure(throwable: Throwable) {
        receiver?.onResult(false, null, -1)
    }
}
