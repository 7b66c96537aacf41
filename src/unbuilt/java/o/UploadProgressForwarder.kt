/*
 * Relays upload progress to an optional listener on the main dispatcher, launching a fresh
 * coroutine for each update. The file name is not used.
 */
package o

import app.PostManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadProgressForwarder(private val compat : PostManager.UploadProgressListener?) : FileUploader.Listener {
    override fun onProgressPercentage(fileName: String, progress: Long) {
        CoroutineScope(Dispatchers.Main).launch { compat?.onProgress(progress) }
    }

    override fun onResult(fileName: String, errorCode: Int) {

    }

}
