package common

/**
 * Collects the parts of a toast and builds the [ToastMessage].
 */
class ToastMessageOption(private val messageResId: Int, private val subMessageResId: Int = 0) {
    fun build(): ToastMessage = ToastMessage(msgResId = messageResId, subMsgResId = subMessageResId)
}
