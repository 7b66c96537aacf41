/*
 * Carries an alert's display type plus optional message, string resource or error code.
 */
package com.soldeno.lysn.domains

data class Alert (
    val type : AlertType,
    val msg : String?=null,
    val stringRes : Int?=null,
    val errorCode : Int = 0
)
