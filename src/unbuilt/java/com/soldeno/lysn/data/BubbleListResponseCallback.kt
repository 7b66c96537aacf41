package com.soldeno.lysn.data

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetBubble
import common.AppPreferences
import common.getGson
import common.logFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.registerConnectionFailedListener
import o.writeIntegerList
import o.writeLong
import o.writeTypedList

/**
 * @suppress
 */
class BubbleListResponseCallback(private var listener: IOnRequestListener<in ResponseGetBubble>?, private var repository: UserRepository) : writeIntegerList<ResponseGetBubble> {
    override fun read(call: writeLong<ResponseGetBubble>, response: writeTypedList<ResponseGetBubble>) {
        val body = response.body
        if (body != null) {
            body.bubbleArtistUserInfoList?.let {
                repository.updateUserInfo(it)

                // allBubbleArtistUserList ends up as every artist id minus the user's own bubble
                // artists.
                val allArtistList = ArrayList(it.map { it.useridx })

                body.myBubbleArtistUserList?.let {
                    AppPreferences.getInstance().myBubbleArtistUserList.set(getGson().toJson(it))
                    allArtistList.removeAll(it)
                }

                // Runs only when the artist info list is present, otherwise both stored lists keep
                // their old values.
                AppPreferences.getInstance().allBubbleArtistUserList.set(getGson().toJson(allArtistList))
            }

            body.bubbleLiveListHashUrl?.let { AppPreferences.getInstance().bubbleListHashUrl.set(it) }
            body.bubbleLiveListInterval?.let { AppPreferences.getInstance().bubbleListInterval = it.toInt() }
            body.bubbleArtistExtensions?.let {
                // The save runs in its own coroutine, so the listener may be told of success
                // before it finishes.
                CoroutineScope(registerConnectionFailedListener.IconCompatParcelizer()).launch {
                    repository.bubbleArtistExtensionSaver(it)
                }
            }

            // The return skips the failure callback below.
            listener?.run {
                onResult(true, body)
                return
            }
        }
        // Reached when the body is null.
        listener?.run { onResult(false, null) }
    }

    override fun read(call: writeLong<ResponseGetBubble>, t: Throwable) {
        logFailure(call, t)
        listener?.onResult(false, null)
    }
}
