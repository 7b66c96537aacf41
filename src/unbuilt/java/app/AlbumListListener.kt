/*
 * Passes album list fragment events straight to AlbumActivity, without checking whether it has
 * finished.
 */
package app

internal class AlbumListListener(private val host: AlbumActivity) : AlbumListFragment.Listener {
    override fun onBack() {
        host.onBackPressed()
    }

    override fun onAdd() {
        AlbumActivity.openAlbumList(host)
    }

    override fun onLoading(visible: Boolean) {
        host.showLoading(visible)
    }
}
