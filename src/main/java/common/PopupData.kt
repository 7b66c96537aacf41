package common

/**
 * What a screen shows as a popup: either a menu ([title] and [items]) or a message ([contents]
 * above [buttons]). A popup that is not [cancelable] closes only through its buttons.
 */
data class PopupData(
    val title: PopupTitle? = null,
    val items: List<PopupMenuItem> = emptyList(),
    val contents: List<PopupText> = emptyList(),
    val buttons: List<PopupButton> = emptyList(),
    val cancelable: Boolean = true
)
