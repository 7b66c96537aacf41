package common

import android.net.Uri

/** Checks on the content a URI points at. */
object UriUtils {
    /** Whether the content can still be opened (a deleted file or revoked grant cannot). */
    @JvmStatic
    fun isUriExist(uri: Uri): Boolean {
        val resolver = AppContextHolder.getContext().contentResolver
        return try {
            resolver.openInputStream(uri)?.use { true } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
