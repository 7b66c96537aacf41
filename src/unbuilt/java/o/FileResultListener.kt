/*
 * Handles the result of saving a recording. On success, unless the target was canceled, it
 * resolves the configured file and hands its absolute path to the target. Modes other than 1 and 3
 * do nothing.
 */
package o

import common.AppUtils;
import android.content.Context

class FileResultListener(
    private val target: RecordingTarget,
    private val context: Context,
    private val config: RecordingConfig,
    private val callback: ContentCallback?
) : AppUtils.ResultListener {
    override fun onResult(success: Boolean) {
        // A failure or a cancellation ends silently, with no toast.
        if (target.isCanceled() || !success) return

        val file = AudioFiles.resolve(context, config.fileName)
        val path = file.absolutePath

        if (file.exists()) {
            // Mode 1 hands over only the path, mode 3 also passes the audio callback
            when (config.mode) {
                1 -> target.onFileReady(path)
                3 -> target.onFileReady(
                    path,
                    callback as AudioCallback
                )
            }
        } else {
            // Reached when saving reported success but no file exists at the resolved path.
            AppUtils.showToast(context, context.getString(R.string.audio_unable_to_save), 0)
        }
    }
}
