package broadcast

import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import common.PermissionListener
import common.Permissions

/**
 * The base of the live broadcaster screen (broadcast.BroadcastActivity): the app's injected
 * activity base, the window settings the screen sets (full screen, no status or navigation bar
 * view of its own), and the runtime permission request its view model asks for.
 */
abstract class BaseActivity : app.BaseActivity() {
    var isFullScreen = false
    var statusBarView: View? = null
    var navigationBarView: View? = null

    private var permissionListener: PermissionListener? = null

    /**
     * Asks for the permissions of [types] that are not held yet; [listener] hears the answer
     * (granted at once when every one is held; denied forever when the system will not ask again).
     */
    fun checkPermissions(types: List<Permissions.Type>, listener: PermissionListener) {
        val missing = types.map { it.permission }
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            listener.onGranted()
            return
        }
        permissionListener = listener
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_LIVE_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val listener = permissionListener
        if (requestCode != REQUEST_LIVE_PERMISSIONS || listener == null) return
        permissionListener = null
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        when {
            permissions.isNotEmpty() && denied.isEmpty() -> listener.onGranted()
            denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) } -> listener.onDeniedForever()
            else -> listener.onDenied()
        }
    }

    companion object {
        private const val REQUEST_LIVE_PERMISSIONS = 1003
    }
}
