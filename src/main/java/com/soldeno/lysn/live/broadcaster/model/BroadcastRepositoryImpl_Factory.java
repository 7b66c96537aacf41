/*
 * Supplies BroadcastRepositoryImpl instances to Dagger, built from a LikeHelper provider and a
 * LikeHitHelper provider held in fields.
 */
package com.soldeno.lysn.live.broadcaster.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import common.LikeHelper;
import common.LikeHitHelper;

public final class BroadcastRepositoryImpl_Factory implements Factory<BroadcastRepositoryImpl> {
  private final Provider<LikeHelper> likeHelperProvider;

  private final Provider<LikeHitHelper> likeHitHelperProvider;

  public BroadcastRepositoryImpl_Factory(Provider<LikeHelper> likeHelperProvider,
      Provider<LikeHitHelper> likeHitHelperProvider) {
    this.likeHelperProvider = likeHelperProvider;
    this.likeHitHelperProvider = likeHitHelperProvider;
  }

  @Override
  public BroadcastRepositoryImpl get() {
    // Each call asks both providers again and constructs a new repository, so any sharing of
    // instances comes from the providers' scope, not from this factory.
    return newInstance(likeHelperProvider.get(), likeHitHelperProvider.get());
  }

  public static BroadcastRepositoryImpl_Factory create(Provider<LikeHelper> likeHelperProvider,
      Provider<LikeHitHelper> likeHitHelperProvider) {
    return new BroadcastRepositoryImpl_Factory(likeHelperProvider, likeHitHelperProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both helpers can build a repository
   * directly.
   */
  public static BroadcastRepositoryImpl newInstance(LikeHelper likeHelper,
      LikeHitHelper likeHitHelper) {
    return new BroadcastRepositoryImpl(likeHelper, likeHitHelper);
  }
}
