/*
 * Suspend lambda that turns one list of currently playing lives into the items of the friends
 * list. It keeps only the lives of stars in the subscribed or recommended lists, leaving out the
 * user's own, and builds one FriendItem per kept live with a thumbnail url, display name and a
 * JoinLiveAction. The view model hands one instance to a flow map step; for each emitted list,
 * invoke calls create, which makes a fresh instance holding that list in friends, and then runs
 * invokeSuspend on it.
 */
package com.soldeno.lysn.friendList.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.live.replay.model.ResponsePlayingLiveInfo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import common.AppContextHolder;
import com.soldeno.lysn.data.UserRepository;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o.FriendItem;
import o.JoinLiveAction;

public final class FriendsViewModelImpl$LoadFriends extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    /**
     * The list passed to invoke, stored by create and read as the list of playing lives in
     * invokeSuspend.
     */
    private Object friends;
    private FriendsViewModelImpl viewModel;

    FriendsViewModelImpl$LoadFriends(FriendsViewModelImpl viewModel, Continuation<? super FriendsViewModelImpl$LoadFriends> completion) {
        // Arity 2 matches Function2: the mapped value plus the continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof Result.Failure) {
            // rethrowUnchecked throws by itself; the throw keyword is there only so the compiler
            // sees this branch end.
            throw rethrowUnchecked(((Result.Failure) result).exception);
        }
        List<ResponsePlayingLiveInfo> lives = (List<ResponsePlayingLiveInfo>) friends;
        // A null or empty list returns an empty list at once, without reading the user or the
        // settings.
        if (lives == null || lives.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Context context = AppContextHolder.getContext();
        String myUserIdx = ((UserInfo) UserRepository.getInstance().getMyUserInfo().getValue()).getUseridx();
        List<String> roomStarIdxList = ManageSetting.getInstance().loadSubscribedArtists(context);
        List<String> extraStarIdxList = ManageSetting.getInstance().loadRecommendArtists(context);
        // Keeps the lives of listed stars, leaving out the user's own.
        ArrayList<ResponsePlayingLiveInfo> filtered = new ArrayList<>();
        for (ResponsePlayingLiveInfo info : lives) {
            // Example: with lives of stars A, B and C, subscribed [A], recommended [C] and
            // myUserIdx C, only A's live is kept; Objects.equals lets a null star index pass the
            // first test.
            if (!Objects.equals(info.getStarUserIdx(), myUserIdx)
                    && ((roomStarIdxList != null && roomStarIdxList.contains(info.getStarUserIdx()))
                    || (extraStarIdxList != null && extraStarIdxList.contains(info.getStarUserIdx())))) {
                filtered.add(info);
            }
        }
        FriendsViewModelImpl viewModel = this.viewModel;
        // The result keeps the order of the filtered lives.
        Collection<FriendItem> items = new ArrayList<>(filtered.size());
        for (ResponsePlayingLiveInfo info : filtered) {
            // A star with no cached UserInfo still gets an item, with a null thumbnail url and an
            // empty name from the two helpers.
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(info.getStarUserIdx());
            String liveID = info.getLiveID();
            String thumbnailUrl = FriendsViewModelImpl.getProfileThumbnailUrl(userInfo);
            String name = FriendsViewModelImpl.getUserDisplayName(userInfo);
            JoinLiveAction action = new JoinLiveAction(viewModel, info);
            items.add(new FriendItem(liveID, thumbnailUrl, name, action));
        }
        return items;
    }

    public static void handleLiveClick(FriendsViewModelImpl viewModel, ResponsePlayingLiveInfo info) {
        FriendsViewModelImpl.handleLiveInfo(viewModel, info);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each emitted list in its own friends field, so the
        // instance built by the view model only acts as a template.
        FriendsViewModelImpl$LoadFriends loadFriends = new FriendsViewModelImpl$LoadFriends(this.viewModel,
                (Continuation) continuation);
        loadFriends.friends = obj;
        return (Continuation<Unit>) (Continuation) loadFriends;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // Passing Unit as the result runs the body straight through; it never suspends, so the
        // returned value is the item list itself.
        return ((FriendsViewModelImpl$LoadFriends) (Object) create((List) list, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
