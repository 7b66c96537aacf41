package app

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/**
 * Contact helpers of the chat room.
 */
object ContactUtil {
    /**
     * The vCard text of a picked contact (its contact uri), or null when it can't be read.
     */
    @JvmStatic
    fun readVCard(context: Context, contactUri: Uri?): String? {
        if (contactUri == null) return null
        return try {
            val lookupKey = context.contentResolver.query(contactUri,
                arrayOf(ContactsContract.Contacts.LOOKUP_KEY), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: return null
            val vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey)
            context.contentResolver.openInputStream(vcardUri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            null
        }
    }
}
