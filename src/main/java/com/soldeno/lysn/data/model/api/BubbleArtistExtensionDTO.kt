/*
 * Holds artist profile fields for an API payload; every property defaults to null, so any may be
 * absent.
 */
package com.soldeno.lysn.data.model.api

data class BubbleArtistExtensionDTO(
    val useridx:String? = null,
    val groupName:String? = null,
    val nickname:String? = null,
    val tagList:List<String>? = null,
    val storeUrl:String? = null,
    val fontStoreUrl:String? = null,
    val isMate: Boolean? = null
)
