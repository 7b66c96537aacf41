/*
 * Declares one player's data source for a live. Streams such as likes, bans, item authority, live
 * details, nickname and chat are exposed as Kotlin Flows. Commands such as joining, leaving,
 * liking, chatting, reporting and refreshing are suspend functions. Each suspend method takes a
 * Continuation and returns Object, which is either the result or a suspension marker.
 */
package com.soldeno.lysn.live.player.model;

import com.soldeno.lysn.live.model.LiveChat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import common.BaseRepository;

public interface PlayRepository extends BaseRepository {

    Object emitLike(boolean z, Continuation<? super Unit> continuation);

    /**
     * Chat and live bans arrive as integer flows, separate from the nullable values held in
     * PlayerPrivateData.
     */
    Flow<Integer> getChatBan();

    Flow<Integer> getEmitMyFreeLikeFlow();

    Flow<Integer> getEmitMyPayLikeFlow();

    /**
     * Likes from this player are Int flows, while likes from others are Long flows.
     */
    Flow<Long> getEmitOtherFreeLikeFlow();

    Flow<Long> getEmitOtherPayLikeFlow();

    Flow<Integer> getLiveBan();

    Flow<ResponseLiveItemAuthority> getLiveItemAuthority();

    Flow<PlayerLive> getPlayerLiveFlow();

    Flow<String> getPlayerNickName();

    String getStarUserIdx();

    Flow<LiveChat> getLiveChatFlow();

    Object reportLiveChat(String ckey, Continuation<? super Integer> continuation);

    /**
     * Not suspending, so it can run from synchronous teardown code.
     */
    void onCleared();

    Object requestForceTerminate(Continuation<? super Integer> continuation);

    Object requestJoinLive(Continuation<? super Integer> continuation);

    /**
     * Not suspending, unlike requestJoinLive, and it returns no status code.
     */
    void requestLeaveLive();

    Object sendMessage(String str, Continuation<? super Unit> continuation);

    Object stopEmitLike(Continuation<? super Unit> continuation);

    Object updateLive(Continuation<? super Unit> continuation);

    Object updateLiveItemAuthority(Continuation<? super Unit> continuation);

    Object updatePlayerNickName(String str, Continuation<? super Unit> continuation);

    /**
     * Builds a repository from a string given at creation time rather than one injected from the
     * graph.
     */
    public interface Factory {
        PlayRepository create(String str);
    }
}
