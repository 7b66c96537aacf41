/*
 * Routes moim album fragment events to AlbumActivity. Every handler except onBack does nothing
 * once the host has finished. When loading completes, selection finishes only if the host's
 * maxCount passes validation; otherwise a toast explains the problem and the screen stays open.
 */
package app

import com.tordanex.bubble.sports.R
import com.soldeno.lysn.moim.domain.MoimAlbumInfo

internal class MoimAlbumListener(private val host: AlbumActivity) : MoimAlbumFragment.Listener {
    override fun onBack() {
        host.onBackPressed()
    }

    override fun onAdd() {
        if (host.finished) {
            return
        }
        AlbumActivity.launchNew(host)
    }

    override fun onSelect(info: MoimAlbumInfo, albumList: ArrayList<MoimAlbumInfo>) {
        if (host.finished) {
            return
        }
        AlbumActivity.openDetail(host, info, albumList)
    }

    override fun onLoaded(albumList: ArrayList<MoimAlbumInfo>) {
        if (host.finished) {
            return
        }
        // An invalid count leaves selection open and only shows the toast. The loaded list is not
        // used here.
        if (!CountValidator.isValid(host.maxCount)) {
            host.showToast(host.getString(R.string.alb_too_big_count), 0)
            return
        }
        AlbumActivity.finishSelect(host)
    }
}
