/*
 * Decrypts an encrypted font file with the AES key and writes the bytes to a temporary file. It
 * loads a Typeface from that file into the caller's ref, then deletes the file. Any exception
 * comes back as a failed Result.
 */
package com.soldeno.lysn.chatmanage.openchat.bubble

import android.graphics.Typeface
import common.AesCrypto
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream

internal suspend fun BubbleFontRepositoryImpl.getTypeface(
    aesKey: String,
    encryptedFontFile: File,
    fileKey: String,
    typeface: Ref.ObjectRef<Typeface>
): Result<Unit> {

    return runCatching {

        val decrypt = AesCrypto.decryptFontBytes(aesKey, encryptedFontFile.path)

        // The decrypted font only lives on disk until it is loaded
        val tempFile = finalFontFile("AG814$fileKey")
        // Passing false truncates any leftover file instead of appending to it.
        FileOutputStream(tempFile, false).use { fos ->
            fos.write(decrypt)
            fos.flush()
        }

        typeface.element = Typeface.createFromFile(tempFile)
        if (tempFile.exists()) {
            tempFile.delete()
        }
    }
}
