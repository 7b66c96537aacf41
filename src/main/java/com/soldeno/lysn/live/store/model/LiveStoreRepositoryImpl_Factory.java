/*
 * Dagger factory whose shared instance is created lazily; each get builds a new
 * LiveStoreRepositoryImpl, which needs no dependencies.
 */
package com.soldeno.lysn.live.store.model;

import dagger.internal.Factory;

public final class LiveStoreRepositoryImpl_Factory implements Factory<LiveStoreRepositoryImpl> {

    /**
     * The holder class delays creating the shared factory until create is first called.
     */
    static final class InstanceHolder {
        private static final LiveStoreRepositoryImpl_Factory INSTANCE = new LiveStoreRepositoryImpl_Factory();

        private InstanceHolder() {}
    }

    public static LiveStoreRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LiveStoreRepositoryImpl newInstance() {
        return new LiveStoreRepositoryImpl();
    }

    @Override
    public final LiveStoreRepositoryImpl get() {
        return newInstance();
    }
}
