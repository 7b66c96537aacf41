package common

import android.content.Context

/**
 * A toast to show: the string resource [msgResId], or the literal [msg] when that is 0, with an
 * optional second line [subMsgResId].
 */
data class ToastMessage(
    val msgResId: Int = 0,
    val msg: String? = null,
    val subMsgResId: Int = 0
) {
    /** The toast's text as that rule gives it. */
    fun text(context: Context): String {
        val text = if (msgResId != 0) context.getString(msgResId) else msg ?: ""
        return if (subMsgResId != 0) text + "\n" + context.getString(subMsgResId) else text
    }
}
