/*
 * Adapts PlayRepositoryImpl_Factory to the PlayRepositoryImpl.Factory interface by forwarding
 * create calls to its get method.
 */
package com.soldeno.lysn.live.player.model;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;


public final class PlayRepositoryImpl_Factory_Impl implements PlayRepositoryImpl.Factory {
    private final PlayRepositoryImpl_Factory delegateFactory;

    /**
     * Package-private, so outside code obtains this only through the static create method.
     */
    PlayRepositoryImpl_Factory_Impl(PlayRepositoryImpl_Factory playRepositoryImpl_Factory) {
        this.delegateFactory = playRepositoryImpl_Factory;
    }

    @Override
    public PlayRepositoryImpl create(String str) {
        return this.delegateFactory.get(str);
    }

    /**
     * InstanceFactory wraps one adapter, so every get on the returned Provider yields that same
     * adapter object.
     */
    public static Provider<PlayRepositoryImpl.Factory> create(PlayRepositoryImpl_Factory playRepositoryImpl_Factory) {
        return InstanceFactory.create(new PlayRepositoryImpl_Factory_Impl(playRepositoryImpl_Factory));
    }
}
