/*
 * Caches the open chat default images in the repository from the reply, then tells the listener
 * whether the body's ret is true. A failed call is logged and leaves the cache untouched.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatDefaultImages
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOpenChatDefaultImagesCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatDefaultImages>, private val impl: ChatRepository) : Callback<ResponseGetOpenChatDefaultImages> {
    override fun onResponse(call: Call<ResponseGetOpenChatDefaultImages>, response: Response<ResponseGetOpenChatDefaultImages>) {
        response.body()?.images?.let {
            // Clearing and then adding replaces the cache wholesale, even when ret is false, and
            // happens before the listener runs so it sees the new images. A null images list keeps
            // the old cache.
            impl.defaultImages.clear()
            impl.defaultImages.addAll(it)
        }

        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<ResponseGetOpenChatDefaultImages>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
