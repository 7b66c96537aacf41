package com.soldeno.lysn.live.player.option.nickname;

import kotlin.jvm.functions.Function0;

import common.AppContextHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the application context the first time the view model's lazy reads it.
 */
final class NicknameDecideViewModelImpl$ContextInitializer extends Lambda implements Function0 {
    public static final NicknameDecideViewModelImpl$ContextInitializer INSTANCE = new NicknameDecideViewModelImpl$ContextInitializer();

    NicknameDecideViewModelImpl$ContextInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppContextHolder.getApplicationContext();
    }
}
