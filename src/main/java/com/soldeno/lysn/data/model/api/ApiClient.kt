package com.soldeno.lysn.data.model.api

import o.ClassResolver
import retrofit2.Response

/**
 * The app server's service for the calls made from coroutines. Its interface is hidden by the
 * code protection (app.ApiClientHolder creates it from a class that the protection's table
 * resolves), so it is reached through that table (o.ClassResolver), which fails where the table
 * is missing.
 */
class ApiClient private constructor() {
    val api: Api by lazy { ClassResolver.resolve(Api::class.java) as Api }

    interface Api {
        /** The policies to agree to; params is a request's toMap(). */
        suspend fun getPolicyList(params: Map<String, String>): Response<ResponseGetPolicyList>
    }

    companion object {
        private val client: ApiClient by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = client
    }
}
