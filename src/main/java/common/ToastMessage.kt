package common

/**
 * A toast to show: the string resource [msgResId], or the literal [msg] when that is 0, with an
 * optional second line [subMsgResId].
 */
data class ToastMessage(
    val msgResId: Int = 0,
    val msg: String? = null,
    val subMsgResId: Int = 0
)
