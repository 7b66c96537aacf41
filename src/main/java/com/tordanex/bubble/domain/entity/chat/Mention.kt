/*
 * Holds a mention's sender, text and related fields, read from a string-keyed map, and prepares
 * the text for display. getDisplayText collapses line breaks and whitespace, and isMessageTooLong
 * compares the collapsed length against displayTextMaxLength.
 */
package com.tordanex.bubble.domain.entity.chat

import common.AppUtils

data class Mention(
    val idx: Long? = null,
    val ckey: String? = null,
    val sender: String? = null,
    val name: String? = null,
    val text: String? = null,
    val time: String? = null,
    val type: String? = null,
    val emoticonId: String? = null,
    val c_hash: String? = null,
) {
    fun getDisplayText(): String? {
        // Each run of CR/LF characters, or each run of other whitespace, becomes one space, so
        // "a\n\nb" becomes "a b". A null text stays null.
        return text?.replace("[\\r\\n]+|\\s+".toRegex(), " ")
    }

    fun isMessageTooLong(): Boolean {
        // A null text counts as length 0 and is never too long. A 50-character display text
        // passes, while 51 characters is too long.
        return (getDisplayText()?.length ?: 0) > this.displayTextMaxLength
    }

    val displayTextMaxLength: Int
        get() = 50

    companion object {
        private const val KEY_IDX = "idx"
        private const val KEY_CKEY = "ckey"
        private const val KEY_SENDER = "sender"
        private const val KEY_NAME = "name"
        private const val KEY_TEXT = "text"
        private const val KEY_TIME = "time"
        private const val KEY_TYPE = "type"
        private const val KEY_EMOTICON_ID = "emoticonId"
        private const val KEY_C_HASH = "c_hash"

        /**
         * Safe casts turn missing or wrongly typed string values into null, and idx goes through
         * AppUtils.toLong.
         */
        fun fromMap(map: Map<String, Any?>): Mention {
            return Mention(
                idx = AppUtils.toLong(map[KEY_IDX]),
                ckey = map[KEY_CKEY] as? String,
                sender = map[KEY_SENDER] as? String,
                name = map[KEY_NAME] as? String,
                text = map[KEY_TEXT] as? String,
                time = map[KEY_TIME] as? String,
                type = map[KEY_TYPE] as? String,
                emoticonId = map[KEY_EMOTICON_ID] as? String,
                c_hash = map[KEY_C_HASH] as? String
            )
        }
    }
}
