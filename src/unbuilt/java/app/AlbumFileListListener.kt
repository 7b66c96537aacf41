/*
 * Relays album file list fragment events to AlbumActivity and ignores them once the host has
 * finished. A save refreshes this list, shows a confirmation toast and refreshes a detail fragment
 * if one is attached under that tag. Progress updates are ignored.
 */
package app

import com.tordanex.bubble.sports.R

internal class AlbumFileListListener(private val host: AlbumActivity, private val albumFileList: AlbumFileListFragment) :
    AlbumFileListFragment.Listener {
    override fun onBack() {
        if (host.finished) {
            return
        }
        host.onBackPressed()
    }

    override fun onLoading(visible: Boolean) {
        if (host.finished) {
            return
        }
        host.showLoading(visible)
    }

    override fun onProgress(progress: Long) {
    }

    override fun onSaved() {
        if (host.finished) {
            return
        }
        albumFileList.refreshList()
        val message = host.getString(R.string.alb_saved)
        host.showToast(message, 0)
        // MoimAlbumDetailFragment가 있으면 업데이트 해야됨.
        (host.supportFragmentManager.findFragmentByTag("MoimAlbumDetailFragment") as AlbumDetailFragment?)
            ?.refresh(true)
    }
}
