/*
 * Plain mutable holder for a hashtag's index and name, both optional.
 */
package com.soldeno.lysn.domains

data class HashTagData(
    var idx: Int? = null,
    var name: String? = null
)
