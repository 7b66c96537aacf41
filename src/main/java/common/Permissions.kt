package common

/** The runtime permissions the live screens ask for. */
object Permissions {
    enum class Type(val permission: String) {
        CAMERA(android.Manifest.permission.CAMERA),
        MIC(android.Manifest.permission.RECORD_AUDIO)
    }
}
