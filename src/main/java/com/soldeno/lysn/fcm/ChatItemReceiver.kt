/*
 * Handles the reply to a room-message request made for the background worker. When the reply is a
 * paging-sized batch, it stores the returned cursor in the room's index info, broadcasts a
 * chat-list reload, and refreshes user data if the room is the user's own. It completes the
 * worker's future with failure only when the cursor is not positive.
 */
package com.soldeno.lysn.fcm

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.ChatRepository
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.data.UserRepository
import common.AppUtils
import o.ChatRoomManager

class ChatItemReceiver(
    private val context: Context,
    private val roomIdx: String?,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
) : ChatRepository.MessagesCallback {

    override fun onResult(
        noUseItems: List<TalkInfo>?,
        chatHolder: List<TalkInfo>?,
        sizeForPaging: Boolean,
        cursor: Long
    ) {
        if (sizeForPaging) {
            val read = ChatRoomManager.getInstance(context).getIndexInfo(roomIdx)
            if (read != null) {
                // Keeps lastIdx and lastDidx, and stores the cursor (a negative cursor becomes 0)
                // in the slot that loadRoomMessages resets to 0.
                ChatRoomManager.getInstance(context).saveIndexInfo(context, roomIdx, read.lastIdx, if (cursor > 0L) cursor else 0L, read.lastDidx, 0L)
            }
            val intent = Intent().apply {
                action = AppUtils.ACTION_CHATTING_LIST_RELOAD
                if (roomIdx != null) putExtra("roomidx", roomIdx)

            }
            context.sendBroadcast(intent)
            val userManager = UserRepository.getInstance()
            if (userManager.myUserInfo.value?.useridx != null && userManager.myUserInfo.value?.useridx == roomIdx) {
                userManager.refresh()
            }
        }
        // A positive cursor leaves the completer unset by this method.
        if (cursor <= 0L) {
            completer.set(ListenableWorker.Result.failure())
        }
    }
}
