/*
 * Injectable factory that builds a PlayRepositoryImpl for a given live play URL. It passes the
 * same injected LikeHelper, LikeHitHelper and IVS Player into every repository it creates.
 */
package com.soldeno.lysn.live.player.model;

import common.LikeHitHelper;
import common.LikeHelper;
import com.amazonaws.ivs.player.Player;

import javax.inject.Inject;


public final class PlayRepositoryFactory implements PlayRepository.Factory {
    private final LikeHelper likeHelper;
    private final LikeHitHelper likeHitHelper;
    private final Player player;

    @Inject
    public PlayRepositoryFactory(LikeHelper likeHelper, LikeHitHelper likeHitHelper, Player player) {
        this.likeHelper = likeHelper;
        this.likeHitHelper = likeHitHelper;
        this.player = player;
    }

    @Override
    public final PlayRepository create(String livePlayUrl) {
        return new PlayRepositoryImpl(livePlayUrl, likeHelper, likeHitHelper, player);
    }
}
