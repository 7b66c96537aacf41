/*
 * Builds PlayRepositoryImpl instances from three injected providers plus a string supplied by the
 * caller. The string is passed per call, and the helpers and player are resolved from their
 * providers.
 */
package com.soldeno.lysn.live.player.model;

import javax.inject.Provider;
import common.LikeHitHelper;
import common.LikeHelper;
import com.amazonaws.ivs.player.Player;


public final class PlayRepositoryImpl_Factory {
    private final Provider<LikeHelper> likeHelperProvider;
    private final Provider<LikeHitHelper> likeHitHelperProvider;
    private final Provider<Player> playerProvider;

    public PlayRepositoryImpl_Factory(Provider<LikeHelper> provider, Provider<LikeHitHelper> provider2, Provider<Player> provider3) {
        this.likeHelperProvider = provider;
        this.likeHitHelperProvider = provider2;
        this.playerProvider = provider3;
    }

    /**
     * Each call asks every provider again, so whether two repositories share a helper or player
     * depends on how those providers are scoped.
     */
    public PlayRepositoryImpl get(String str) {
        return newInstance(str, this.likeHelperProvider.get(), this.likeHitHelperProvider.get(), this.playerProvider.get());
    }

    /**
     * Static entry point that stores the providers without resolving them; nothing is fetched
     * until get runs.
     */
    public static PlayRepositoryImpl_Factory create(Provider<LikeHelper> provider, Provider<LikeHitHelper> provider2, Provider<Player> provider3) {
        return new PlayRepositoryImpl_Factory(provider, provider2, provider3);
    }

    /**
     * Builds directly from ready instances and skips the providers entirely.
     */
    public static PlayRepositoryImpl newInstance(String str, LikeHelper likeHelper, LikeHitHelper likeHitHelper, Player player) {
        return new PlayRepositoryImpl(str, likeHelper, likeHitHelper, player);
    }
}
