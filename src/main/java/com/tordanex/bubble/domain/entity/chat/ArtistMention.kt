/*
 * Holds a reply or mention attached to a chat message and converts it to and from a string-keyed
 * map. toMap writes every field under the companion's key constants, and fromMap reads the same
 * keys back, so both directions share one key set. fromGrantee builds an instance from a
 * BubbleReplyTalkInfo. It copies that object's fields and cleans its message before storing it as
 * text.
 */
package com.tordanex.bubble.domain.entity.chat

import com.tordanex.bubble.domain.entity.reply.BubbleReplyTalkInfo
import common.AppUtils

data class ArtistMention(
        val msg_idx: Long = 0L,
        val chatCursor: String? = null,
        val replyType: Int = 0,

        val name: String? = null,
        val idx: Long? = null,
        val ckey: String? = null,
        val sender: String? = null,
        val text: String? = null,
        val time: String? = null,
        val type: String? = null,
        val emoticonId: String? = null
)
{

    
fun toMap() : Map<String, Any?> {
        
        // Null values are stored as entries rather than skipped, so the returned map always holds
        // all eleven keys.
        val map = HashMap<String, Any?>()

        map[KEY_MSG_IDX] = msg_idx
        map[KEY_CHAT_CURSOR] = chatCursor

        map[KEY_REPLY_TYPE] = replyType

        map[KEY_NAME] = name
        map[KEY_IDX] = idx
        map[KEY_CKEY] = ckey
        map[KEY_SENDER] = sender
        map[KEY_TEXT] = text
        map[KEY_TIME] = time
        map[KEY_TYPE] = type
        map[KEY_EMOTICON_ID] = emoticonId

        return map
    }

    companion object {
        private const val KEY_MSG_IDX = "msg_idx"
        private const val KEY_CHAT_CURSOR = "chatCursor"
        private const val KEY_REPLY_TYPE = "replyType"


        private const val KEY_NAME = "name"
        private const val KEY_IDX = "idx"
        private const val KEY_CKEY = "ckey"
        private const val KEY_SENDER = "sender"
        private const val KEY_TEXT = "text"
        private const val KEY_TIME = "time"
        private const val KEY_TYPE = "type"
        private const val KEY_EMOTICON_ID = "emoticonId"

        /**
         * String fields use safe casts, so a missing key or a value of another type becomes null
         * instead of throwing. The numeric fields go through the AppUtils conversions.
         */
        fun fromMap(map: Map<String, Any?>) : ArtistMention  {
            return ArtistMention(
                msg_idx = AppUtils.toLong(map[KEY_MSG_IDX]),
                chatCursor = map[KEY_CHAT_CURSOR] as? String,

                replyType = AppUtils.toInt(map[KEY_REPLY_TYPE]),

                name = map[KEY_NAME] as? String,
                idx = AppUtils.toLong(map[KEY_IDX]),
                ckey = map[KEY_CKEY] as? String,
                sender = map[KEY_SENDER] as? String,
                text = map[KEY_TEXT] as? String,
                time = map[KEY_TIME] as? String,
                type = map[KEY_TYPE] as? String,
                emoticonId = map[KEY_EMOTICON_ID] as? String
            )
        }


        fun fromGrantee(msg_idx: Long,
                        replyType: Int,
                        name: String?,
                        mention: BubbleReplyTalkInfo?) : ArtistMention? {
            // A missing reply gives no mention at all rather than an empty one.
            if (mention == null) return null

            var message = mention.message
            // A null or empty message becomes an empty string, so text is never null in an
            // instance built here.
            if (message.isNullOrEmpty()) {
                message = ""
            } else if (mention.sticon!=null && mention.sticon!!.isNotEmpty()
                && message.startsWith(mention.sticon!!, false)) {
                // At most one prefix is removed. The sticon is checked first, and only when it is
                // non-empty and the message starts with it, compared case-sensitively. For
                // example, message "AB hi" with sticon "AB" becomes " hi", keeping the space.
                message = message.removePrefix(mention.sticon!!)
            }else if (mention.anicon!=null && mention.anicon!!.isNotEmpty()
                && message.startsWith(mention.anicon!!, false)) {
                // The anicon is tried only when the sticon branch did not apply.
                message = message.removePrefix(mention.anicon!!)
            }

            // The cursor is the reply talk's chat cursor.
            val chatCursor = mention.chatCursor
            val idx = mention.idx
            val ckey= mention.ckey
            val sender= mention.sender
            val time= mention.time
            val type = mention.type
            val emoticonId = mention.emoticonId

            return ArtistMention(
                    msg_idx = msg_idx,
                    chatCursor = chatCursor,
                    replyType = replyType,
                    name = name,
                    idx = idx,
                    ckey = ckey,
                    sender = sender,
                    text = message,
                    time = time,
                    type = type,
                    emoticonId = emoticonId
            )
        }
    }
}
