/*
 * Declares the broadcaster's data contract: Flow streams of Long values for pay and free likes, of
 * hidden chat, chat messages and the broadcaster's live record, plus suspending requests named for
 * the ready, start, end, terminate and restart steps of a broadcast and for stats, end-reason
 * text, chat enabling and chat reports. Callers collect the flows for ongoing updates and await
 * the requests for one-off results.
 */
package com.soldeno.lysn.live.broadcaster.model;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import com.soldeno.lysn.live.model.LiveChat;
import com.soldeno.lysn.live.model.LiveHiddenChat;
import com.soldeno.lysn.live.model.LiveResponse;

import common.BaseRepository;

/**
 * Methods with a Continuation parameter return Object; their typed result is given by that
 * parameter's type argument, for example Boolean for isRestartable and BroadcasterStats for
 * requestStats.
 */
public interface BroadcastRepository extends BaseRepository {

    Flow<Long> getEmitOtherPayLikeFlow();

    Flow<Long> getEmitOtherFreeLikeFlow();

    Flow<LiveHiddenChat> getLiveHiddenChatFlow();

    Flow<BroadcasterLive> getBroadcasterLiveFlow();

    /**
     * Boxed Long, so it may return null; BroadcastOptionViewModelImpl.onLastUpdated takes the same
     * type and treats null as no earlier change, which allows a chat toggle.
     */
    Long getLastChatFlagChangedTime();

    Object isYouthArtistBroadcastPossible(
            Continuation<? super Pair<Boolean, String>> continuation
    );

    void requestInitOption();

    /**
     * requestStart, requestEnd, requestReady, requestReReady, requestTerminate and requestRestart
     * all resolve to a Pair of Integer and String, so callers read both parts of each result.
     */
    Object requestStart(
            Continuation<? super Pair<Integer, String>> continuation
    );

    Object requestEnd(
            Continuation<? super Pair<Integer, String>> continuation
    );

    Object requestReady(
            boolean isReady,
            Continuation<? super Pair<Integer, String>> continuation
    );

    Object requestReReady(
            String liveId,
            Continuation<? super Pair<Integer, String>> continuation
    );

    Object requestStats(
            String liveId,
            Continuation<? super BroadcasterStats> continuation
    );

    Object requestEndReasonMsg(
            int reason,
            Continuation<? super String> continuation
    );

    Object requestTerminate(
            String reason,
            Continuation<? super Pair<Integer, String>> continuation
    );

    Object isRestartable(
            String liveId,
            Continuation<? super Boolean> continuation
    );

    Object requestRestart(
            Continuation<? super Pair<Integer, String>> continuation
    );

    /**
     * Resolves to an Integer, as reportLiveChat does.
     */
    Object requestPlayerChatEnable(
            boolean isChatEnabled,
            Continuation<? super Integer> continuation
    );

    Object getLastLive(
            final Continuation<? super LiveResponse<BroadcasterLive>> continuation
    );

    Object updateLive(
            final Continuation<? super Unit> continuation
    );

    Flow<LiveChat> getLiveChatFlow();

    Object reportLiveChat(String hiddenCkey, Continuation<? super Integer> continuation);

    void onCleared();
}
