/*
 * Handles the Retrofit reply for the bubble request. A non-null body is spread into FriendManager,
 * ManageSetting and AppComponents, then passed to the listener with success true. A null body or a
 * network failure reports false with no data. With a null listener the body is still stored.
 */
package o

import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetBubble
import com.soldeno.lysn.infomanage.ManageSetting

class BubbleResponseCallback(
    private val listener: IOnRequestListener<in ResponseGetBubble>?,
    private val manager: FriendManager
) : Callback<ResponseGetBubble> {

    override fun onResponse(call: Call<ResponseGetBubble>, result: Response<ResponseGetBubble>) {
        val bubbleData = result.body()
        val responseHandled = bubbleData?.let { data ->
            // Handle bubble artist user info list
            data.bubbleArtistUserInfoList?.let { artistList ->
                manager.updateFriends(artistList)

                val artistIds = ArrayList(artistList.map { it.useridx })
                data.myBubbleArtistUserList?.let { myList ->
                    ManageSetting.getInstance()
                    ManageSetting.setMyBubbleArtistUserList(myList)
                    // Example: artists 1, 2 and 3 with an own list of [2] leave [1, 3] as others.
                    // With no own list, every id stays.
                    artistIds.removeAll(myList)
                }
                ManageSetting.getInstance()
                ManageSetting.setOtherBubbleArtistUserList(artistIds)
            }

            // Handle bubble artist store
            ManageSetting.getInstance()
            // Runs even when the artist list is null, so the store map is replaced for every
            // non-null body.
            ManageSetting.setBubbleArtistStoreMap(data.bubbleArtistStoreMap)

            // Handle bubble live list
            data.bubbleLiveListHashUrl?.let { hashUrl ->
                AppComponents.instance().liveListHashUrl.set(hashUrl)
            }

            data.bubbleLiveListInterval?.let { interval ->
                val appComponent = AppComponents.instance()
                appComponent.configuration.apply {
                    // prefs and key come from the configuration object through apply. The interval
                    // is saved as an Int.
                    prefs.edit().putInt(key, interval.toInt()).apply()
                }
            }

            listener?.onResult(true, data)
            true
        } ?: false

        if (!responseHandled) {
            listener?.onResult(false, null)
        }
    }

    override fun onFailure(call: Call<ResponseGetBubble>, error: Throwable) {
        ApiLogger.log(call, error)
        listener?.onResult(false, null)
    }
}
