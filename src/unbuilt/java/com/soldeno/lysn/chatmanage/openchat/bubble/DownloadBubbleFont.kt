/*
 * Downloads a bubble font for a user into a temp file, then on success moves it to the final font
 * file, records the update time and saves the font info. urlLocks stops concurrent calls for the
 * same URL from overlapping, and jobs lets a newer call for the same user cancel one still in
 * flight.
 */
package com.soldeno.lysn.chatmanage.openchat.bubble

import com.soldeno.lysn.domains.FontData
import common.FontPreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.registerConnectionFailedListener

internal suspend fun BubbleFontRepositoryImpl.downloadBubbleFont(
    scope: CoroutineScope,
    fontData: FontData,
    useridx: String,
    fontPreferenceRepository: FontPreferenceRepository
) {

    val url = fontData.fontDownloadUrl
    if (url.isNullOrEmpty()) return

    // Only one download per URL runs at a time
    if (urlLocks.putIfAbsent(url, Unit) != null) {
        return
    }

    runCatching {
        val writeTempFile = BubbleFontRepositoryImpl.fontFile(useridx)
        if (writeTempFile.exists()) {
            writeTempFile.delete()
        }

        // The earlier job is cancelled and joined so it has stopped before a new job starts for
        // this user.
        jobs.get(useridx)?.also { job ->
            job.cancel()
            job.join()
        }

        var downloadResult = false
        val job = scope.launch(registerConnectionFailedListener.IconCompatParcelizer()) {
            downloadResult = downloadFile(writeTempFile, url)
        }

        jobs[useridx] = job
        // Joining here makes sure downloadResult is read only after the coroutine has set it.
        job.join()
        jobs.remove(useridx)

        if (downloadResult) {
            val finalFile = finalFontFile(useridx)
            if (finalFile.exists()) {
                finalFile.delete()
            }

            writeTempFile.renameTo(finalFile)

            // A null update time is stored as an empty string.
            fontPreferenceRepository.fontUpdateDT = fontData.fontUpdateDT ?: ""

            saveFontInfo(useridx, fontData)
        }
    }
    // runCatching absorbs failures from the block, so the URL lock is still released when it
    // throws.
    urlLocks.remove(url)
}
