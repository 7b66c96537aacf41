package com.soldeno.lysn.live.replay.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.BuildProvider
import o.LegacyRetrofitFactory
import o.LiveServer

class ReplayRepositoryImpl : ReplayRepository {

    private val liveClient: ReplayApi
            by lazy {
                val baseUrl: String = LiveServer.getBaseUrl()
                LegacyRetrofitFactory().getLegacyRetrofit(baseUrl).RemoteActionCompatParcelizer(ReplayApi::class.java)
            }

    /**
     * Returns replayUrl, code and msg. Code is -1 when a call fails or sends no code; after an
     * empty hash, code and msg come from the hash call.
     */
    override suspend fun getReplayUrl(liveID: String): Triple<String?, Int, String?> {

        val hashResponse = withContext(Dispatchers.IO) {
            // Any exception becomes null, so failures reach the caller as code -1.
            runCatching {
                liveClient.getReplayHash(liveID = liveID).IconCompatParcelizer()
            }.getOrNull()
        }
        val code = hashResponse?.RemoteActionCompatParcelizer?.code?.toInt() ?: -1
        val msg = hashResponse?.RemoteActionCompatParcelizer?.msg
        val hashUrl = hashResponse?.RemoteActionCompatParcelizer?.data?.hashUrl

        // No hash means no info path to request.
        if (hashUrl.isNullOrEmpty()) {
            return Triple(null, code, msg)
        }

        val infoResponse = withContext(Dispatchers.IO) {
            runCatching {
                val apikey: String = BuildProvider.getInstance().liveApiKey.orEmpty()
                liveClient.getReplayInfo(apikey = apikey, hash = hashUrl).IconCompatParcelizer()
            }.getOrNull()
        }
        val replayUrl = infoResponse?.RemoteActionCompatParcelizer?.data?.replayUrl
        val code2 = infoResponse?.RemoteActionCompatParcelizer?.code?.toInt() ?: -1
        val msg2 = infoResponse?.RemoteActionCompatParcelizer?.msg

        return Triple(replayUrl, code2, msg2)
    }


}
