package common

/**
 * A dialog a screen asks for: a title (resource [titleRes] or text [title]), a message resource,
 * a confirm button (its text resource and what it runs), what cancelling runs, and whether a tap
 * outside closes it.
 */
data class DialogData(
    val titleRes: Int,
    val title: String?,
    val messageRes: Int,
    val onConfirm: (() -> Unit)?,
    val confirmTextRes: Int,
    val onCancel: (() -> Unit)?,
    val cancelable: Boolean
)
