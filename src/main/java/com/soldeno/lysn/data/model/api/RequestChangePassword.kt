/*
 * Request body holding a user id, password and password confirmation code.
 */
package com.soldeno.lysn.data.model.api

data class RequestChangePassword(
    val userid: String? = null,
    val password: String? = null,
    val passwordConfirmCode: String? = null
) : BaseRequest()
