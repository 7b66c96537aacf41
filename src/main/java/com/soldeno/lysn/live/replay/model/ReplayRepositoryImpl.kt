/*
 * Resolves a live ID to a replay URL in two blocking Retrofit calls on the IO dispatcher: first
 * the hash, then replay info for that hash.
 */
package com.soldeno.lysn.live.replay.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.UserPreferences
import common.ApiClientBuilder
import common.ServerUrls

class ReplayRepositoryImpl : ReplayRepository {

    /**
     * Created on first use, then shared by both calls.
     */
    private val liveClient: ReplayApi
            by lazy {
                val baseUrl: String = ServerUrls.getBaseUrl()
                ApiClientBuilder().build(baseUrl).create(ReplayApi::class.java)
            }

    override suspend fun getReplayUrl(liveID: String): Triple<String?, Int, String?> {

        val hashResponse = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getReplayHash(liveID = liveID).execute()
            }.getOrNull()
        }
        // An exception or missing body yields code -1 and a null message.
        val code = hashResponse?.body()?.code ?: -1
        val msg = hashResponse?.body()?.msg
        val hashUrl = hashResponse?.body()?.data?.hashUrl

        // Skips the second call and reports the first call's status; a body with code 0 and an
        // empty hashUrl gives (null, 0, msg).
        if (hashUrl.isNullOrEmpty()) {
            return Triple(null, code, msg)
        }

        val infoResponse = withContext(Dispatchers.IO) {
            runCatching {
                val apikey: String = UserPreferences.INSTANCE.getInstance().xApiKey.orEmpty()
                liveClient.getReplayInfo(apikey = apikey, hash = hashUrl).execute()
            }.getOrNull()
        }
        val replayUrl = infoResponse?.body()?.data?.replayUrl
        val code2 = infoResponse?.body()?.code ?: -1
        val msg2 = infoResponse?.body()?.msg

        return Triple(replayUrl, code2, msg2)
    }


}
