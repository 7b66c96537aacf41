package com.soldeno.lysn.live.player.option.nickname;

import o.ContextHolder;
import o.LambdaImpl;
import o.NoArgFunction;

/**
 * Supplies the application context the first time the view model's SyncLazy reads it.
 */
final class NicknameDecideViewModelImpl$ContextInitializer extends LambdaImpl implements NoArgFunction {
    public static final NicknameDecideViewModelImpl$ContextInitializer INSTANCE = new NicknameDecideViewModelImpl$ContextInitializer();

    NicknameDecideViewModelImpl$ContextInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ContextHolder.getAppContext();
    }
}
