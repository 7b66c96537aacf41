/*
 * Carries optional artist extension fields; each defaults to null, so any may be absent.
 */
package com.soldeno.lysn.data.model.api

data class BubbleArtistExtensionRemoteData (
    val useridx: String? = null,
    val groupName: String? = null,
    val nickname: String? = null,
    val tagList: List<String>? = null,
    val storeUrl: String? = null,
    val fontStoreUrl: String? = null,
)
