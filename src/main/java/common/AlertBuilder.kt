package common

import android.view.View

/**
 * Builds the usual alert popup: one message and a confirm button, with a cancel button in front
 * of it when [cancelText] is given. The message is [messageRes], or [message] when that is 0.
 */
class AlertBuilder(
    val messageRes: Int = 0,
    val message: String? = null,
    val confirmText: Int = DEFAULT_CONFIRM_TEXT,
    val cancelText: Int = 0,
    val onConfirm: View.OnClickListener? = null,
    val onCancel: View.OnClickListener? = null,
    val cancelable: Boolean = true
) {
    fun build(): PopupData {
        val buttons = ArrayList<PopupButton>()
        if (cancelText != 0) {
            buttons.add(PopupButton(cancelText, onClick = onCancel))
        }
        buttons.add(PopupButton(confirmText, onClick = onConfirm))
        val content = if (messageRes != 0) PopupText(messageRes) else PopupText(message ?: "")
        return PopupData(contents = listOf(content), buttons = buttons, cancelable = cancelable)
    }

    companion object {
        /** The "confirm" caption (the same resource the other popups of the live screens use). */
        const val DEFAULT_CONFIRM_TEXT = 2131756346
    }
}
