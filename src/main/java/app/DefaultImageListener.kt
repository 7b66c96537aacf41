/*
 * Handles the reply to the default-image request: it casts the response, picks one image by random
 * index and, if that item has both a background key and a thumbnail key, stores them through the
 * fragment's view model. A null response, a null list or an empty list ends with no change, and
 * the success flag is never read.
 */
package app

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatDefaultImages
import com.soldeno.lysn.domains.OpenChatDefaultImageItem

import java.util.Random

internal class DefaultImageListener(private val fragment: BackgroundSettingFragment) : IOnRequestListener<BaseResponse> {
    override fun onResult(success: Boolean, response: BaseResponse?) {
        // A null response passes the nullable cast, but any other BaseResponse subtype throws
        // ClassCastException.
        val defaultImages: ResponseGetOpenChatDefaultImages? = response as ResponseGetOpenChatDefaultImages?
        if (defaultImages != null) {
            val images: List<OpenChatDefaultImageItem>? = defaultImages.images
            if (images != null) {
                val size: Int = images.size
                if (size > 0) {
                    // Picks one of the returned default images at random.
                    var index: Int = 0
                    // A single image keeps index 0; with more, nextInt(size - 1) returns 0 through
                    // size - 2, so for 3 images the index is 0 or 1.
                    if (size > 1) {
                        val random: Random = Random()
                        index = random.nextInt(size - 1)
                    }

                    val item: OpenChatDefaultImageItem = images[index]
                    // An item that lacks either key is dropped without another item being tried.
                    if (item.bgImageKey != null && item.bgThumbKey != null) {
                        BackgroundSettingFragment.viewModelOf(fragment).setDefaultBackground(item.bgImageKey, item.bgThumbKey)
                    }
                }
            }
        }
    }
}
