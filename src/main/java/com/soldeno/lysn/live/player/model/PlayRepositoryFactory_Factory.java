/*
 * Dagger Factory that builds a PlayRepositoryFactory from three Providers. get() asks each
 * provider for its value at call time, in the order LikeHelper, LikeHitHelper, Player. It then
 * passes them to newInstance, which calls the @Inject constructor. create wraps the given
 * providers in a new factory.
 */
package com.soldeno.lysn.live.player.model;

import common.LikeHitHelper;
import common.LikeHelper;
import com.amazonaws.ivs.player.Player;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class PlayRepositoryFactory_Factory implements Factory<PlayRepositoryFactory> {
    private final Provider<LikeHelper> likeHelperProvider;

    private final Provider<LikeHitHelper> likeHitHelperProvider;

    private final Provider<Player> playerProvider;

    public PlayRepositoryFactory_Factory(Provider<LikeHelper> likeHelperProvider, Provider<LikeHitHelper> likeHitHelperProvider, Provider<Player> playerProvider) {
        this.likeHelperProvider = likeHelperProvider;
        this.likeHitHelperProvider = likeHitHelperProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public PlayRepositoryFactory get() {
        return newInstance(this.likeHelperProvider.get(), this.likeHitHelperProvider.get(), this.playerProvider.get());
    }

    public static PlayRepositoryFactory_Factory create(Provider<LikeHelper> likeHelper, Provider<LikeHitHelper> likeHitHelper, Provider<Player> player) {
        return new PlayRepositoryFactory_Factory(likeHelper, likeHitHelper, player);
    }

    public static PlayRepositoryFactory newInstance(LikeHelper likeHelper, LikeHitHelper likeHitHelper, Player player) {
        return new PlayRepositoryFactory(likeHelper, likeHitHelper, player);
    }
}
