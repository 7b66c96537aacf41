package common

/** The answer to a runtime permission request. */
interface PermissionListener {
    fun onGranted()
    fun onDenied()
    fun onDeniedForever()
}
