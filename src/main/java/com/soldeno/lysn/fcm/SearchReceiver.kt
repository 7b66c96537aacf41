/*
 * Decides from the latest known message of a room whether the worker must fetch more. It picks the
 * item with the highest idx, then either passes the work on to MyFirebaseWorker.getChatMessage or
 * completes with failure.
 */
package com.soldeno.lysn.fcm

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.soldeno.lysn.TalkInfo
import common.AppUtils
import o.TalkLoader

class SearchReceiver(
    private val worker: MyFirebaseWorker,
    private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
    private val talkIdx: String?,
    private val roomIdx: String,
    private val del: String?
) : TalkLoader.MessageCallback {

    override fun onMessages(
        resultChatHolder: ArrayList<TalkInfo>,
        filtered: Boolean
    ) {
        // A stopped worker completes with success.
        if (worker.isStopped) {
            completer.set(ListenableWorker.Result.success())
            return
        }
        var lastOne: TalkInfo? = null
        for (holder in resultChatHolder) {

            if (lastOne == null || lastOne.getIdx() < holder.getIdx()) {
                lastOne = holder
            }

        }
        // Fetches when no item was found, when the newest idx is below talkIdx (items 40 and 42
        // against a talkIdx converting to 45), or when del is "1". talkIdx is passed on as
        // lastReadIdx.
        if (lastOne == null || lastOne.getIdx() < AppUtils.toLong(talkIdx) || ((del != null && del == "1"))) {
            MyFirebaseWorker.getChatMessage(worker, worker.context, roomIdx, AppUtils.toLong(talkIdx), completer)
        } else {
            completer.set(ListenableWorker.Result.failure())
        }
    }

    /**
     * Leaves the completer untouched.
     */
    fun onSearchCancelled() {
        // Nothing to do.
    }
}
