/*
 * Checks that setting translation info on a message keeps the value in two cases: metadata that is
 * null, and metadata holding only an unrelated entry. In the second case the unrelated entry must
 * also survive the write.
 */
package com.soldeno.lysn.data.local.message

import com.soldeno.lysn.domains.TranslateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A message's metadata setters: a value set on a message without a common entry is kept. */
class TalkTest {

    /**
     * Builds a message with every field null except the metadata string, so that only the metadata
     * path is exercised.
     */
    private fun talk(metaData: String?) = Talk(_id = null, roomidx = null, idx = null, type = null, ckey = null,
            text = null, sticon = null, anicon = null, sender = null, listener = null, time = null, url = null,
            thumburl = null, users = null, roomname = null, imagerate = null, metaData = metaData, localPath = null,
            thumbLocalPath = null, emoticonId = null, mVer = null, receiver = null, mediaTime = null, c_hash = null,
            reply_idx = null)

    @Test
    fun translateInfoIsKeptWhenNoCommonEntryExists() {
        for (metaData in listOf(null, """[{"os":"android"}]""")) {
            val talk = talk(metaData)
            talk.setTranslateInfo(TranslateInfo(mapOf<String, Any>("targetLang" to "en")))
            assertEquals("en", talk.getTranslateInfo()?.targetLang)
            // The null case is skipped here, because only the second case has an os entry that the
            // rewritten metadata must still contain.
            assertTrue(metaData == null || talk.metaData!!.contains("\"os\":\"android\""))
        }
    }
}
