package common

/**
 * The title line of a popup (common.PopupData.title) is the item dialog's title, the first commit's
 * o.ToastPresetRenderer: a string resource or a literal text, on one line at size 16.
 */
typealias PopupTitle = o.ToastPresetRenderer
