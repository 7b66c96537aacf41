/*
 * Enables sending when the text is non-empty or a package item is attached; whitespace-only text
 * still counts.
 */
package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.domains.PackageItemInfo

internal val sendButtonEnable: suspend (String, PackageItemInfo?) -> Boolean = { text, packageItemInfo ->
    text.isNotEmpty() || packageItemInfo != null
}
