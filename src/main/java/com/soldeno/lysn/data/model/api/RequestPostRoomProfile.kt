/*
 * Request on BaseRequest with a single starBgImg string that cannot be null.
 */
package com.soldeno.lysn.data.model.api

data class RequestPostRoomProfile (
    val starBgImg: String = ""
):BaseRequest()
