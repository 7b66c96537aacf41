/*
 * Passes each download progress update on to ToastUtil as a ProgressTask that carries the
 * downloader, item index and post item; result callbacks are ignored.
 */
package o

import com.soldeno.lysn.moim.domain.PostItem

class PostProgressListener(
    private val downloader: MoimPostManager.PostDownloader,
    private val index: Int,
    private val postItem: PostItem?
) : ToastUtil.ProgressListener {
    override fun onResult(errorMessage: String?, errorCode: Int) {}
    override fun onProgressPercentage(progress: String?, progressPercent: Long) {
        ToastUtil.execute(ProgressTask(downloader, progressPercent, index, progress, postItem))
    }

}
