/*
 * Converts a reply's name to and from a one-entry map; either direction gives null when the name
 * is unusable.
 */
package com.soldeno.lysn.domains

data class BubbleReplyInfo(
    val name: String?
) {

    companion object {
        const val REPLY_NAME = "name"

        @JvmStatic
        fun fromMap(replyMap: Map<String, Any>?): BubbleReplyInfo? {
            return replyMap?.let { map ->
                val name = map[REPLY_NAME] as? String ?: return null

                BubbleReplyInfo(name)
            }
        }
    }

    fun toMap(): Map<String, Any>? {
        val map = HashMap<String, Any>()

        // An empty name gives null here, although fromMap accepts an empty string.
        return if (!name.isNullOrEmpty()) {
            map[REPLY_NAME] = name
            map
        } else null
    }
}
