package com.soldeno.lysn.fcm

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import core.AppState
import core.ChatMessageAdapter
import core.Utils

/**
 * Applies messages loaded from the server for one room and signals the chat screen to refresh.
 */
class ChatItemReceiver(
    private val context: Context,
    private val roomIdx: String?,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
) : AppState.ItemReceiver {

    override fun onItemsLoaded(
        noUseItems: ArrayList<ChatMessageAdapter?>?,
        chatHolder: ArrayList<ChatMessageAdapter?>?,
        sizeForPaging: Boolean,
        cursor: Long
    ) {
        if (sizeForPaging) {
            val read = AppState.get(context).read(roomIdx)
            if (read != null) {
                // A negative or zero cursor is passed as 0.
                AppState.get(context).loadRoomInfo(context, roomIdx, read.lastIdx, if (cursor > 0L) cursor else 0L, read.lastDelIdx, 0L)
            }
            val intent = Intent().apply {
                action = Utils.ACTION_CHAT_REFRESH
                if (roomIdx != null) putExtra("roomidx", roomIdx)

            }
            context.sendBroadcast(intent)
            val appState = AppState.get(context)
            // The user's own room, whose idx equals the user idx, also refreshes the user manager.
            if (appState.userManager != null && appState.userManager.getUserIdx() != null && appState.userManager.getUserIdx() == roomIdx) {
                appState.userManager.refresh()
            }
        }
        // The completer is set only when the cursor is 0 or below. A positive cursor leaves it
        // unset on this call.
        if (cursor <= 0L) {
            completer.set(ListenableWorker.Result.failure())
        }
    }
}
