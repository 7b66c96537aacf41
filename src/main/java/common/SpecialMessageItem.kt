package common

/**
 * One part of a special message: its [type] ("text", "image", "voice", ...), the [hash] that its
 * translation is filed under, its [text], and the [fileName] of its media.
 */
data class SpecialMessageItem(
    val type: String? = null,
    val hash: String? = null,
    var text: String? = null,
    val fileName: String? = null
)
