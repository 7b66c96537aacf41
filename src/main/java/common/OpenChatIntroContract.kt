/*
 * The star chat intro view model's contract: the screen observes LiveData state, and attach passes
 * in an OpenChatIntroView, whose callbacks cover join outcomes such as joined, full or password
 * required.
 */
package common

import android.content.Intent
import androidx.lifecycle.LiveData

/** The star chat intro screen's view model. */
interface OpenChatIntroContract {
    val waitImageData: LiveData<String?>
    val isLoadingData: LiveData<Boolean>
    val showWaitMessageData: LiveData<Boolean>
    val isProcessingData: LiveData<Boolean>
    val messageResIdData: LiveData<Int>
    val waitMessageData: LiveData<String>
    val remainingTextData: LiveData<String>
    fun checkAccess()
    fun loadRoom()
    fun onBroadcast(intent: Intent?)
    fun attach(view: OpenChatIntroView)
    fun onDialogResult(which: Int)
    fun onJoinResponse(response: ResponseOpenChatInfo?)
}
