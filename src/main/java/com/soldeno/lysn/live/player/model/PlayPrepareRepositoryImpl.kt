/*
 * Gets a live's details in two network calls, then checks a stored consent value. The first call
 * returns a hash URL and the second sends the stored API key with it. Both calls run on the IO
 * dispatcher and catch exceptions, so a failed call gives code -1 with null data instead of
 * throwing.
 */
package com.soldeno.lysn.live.player.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.UserPreferences
import common.ApiClientBuilder
import common.ServerUrls

class PlayPrepareRepositoryImpl : PlayPrepareRepository {
    /**
     * Created on first use, so the base URL is read once per instance.
     */
    private val liveClient: PlayerApi by lazy {
        ApiClientBuilder().build(ServerUrls.getBaseUrl()).create(PlayerApi::class.java)
    }

    override suspend fun getLiveBeforeJoin(liveID: String): Triple<Int, String?, PlayerLive?> {
        // The live itself is fetched through the hash URL returned for its ID.
        val responseHash =
            withContext(Dispatchers.IO) {
                runCatching { liveClient.getHash(liveID).execute() }.getOrNull()
            }
        val hashUrl: String? = responseHash?.body()?.data?.hashUrl
        // With no usable hash URL, the second request is skipped and the hash response's code and
        // message are returned.
        return if (hashUrl.isNullOrEmpty()) {
            Triple(responseHash?.body()?.code ?: -1, responseHash?.body()?.msg, null)
        } else {
            val responseLive =
                withContext(Dispatchers.IO) {
                    runCatching {
                        liveClient.getLive(UserPreferences.INSTANCE.getInstance().xApiKey ?: "", hashUrl).execute()
                    }.getOrNull()
                }
            Triple(
                responseLive?.body()?.code ?: -1,
                responseLive?.body()?.msg,
                responseLive?.body()?.data
            )
        }
    }

    override fun isAgreedJoinLive(liveId: String): Boolean {
        return runCatching {
            // Any exception while reading preferences counts as not agreed.
            UserPreferences.INSTANCE.getInstance().getLastAgreedBubbleLive() == liveId
        }.getOrDefault(false)
    }
}
