package com.tordanex.bubble.presentation.reply

import android.net.Uri

import common.UriUtils

import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether [uri] exists; any failure counts as not existing.
 */
internal fun isUriExistBlock(uri: Uri): suspend CoroutineScope.() -> Boolean = {
    runCatching { UriUtils.isUriExist(uri) }.getOrDefault(false)
}
