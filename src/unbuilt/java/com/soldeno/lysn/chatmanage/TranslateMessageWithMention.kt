/*
 * Applies translation results to a talk. The entry whose c_hash matches the talk gets its first
 * translated string rewritten with bubble nicknames and the talk's text replacements, then is
 * stored as the talk's translation. An entry matching the mention's c_hash is stored as the
 * mention translation. The talk is saved and the callback gets true whenever the list is
 * non-empty, even if nothing matched.
 */
package com.soldeno.lysn.chatmanage

import com.tordanex.bubble.domain.entity.chat.Mention
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.domains.BubbleMessageInfo
import common.TalkRepository
import common.TextReplacer
import common.TranslateResponse

internal suspend fun translateMessageWithMention(
    result: TranslateResponse?,
    callback: ((res: Boolean) -> Unit)?,
    talk: TalkInfo,
    mention: Mention
) {
    val translateInfos = (result as TranslateResponse.Success).translateInfos
    if (translateInfos.isNotEmpty()) {
        translateInfos.forEach { t ->
            if (talk.c_hash == t.c_hash) {
                // Only element 0 is rewritten, in place, inside the entry's own list.
                t.getTranslated()?.let { s ->
                    if (s.size > 0) {
                        val translated = BubbleMessageInfo.replaceBubbleNickName(
                            s[0],
                            talk.bubbleTalk,
                            talk.roomIdx
                        )
                        s[0] = TextReplacer.replaceTexts(translated, talk.replaceTextList)
                        talk.translateInfo = t
                    }
                }
            }
            // This is not an else branch, so one entry can fill both the talk and the mention
            // slots.
            if (mention.c_hash == t.c_hash) {
                talk.mentionTranslateInfo = t
            }
        }
        TalkRepository.saveTalk(talk)
        callback?.invoke(true)
    } else {
        callback?.invoke(false)
    }
}
