package com.soldeno.lysn.live.player.option.nickname;

import kotlin.jvm.functions.Function0;

import o.ContextHolder;
import o.LambdaImpl;

/**
 * Supplies the application context the first time the view model's SyncLazy reads it.
 */
final class NicknameDecideViewModelImpl$ContextInitializer extends LambdaImpl implements Function0 {
    public static final NicknameDecideViewModelImpl$ContextInitializer INSTANCE = new NicknameDecideViewModelImpl$ContextInitializer();

    NicknameDecideViewModelImpl$ContextInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ContextHolder.getAppContext();
    }
}
