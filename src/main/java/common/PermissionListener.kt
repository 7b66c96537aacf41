package common

/** The answer to a runtime permission request. */
interface PermissionListener {
    fun onGranted()
    fun onDenied()

    /** Denied with "don't ask again": a listener that does not tell it apart hears onDenied. */
    fun onDeniedForever() = onDenied()

    /** The request was dismissed unanswered (o.CameraOptionListener hears it); nothing by default. */
    fun onCancelled() {}
}
