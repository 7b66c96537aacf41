package com.soldeno.lysn.data.model.api

import common.GsonHolder
import common.ServerUrls
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit client of the app server (ServerUrls.getBaseUrl()) for the calls made from coroutines.
 */
class ApiClient private constructor() {
    val api: Api = Retrofit.Builder()
        .baseUrl(ServerUrls.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
        .build()
        .create(Api::class.java)

    interface Api {
        /** The policies to agree to; params is a request's toMap(). */
        @GET("policy/list")
        suspend fun getPolicyList(@QueryMap params: Map<String, String>): Response<ResponseGetPolicyList>
    }

    companion object {
        private val client: ApiClient by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = client
    }
}
