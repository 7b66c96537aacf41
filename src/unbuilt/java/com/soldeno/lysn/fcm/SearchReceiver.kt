package com.soldeno.lysn.fcm

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import core.AppState
import core.ChatMessageAdapter
import core.Utils

class SearchReceiver(
    private val worker: MyFirebaseWorker,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
    private val talkIdx: String?,
    private val roomIdx: String,
    private val del: String?
) : AppState.SearchResultReceiver {

    override fun onSearchResult(
        resultChatHolder: ArrayList<ChatMessageAdapter>,
        filtered: Boolean
    ) {
        // Success here lets the worker's await return after a stop.
        if (worker.isStopped) {
            completer.set(ListenableWorker.Result.success())
            return
        }
        // The newest message is the one with the highest getIdx.
        var lastOne: ChatMessageAdapter? = null
        for (holder in resultChatHolder) {

            if (lastOne == null || lastOne.getIdx() < holder.getIdx()) {
                lastOne = holder
            }

        }
        // Fetches when nothing was found, when del is "1", or when the newest local idx is older
        // than talkIdx (for example, 100 < 105). Otherwise the result is failure.
        if (lastOne == null || lastOne.getIdx() < Utils.parseLong(talkIdx) || ((del != null && del == "1"))) {
            MyFirebaseWorker.getChatMessage(worker, worker.context, roomIdx, Utils.parseLong(talkIdx), completer)
        } else {
            completer.set(ListenableWorker.Result.failure())
        }
    }

    override fun onSearchCancelled() {
        // Nothing to do.
    }
}
