/*
 * Holds a user index paired with a profile name, both as non-null strings.
 */
package com.soldeno.lysn.domains

data class SpecialMessageProfileInfo(
    val userIdx: String,
    val profileName: String
)
