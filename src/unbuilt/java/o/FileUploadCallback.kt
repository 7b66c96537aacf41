/*
 * Handles the profile-update result for a one-file upload. On success, the file at the uri's local
 * path is deleted and onSuccess is called. On failure, the callback gets onFailure.
 */
package o

import com.soldeno.lysn.data.UserRepository
import android.net.Uri
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile
import o.FileCleaner.ResultCallback
import java.io.File

class FileUploadCallback(
    private val uri: Uri,
    private val callback: ResultCallback?,
    private val manager: UserRepository
) : IOnRequestListener<ResponsePutMyUserProfile> {
    override fun onResult(success: Boolean, response: ResponsePutMyUserProfile?) {
        if (success) {
            uri.path?.let { File(it).delete() }
            this.callback?.onSuccess()
        } else {
            // The temporary queue item is cleared only while the user is logged in. Otherwise the
            // temp path is left as it is.
            if (manager.loginStatus == UserRepository.LoginStatus.LoginStatusLogin) {
                FileCleaner.clearQueueItem(StorageHelper.tempPath())
            }
            this.callback?.onFailure()
        }
    }
}
