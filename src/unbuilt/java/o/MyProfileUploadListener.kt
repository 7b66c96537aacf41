/*
 * Listens to a file upload's outcome. Progress is ignored, and each result first deletes the temp
 * image directory when deleteFile is set. Error code 10000 reports success. Any other code sends a
 * profile update with an empty multiProfile JSON array and the optional nickname, and its Listener
 * then reports failure.
 */
package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.RequestPutMyUserProfile
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile
import com.google.gson.Gson
import o.FileCleaner.ResultCallback
import o.FileCleaner.UploadListener
import java.io.File
import com.soldeno.lysn.data.UserRepository

/** The result of the my-profile photo upload (o.ContextChain): success, or the profile sent again without it. */
class MyProfileUploadListener(
    private val deleteFile: Boolean,
    private val callback: ResultCallback?,
    private val nickname: String?,
    private val manager: UserRepository
) : UploadListener {
    override fun onProgressPercentage(i: String?, total: Long) {
        // Not used
    }

    override fun onResult(i: String?, errorCode: Int) {
        if (deleteFile) {
            FileUtil.delete(File(ImageStorage.directoryPath(StorageHelper.tempPath())))
        }
        if (errorCode == 10000) {
            this.callback?.onSuccess()
        } else {
            val request = RequestPutMyUserProfile().apply {
                // Gson serializes the empty list as "[]".
                multiProfile = (ApiClient.gsonProvider().get() as Gson).toJson(ArrayList<Any?>())
                // A null nickname skips setting username.
                this@MyProfileUploadListener.nickname?.let { this.username = it }
            }
            manager.putMyUserProfile(request, Listener(this.callback))
        }
    }

    private class Listener(private val callback: ResultCallback?) : IOnRequestListener<ResponsePutMyUserProfile> {
        override fun onResult(success: Boolean, response: ResponsePutMyUserProfile?) {
            // Reports onFailure even when the retry request succeeds.
            this.callback?.onFailure()
        }
    }
}
