package o

import com.soldeno.lysn.live.replay.model.PlayingLiveApi

/**
 * Serves as the lazy initializer, so the API is created on first use.
 */
internal object PlayingLiveProvider : () -> PlayingLiveApi
{
    override fun invoke(): PlayingLiveApi =
        RetrofitFactory().getRetrofit(ApiHosts.getBaseUrl()).create(PlayingLiveApi::class.java)
}
