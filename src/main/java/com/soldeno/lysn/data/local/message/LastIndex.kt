/*
 * Immutable record pairing roomidx with four index values, every field nullable.
 */
package com.soldeno.lysn.data.local.message

data class LastIndex(
    val _id: Long?,
    val roomidx: String?,
    val lastidx: Long?,
    val lastdidx: Long?,
    val lastreqidx: Long?,
    val lastreqdidx: Long?
)
