/*
 * Runs background work for an incoming message payload on a chat room. doWork filters the input
 * data, then turns callback-based loading into a ListenableFuture with CallbackToFutureAdapter and
 * awaits it. The completer is passed along through SearchReceiver, getChatMessage, the room-info
 * callbacks and ChatItemReceiver until one of them sets it. The companion methods are static entry
 * points for those callbacks. loadRoomMessages compares the room's server indexes with the locally
 * saved index info to decide whether messages must be requested.
 */
package com.soldeno.lysn.fcm

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.await
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages
import com.google.common.util.concurrent.ListenableFuture
import app.ChatRepository
import app.NotificationHelper
import app.RoomInfoListener
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.data.UserRepository
import o.ChatRoomManager
import o.WorkerRoomInfoCallback

class MyFirebaseWorker(internal val context: Context, private val parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * Each early exit returns failure, except a stopped worker, which returns success. Only a
     * logged-in user's payload with a usable roomidx goes on.
     */
    override suspend fun doWork(): Result {
        val data: Data? = parameters.inputData
        if (data != null) {
            if (UserRepository.getInstance().loginStatus === UserRepository.LoginStatus.LoginStatusLogin) {
                val dataValues: HashMap<String, Any> = HashMap<String, Any>(data.getKeyValueMap())
                // Payloads with a non-null moim or calendar value are not handled here.
                if (dataValues.containsKey("moim") && dataValues["moim"] != null) {
                    return Result.failure()
                }
                if (dataValues.containsKey("calendar") && dataValues["calendar"] != null) {
                    return Result.failure()
                }
                // A missing roomidx, or the value "0", ends the work.
                val roomIdx: String = dataValues["roomidx"] as String? ?: return Result.failure()
                if ("0" == roomIdx) {
                    return Result.failure()
                }
                val talkIdx: String? = dataValues["talkIdx"] as String?
                val del: String? = dataValues["del"] as String?
                val alarmType: Int = if (dataValues["alarmType"] == null) 0 else Integer.valueOf(dataValues["alarmType"] as String)
                if (!NotificationHelper.shouldNotify(context, roomIdx, alarmType)) {
                    val appState: ChatRoomManager = ChatRoomManager.getInstance(context)
                    // Otherwise the message is only processed further for a TordaNex room.
                    val userManager = UserRepository.getInstance()
                    // A TordaNex room is identified by a room idx equal to the user's own idx plus
                    // the RoomInfo flag. Filtered rooms skip this check and continue.
                    val tordaNexRoom: Boolean = if (userManager != null && roomIdx == userManager.myUserInfo.value?.useridx) {
                        val roomInfoMap = appState.roomInfoMap
                        val info: RoomInfo? = if (roomInfoMap != null) roomInfoMap[roomIdx] else null
                        info!!.isTordaNexRoom
                    } else {
                        false
                    }
                    if (!tordaNexRoom) {
                        return Result.failure()
                    }
                }
                // Checked after the filtering, so a cancelled run reports success without starting
                // any load.
                if (isStopped) {
                    return Result.success()
                }
                // A personalType of 0 checks the room's latest message; any other value goes
                // straight to a room-info request.
                var personalType: Int = 0
                if (dataValues["personalType"] != null) {
                    personalType = Integer.valueOf(dataValues["personalType"] as String)
                }
                val result: ListenableFuture<Result> = if (personalType == 0) {
                    CallbackToFutureAdapter.getFuture<Result> { completer ->
                        val appState: ChatRoomManager = ChatRoomManager.getInstance(context)
                        val receiver = SearchReceiver(this@MyFirebaseWorker, completer, talkIdx, roomIdx, del)
                        // A cached last item is handed to SearchReceiver as a one-item list with
                        // filtered set to true. Messages are queried through talkLoader only when
                        // no item is cached.
                        val chatMessageMap = appState.lastChatItems
                        val adapter: TalkInfo? = if (chatMessageMap != null) chatMessageMap[roomIdx] else null
                        if (adapter != null) {
                            val adapters: ArrayList<TalkInfo> = ArrayList<TalkInfo>()
                            adapters.add(adapter)
                            receiver.onMessages(adapters, true)
                        } else {
                            appState.talkLoader.queryMessages(context, roomIdx, 5, 0L, 0L, 0L, null, receiver)
                        }
                        // Returned as the CallbackToFutureAdapter tag; the result itself comes
                        // only through the completer.
                        Unit
                    }
                } else {
                    CallbackToFutureAdapter.getFuture<Result> { completer ->
                        ChatRoomManager.requestRoomInfo(context, roomIdx, RoomInfoListener(completer))
                        Unit
                    }
                }
                // Suspends until some callback in the chain sets the completer.
                val await: Result = result.await()
                // Any result other than failure, including retry, is reported as success.
                return if (await == Result.failure()) {
                    Result.failure()
                } else {
                    Result.success()
                }
            } else {
                return Result.failure()
            }
        }
        return Result.failure()
    }

    companion object {
        @JvmStatic
        fun getChatMessage(
            worker: MyFirebaseWorker,
            context: Context,
            roomIdx: String?,
            lastReadIdx: Long,
            completer: CallbackToFutureAdapter.Completer<Result>
        ) {
            // A null or empty roomIdx fails at once. Otherwise the room info is requested and the
            // completer is handed to WorkerRoomInfoCallback.
            if (roomIdx == null || roomIdx.length == 0) completer.set(Result.failure()) else {
                ChatRoomManager.requestRoomInfo(context, roomIdx, WorkerRoomInfoCallback(worker, completer, context, roomIdx, lastReadIdx))
            }
            return
        }

        @JvmStatic
        fun loadRoomMessages(
            worker: MyFirebaseWorker,
            completer: CallbackToFutureAdapter.Completer<Result>,
            context: Context,
            roomIdx: String?,
            lastReadIdx: Long,
            info: RoomInfo?,
            needLoad: Boolean
        ) {
            // A stopped worker returns without setting the completer.
            if (worker.isStopped) {
                return
            }
            // Completes with failure when needLoad is false, info is null, or no index info is
            // saved for the room.
            if (needLoad) {
                if (info == null) {
                    completer.set(Result.failure())
                    return
                }
                val read = ChatRoomManager.getInstance(context).getIndexInfo(roomIdx)
                if (read == null) {
                    completer.set(Result.failure())
                    return
                }
                // For TordaNex rooms, the deleted-index comparison below is skipped.
                val tordaNexRoom = info.isTordaNexRoom
                // Request the messages from the server when the local read state is behind the room.
                if ((read.startIdx != 0L && read.startIdx < read.lastIdx)
                    || info.lastChatIdx < 0L
                    || info.lastChatIdx > read.lastIdx
                    || (!tordaNexRoom && info.lastDelChatIdx > read.lastDidx)
                    || read.lastIdx < lastReadIdx
                ) {
                    // Reached when any condition holds. Examples: a saved startIdx of 90 with
                    // lastIdx 100; a room lastChatIdx of 105 against a saved lastIdx of 100; a
                    // lastReadIdx of 120 above that lastIdx; or a negative lastChatIdx.
                    val request: RequestGetChatRoomsMessages = RequestGetChatRoomsMessages(roomIdx, true, true)
                    // ChatItemReceiver receives the completer, so the outcome is set from the
                    // server reply.
                    val receiver: ChatRepository.MessagesCallback = ChatItemReceiver(context, roomIdx, completer)
                    // TordaNex rooms use the non-Async request. The receiver sets the completer.
                    if (tordaNexRoom) ChatRepository.getInstance().getBubbleMessages(request, receiver) else ChatRepository.getInstance().getChatRoomsMessages(request, receiver)
                    return
                }
                // Local state is current here: the saved indexes are written back with the cursor
                // slot reset to 0, and the work still ends as failure.
                ChatRoomManager.getInstance(context).saveIndexInfo(context, info.roomIdx, read.lastIdx, 0L, read.lastDidx, 0L)
                completer.set(Result.failure())
            } else completer.set(Result.failure())
        }

        @JvmStatic
        fun completeWithFailure(completer: CallbackToFutureAdapter.Completer<Result>) {
            // Completer.set has no effect if the completer was already set.
            completer.set(Result.failure())
        }
    }
}
