package common

import android.net.Uri

/**
 * The profile a user entered to join a star chat: the image to upload ([chatImage]) or the keys of
 * images already uploaded, the nickname and the message.
 */
data class ResponseOpenChatInfo(
    val chatImage: Uri? = null,
    val imageKey: String? = null,
    val thumbKey: String? = null,
    val waitImageKey: String? = null,
    val extraKey: String? = null,
    val message: String? = null,
    val nickname: String? = null
)
