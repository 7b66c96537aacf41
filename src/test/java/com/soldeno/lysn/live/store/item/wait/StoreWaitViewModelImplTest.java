/*
 * Tests the live store's wait view model with a fake store repository and the main looper's
 * virtual clock. The fake answers every lobby pass request with one reply parsed from JSON and
 * counts the requests. Every other repository call fails the test, so lobby asks are the only
 * calls allowed. The tests advance the clock to find when asks happen, what a passing reply
 * publishes, and whether cancel stops further asks.
 */
package com.soldeno.lysn.live.store.item.wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectShareData;
import com.soldeno.lysn.live.store.model.LiveStoreRepository;
import com.soldeno.lysn.live.store.model.RequestGetItemList;
import com.soldeno.lysn.live.store.model.RequestPostCheckForLiveItemBuying;
import com.soldeno.lysn.live.store.model.RequestPostOrderLiveItem;
import com.soldeno.lysn.live.store.model.ResponsePostPassLobby;

import java.time.Duration;
import java.util.Collections;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live store's wait sheet: it shows the lobby's waiting text and asks the lobby every 30 seconds; once passed,
 * it hands the same share data, marked passed, to the item sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreWaitViewModelImplTest {

    /** A store whose lobby answers with the given reply and counts the asks. */
    static final class Lobby implements LiveStoreRepository {
        /**
         * The reply is parsed once with Gson, so every ask gets the same reply.
         */
        final ResponsePostPassLobby reply;
        int asks;

        Lobby(String json) {
            reply = new Gson().fromJson(json, ResponsePostPassLobby.class);
        }

        @Override
        public Object requestPassLobby(Continuation<? super ResponsePostPassLobby> continuation) {
            asks++;
            return reply;
        }

        @Override
        public Object requestCheckForLiveItemBuying(RequestPostCheckForLiveItemBuying request, Continuation continuation) {
            // Each remaining store call throws, so any call other than a lobby ask fails the test.
            throw new AssertionError();
        }

        @Override
        public Object requestCoinList(String key, Continuation continuation) {
            throw new AssertionError();
        }

        @Override
        public Object requestEnterLobby(Continuation continuation) {
            throw new AssertionError();
        }

        @Override
        public Object requestLiveItemList(String key, RequestGetItemList request, Continuation continuation) {
            throw new AssertionError();
        }

        @Override
        public Object requestOrderLiveItem(RequestPostOrderLiveItem request, Continuation continuation) {
            throw new AssertionError();
        }
    }

    private static StoreWaitViewModelImpl waitSheet(Lobby lobby, LiveItemSelectShareData shareData) {
        // The share data sits in saved state under the key that the view model reads it from.
        SavedStateHandle handle = new SavedStateHandle(Collections.singletonMap("live_item_share_data", shareData));
        return new StoreWaitViewModelImpl(lobby, handle, RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPassedLobbyHandsTheShareDataToTheItemSheet() {
        Lobby lobby = new Lobby("{\"code\":\"success\",\"contents\":{\"pass\":true}}");
        LiveItemSelectShareData shareData = new LiveItemSelectShareData("live-1", "star-2", "3 people waiting", false);
        StoreWaitViewModelImpl viewModel = waitSheet(lobby, shareData);

        assertEquals("3 people waiting", viewModel.message().getValue());
        // No ask has been made at 29 seconds, so the first ask waits the full 30 seconds rather
        // than being made at start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(0, lobby.asks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, lobby.asks);
        // The published event is the same instance that was passed in, now marked as passed.
        assertSame(shareData, viewModel.liveItemSelectEvent().getValue());
        assertTrue(shareData.isPassedLobby());
    }

    @Test
    public void aWaitingLobbyIsAskedAgainAndCancelStopsAndCloses() {
        Lobby lobby = new Lobby("{\"code\":\"success\",\"contents\":{\"pass\":false}}");
        StoreWaitViewModelImpl viewModel = waitSheet(lobby, new LiveItemSelectShareData("live-1", "star-2", "waiting", false));

        // 60 seconds give two asks, at 30 and at 60, while the lobby keeps answering not passed,
        // and no event is published.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2, lobby.asks);
        assertNull(viewModel.liveItemSelectEvent().getValue());

        // After cancel the close event is set, and another 60 seconds bring no new ask, so the
        // repeating ask has stopped.
        viewModel.cancel();
        assertEquals(Boolean.TRUE, viewModel.closeEvent().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2, lobby.asks);
    }
}
