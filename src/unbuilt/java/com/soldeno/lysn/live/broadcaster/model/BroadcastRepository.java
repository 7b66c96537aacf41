package com.soldeno.lysn.live.broadcaster.model;

import com.soldeno.lysn.live.model.LiveHiddenChat;
import com.soldeno.lysn.live.model.LiveResponse;

import common.BaseRepository;
import o.CalendarAPIResponse;
import o.getLastChatIdx;
import o.lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction;
import o.subscriptionOnHoldPopup;

/**
 * Methods with a getLastChatIdx parameter return Object; their typed result is given by that
 * parameter's type argument, for example Boolean for isRestartable and BroadcasterStats for
 * requestStats.
 */
public interface BroadcastRepository extends BaseRepository {

    CalendarAPIResponse<Long> getEmitOtherPayLikeFlow();

    CalendarAPIResponse<Long> getEmitOtherFreeLikeFlow();

    CalendarAPIResponse<LiveHiddenChat> getLiveHiddenChatFlow();

    CalendarAPIResponse<BroadcasterLive> getBroadcasterLiveFlow();

    /**
     * The return type is a boxed Long, so callers must handle null.
     * BroadcastOptionViewModelImpl.onLastUpdated treats null as allowing an immediate chat toggle.
     */
    Long getLastChatFlagChangedTime();

    Object isYouthArtistBroadcastPossible(
            getLastChatIdx<? super lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction<Boolean, String>> continuation
    );

    void requestInitOption();

    Object requestStart(
            getLastChatIdx<? super lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction<Integer, String>> continuation
    );

    Object requestEnd(
            getLastChatIdx<? super lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction<Integer, String>> continuation
    );

    Object requestReady(
            boolean isReady,
            getLastChatIdx<? super lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction<Integer, String>> continuation
    );

    Object requestReReady(
            String liveId,
            getLastChatIdx<? super lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction<Integer, String>> continuation
    );

    Object requestStats(
            String liveId,
            getLastChatIdx<? super BroadcasterStats> continuation
    );

    /**
     * Here the reason is an int code, unlike the String reason taken by requestTerminate.
     */
    Object requestEndReasonMsg(
            int reason,
            getLastChatIdx<? super String> continuation
    );

    Object requestTerminate(
            String reason,
            getLastChatIdx<? super lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction<Integer, String>> continuation
    );

    Object isRestartable(
            String liveId,
            getLastChatIdx<? super Boolean> continuation
    );

    Object requestRestart(
            getLastChatIdx<? super lambda$requestPostTempOrderSubs$10$DontalkWebViewActivity$DontalkStoreJavascriptFunction<Integer, String>> continuation
    );

    Object requestPlayerChatEnable(
            boolean isChatEnabled,
            getLastChatIdx<? super Integer> continuation
    );

    Object getLastLive(
            final getLastChatIdx<? super LiveResponse<BroadcasterLive>> continuation
    );

    Object updateLive(
            final getLastChatIdx<? super subscriptionOnHoldPopup> continuation
    );

    void onCleared();
}
