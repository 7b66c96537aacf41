/*
 * Handles the Retrofit result of a bubble list request. With a non-null body, it stores artist
 * user info in the repository and writes the user's own artist ids and the remaining artist ids to
 * UserPreferences as JSON. It also saves the live-list hash URL and interval and starts an IO
 * coroutine that stores artist extensions. It then reports success to the listener. A null body or
 * a failed request reports false with null.
 */
package com.soldeno.lysn.data

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetBubble
import app.ApiLogger
import app.UserPreferences
import common.GsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @suppress
 */
class BubbleListResponseCallback(private var listener: IOnRequestListener<in ResponseGetBubble>?, private var repository: UserRepository) : Callback<ResponseGetBubble> {
    override fun onResponse(call: Call<ResponseGetBubble>, response: Response<ResponseGetBubble>) {
        val body = response.body()
        if (body != null) {
            body.bubbleArtistUserInfoList?.let {
                repository.setUserInfoList(it)

                // Holds every artist id; the user's own ids are removed below, so ids [1,2,3] with
                // own [2] store [1,3].
                val allArtistList = ArrayList(it.map { it.useridx })

                body.myBubbleArtistUserList?.let {
                    UserPreferences.INSTANCE.getInstance().myBubbleArtistUserList.set(GsonHolder.gson.toJson(it))
                    allArtistList.removeAll(it)
                }

                UserPreferences.INSTANCE.getInstance().allBubbleArtistUserList.set(GsonHolder.gson.toJson(allArtistList))
            }

            body.bubbleLiveListHashUrl?.let { UserPreferences.INSTANCE.getInstance().bubbleLiveListHashUrl.set(it) }
            body.bubbleLiveListInterval?.let { UserPreferences.INSTANCE.getInstance().setBubbleLiveListInterval(it) }
            body.bubbleArtistExtensions?.let {
                // The save runs on a new IO scope nobody keeps, so onResult can fire before it
                // finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    repository.bubbleArtistExtensionSaver(it)
                }
            }

            listener?.run {
                onResult(true, body)
                // This return skips the failure report below; with a null listener, control falls
                // through to a call that does nothing.
                return
            }
        }
        listener?.run { onResult(false, null) }
    }

    override fun onFailure(call: Call<ResponseGetBubble>, t: Throwable) {
        ApiLogger.log(call, t)
        listener?.onResult(false, null)
    }
}
