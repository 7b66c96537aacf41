/*
 * Keeps a broadcaster's live session in sync with the server and with a private MQTT topic. It
 * exposes the session as StateFlows for live info, chat and hidden chat. Each REST call runs on
 * the IO dispatcher inside runCatching, so a thrown error becomes a null response, reported as
 * code -1 and an empty message. After a successful ready or re-ready, the server's live data is
 * merged into the state, the private topic is subscribed and the like helpers are started. MQTT
 * payloads are then merged by traceIdx, and once the status is "END" the guarded emit paths drop
 * any further live-info updates.
 */
package com.soldeno.lysn.live.broadcaster.model

import kotlinx.coroutines.flow.Flow
import common.LikeHitHelper
import common.LikeHelper
import com.soldeno.lysn.live.model.LiveChat
import com.soldeno.lysn.live.model.LiveHiddenChat
import com.soldeno.lysn.live.model.LiveResponse
import com.soldeno.lysn.live.model.LiveSimpleInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ChatMqttManager
import common.MqttMessageListener
import app.UserPreferences

/**
 * Holds mutable session state (flows, lastTraceIdx, lastChatFlagChangedTime), so one instance
 * should serve one broadcast session, ended through onCleared.
 */
class BroadcastRepositoryImpl @Inject constructor(
    private val likeHelper: LikeHelper,
    private val likeHitHelper: LikeHitHelper
) :
    BroadcastRepository {

    private val liveClient: BroadcasterApi by lazy { LiveClientFactory() }

    /**
     * MQTT callbacks arrive outside a coroutine, so this scope is used to call the suspend
     * emitters from them.
     */
    private val mainCoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Seeded with status "NONE", so isLiveEnded is false and getLiveID and getLiveTopic return ""
     * until server data is merged in.
     */
    private val liveInfoFlow: MutableStateFlow<BroadcasterLive> =
        MutableStateFlow(BroadcasterLive(status = "NONE"))

    private val liveChatFlow: MutableStateFlow<LiveChat> =
        MutableStateFlow(LiveChat())

    private val liveHiddenChatFlow: MutableStateFlow<LiveHiddenChat> =
        MutableStateFlow(LiveHiddenChat())

    private val gson: Gson by lazy { Gson() }

    /**
     * 방송의 traceIds 중 가장 큰 값을 저장하여 이전 idx의 메시지는 버린다.
     */
    private var lastTraceIdx: Long = -1
    /**
     * Null until a chat-enable request succeeds; after that it holds the wall-clock time in
     * milliseconds of the last successful change.
     */
    private var lastChatFlagChangedTime: Long? = null

    override fun onCleared() {
        // Reads the topic from the current state, so it must run before that state is replaced; if
        // no topic was ever set, it unsubscribes "".
        unSubscribeLiveTopic()
        likeHelper.release()
    }

    override fun getBroadcasterLiveFlow(): MutableStateFlow<BroadcasterLive> = liveInfoFlow

    override suspend fun isYouthArtistBroadcastPossible(): Pair<Boolean?, String?> {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getBroadcasterTeenagerCheck().execute()
            }.getOrNull()
        }

        // Both values are null when the call threw, the body is missing or it has no data.
        val possible = res?.body()?.data?.passFlag
        val msg = res?.body()?.data?.youthNoPassMsg

        return Pair(possible, msg)
    }

    override suspend fun getLastLive(): LiveResponse<BroadcasterLive>? {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getBroadcaster().execute()
            }.getOrNull()
        }

        return res?.body()
    }

    override fun getLiveHiddenChatFlow(): MutableStateFlow<LiveHiddenChat> = liveHiddenChatFlow

    override fun getEmitOtherFreeLikeFlow(): Flow<Long> =
        likeHelper.getOtherFreeLikeFlow()

    override fun getEmitOtherPayLikeFlow(): Flow<Long> =
        likeHelper.getOtherPayLikeFlow()

    /**
     * Only these three statuses count as restartable; null and any other value give false.
     */
    override suspend fun isRestartable(status: String?): Boolean {
        return when (status) {
            "READY_PENDING",
            "PLAY",
            "PENDING" -> true

            else -> false
        }
    }

    // 로컬에서 상태를 SET_OPTION 으로 업데이트 한다.
    override fun requestInitOption() {
        val curInfo = liveInfoFlow.value
        // Assigned directly rather than through emitLiveInfo, so this change applies even when the
        // status is already "END".
        liveInfoFlow.value =
            curInfo.copy(
                status = "SET_OPTION"
            )
    }

    override suspend fun requestReady(isNew: Boolean): Pair<Int, String> {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.postBroadcaster(RequestPostBroadcaster(isNew)).execute()
            }.getOrNull()
        }

        // A missing body gives a null code, which does not equal 0, so it counts as a failure.
        val isSucceed = res?.body()?.code == 0
        if (isSucceed) {
            UserPreferences.INSTANCE.getInstance().setBubbleLiveInProgress(1)
            // 방송 정보를 최신화 하고,
            val broadcasterLive = res?.body()?.data
            broadcasterLive?.let {
                // The merge must come first, because subscribeLiveTopic reads the private topic
                // from liveInfoFlow. If getNewLiveInfo returns null (no traceIdx), the
                // subscription uses whatever topic the state already holds.
                getNewLiveInfo(it)?.let { newLive -> emitLiveInfo(newLive) }
                // 비공개 토픽을 구독한다.
                subscribeLiveTopic()
                // Receives the live-info flow itself, not a snapshot, so it can observe later
                // updates.
                likeHelper.start(liveInfoFlow)
                likeHitHelper.setTotalLike(it.totalLike)
            }
        }

        // Falls back to -1 and "" when the request failed or the body was missing.
        return Pair(res?.body()?.code ?: -1, res?.body()?.msg ?: "")
    }

    override suspend fun requestStart(): Pair<Int, String> {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.postBroadcasterStart(getLiveID()).execute()
            }.getOrNull()
        }

        val code = res?.body()?.code ?: -1
        val msg = res?.body()?.msg ?: ""

        // Code 20002 is handled by marking the session ended locally; after that, every guarded
        // emit is ignored.
        if (code == 20002) {
            val curInfo = liveInfoFlow.value
            val newLive = curInfo.copy(status = "END")
            emitLiveInfo(newLive)
        } else if (code == 0) {
            val broadcasterLive = res?.body()?.data
            broadcasterLive?.let {
                getNewLiveInfo(it)?.let { newLive -> emitLiveInfo(newLive) }
            }
        }

        return Pair(code, msg)
    }

    override suspend fun requestReReady(liveID: String?): Pair<Int, String> {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                // Uses the caller's id instead of the local state, with null sent as "".
                liveClient.postBroadcastReready(liveID.orEmpty()).execute()
            }.getOrNull()
        }

        val isSucceed = res?.body()?.code == 0

        if (isSucceed) {
            UserPreferences.INSTANCE.getInstance().setBubbleLiveInProgress(1)
            // 방송 정보를 최신화 하고,
            val broadcasterLive = res?.body()?.data
            broadcasterLive?.let {
                getNewLiveInfo(it)?.let { newLive -> emitLiveInfo(newLive) }
                // 비공개 토픽을 구독한다.
                subscribeLiveTopic()
                likeHelper.start(liveInfoFlow)
                likeHitHelper.setTotalLike(it.totalLike)
            }
        }

        return Pair(res?.body()?.code ?: -1, res?.body()?.msg ?: "")
    }

    override suspend fun requestRestart(): Pair<Int, String> {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.postBroadcastRestart(getLiveID()).execute()
            }.getOrNull()
        }

        // Only the 20002 case changes local state; on success the state is left as it was, unlike
        // requestStart.
        val code = res?.body()?.code ?: -1
        if (code == 20002) {
            val curInfo = liveInfoFlow.value
            val newLive = curInfo.copy(status = "END")
            emitLiveInfo(newLive)
        }

        return Pair(code, res?.body()?.msg ?: "")
    }

    override suspend fun requestEnd(): Pair<Int, String> {
        val curInfo = liveInfoFlow.value
        // "END" is set before the server call, so from here on every guarded update is dropped,
        // even if the call fails. The copy keeps liveID, so getLiveID still works below.
        val newLive = curInfo.copy(status = "END", endReason = 1)
        emitLiveInfo(newLive)

        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.postBroadcasterEnd(getLiveID()).execute()
            }.getOrNull()
        }
        if (res?.body()?.code == 0) {
            // The in-progress flag is cleared only when the server confirms the end.
            UserPreferences.INSTANCE.getInstance().setBubbleLiveInProgress(0)
        }
        return Pair(res?.body()?.code ?: -1, res?.body()?.msg ?: "")
    }

    override suspend fun requestTerminate(liveID: String?): Pair<Int, String> {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                // Sends the same end request, but with the given id, and does not touch the local
                // flow.
                liveClient.postBroadcasterEnd(liveID.orEmpty()).execute()
            }.getOrNull()
        }
        if (res?.body()?.code == 0) {
            UserPreferences.INSTANCE.getInstance().setBubbleLiveInProgress(0)
        }
        return Pair(res?.body()?.code ?: -1, res?.body()?.msg ?: "")
    }

    override suspend fun requestPlayerChatEnable(chatEnable: Boolean): Int {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.postBroadcasterSettings(
                    getLiveID(),
                    RequestBroadcasterSettings(chatEnable)
                ).execute()
            }.getOrNull()
        }

        // Any non-zero code, or a failed call, returns early, so the local chatFlag and the
        // timestamp are left unchanged.
        if (res?.body()?.code != 0) {
            return res?.body()?.code ?: -1
        }
        val curInfo = liveInfoFlow.value
        val newLive = curInfo.copy(chatFlag = chatEnable)
        emitLiveInfo(newLive)

        lastChatFlagChangedTime = System.currentTimeMillis()

        return res?.body()?.code ?: -1
    }

    override fun getLastChatFlagChangedTime(): Long? = lastChatFlagChangedTime

    /**
     * Pulls the current live by id and merges it through the traceIdx rules of getNewLiveInfo.
     */
    override suspend fun updateLive() {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getBroadcaster(getLiveID()).execute()
            }.getOrNull()
        }
        if (res?.body()?.code != 0) return
        val broadcasterLive = res?.body()?.data
        broadcasterLive?.let {
            getNewLiveInfo(it)?.let { newLive -> emitLiveInfo(newLive) }
        }
    }

    override fun getLiveChatFlow(): MutableStateFlow<LiveChat> = liveChatFlow

    override suspend fun reportLiveChat(hiddenCkey: String?): Int {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.postBroadcasterReportChat(getLiveID(), RequestBroadcasterReportChat(hiddenCkey.orEmpty())).execute()
            }.getOrNull()
        }
        // The key is added to the local hidden list only after the server accepts the report.
        if (res?.body()?.code == 0) {
            updateHiddenChatCkey(hiddenCkey)
        }
        return res?.body()?.code ?: -1
    }

    override suspend fun requestStats(liveID: String?): BroadcasterStats? {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getBroadcasterState(liveID.orEmpty()).execute()
            }.getOrNull()
        }
        // Null on failure, missing body or missing data.
        return res?.body()?.data
    }

    override suspend fun requestEndReasonMsg(endReason: Int): String? {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getBroadcasterEndReasonMsg(
                    endReason
                ).execute()
            }.getOrNull()
        }
        return res?.body()?.data?.msg
    }

    private fun getLiveID(): String {
        return liveInfoFlow.value.liveID ?: ""
    }

    private fun getLiveTopic(): String {
        return liveInfoFlow.value.broadcasterPrivateTopic ?: ""
    }

    /**
     * Subscribes to whatever private topic the state holds at call time. The listener object keeps
     * this repository reachable until unsubscribe.
     */
    private fun subscribeLiveTopic() {
        val privateTopic = getLiveTopic()
        ChatMqttManager.getInstance().subscribe(
            privateTopic,
            object : MqttMessageListener {
                override fun onSubscribed() {
                    mainCoroutineScope.launch {
                        // Forwards the subscribed event together with this repository.
                        onSubscribed(this@BroadcastRepositoryImpl)
                    }
                }

                override fun onMessage(data: String) {
                    // Empty payloads are skipped before parsing.
                    if (data.isEmpty()) return
                    val broadcastPrivateDataType: java.lang.reflect.Type =
                        object : TypeToken<BroadcastPrivateData>() {}.type
                    val newPrivateData: BroadcastPrivateData =
                        gson.fromJson(data, broadcastPrivateDataType)
                    // Parsing runs on the MQTT callback thread, while the emits it leads to are
                    // launched on the main scope.
                    updatePrivateData(newPrivateData)
                }
            }
        )
    }

    private fun updatePrivateData(newPrivateData: BroadcastPrivateData) {
        /**
         * traceIdx 가 기존값과 같거나 큰 메시지만 업데이트한다.
         *
         * 그중 Hidden Chat은 traceIdx 에 상관없이 무조건 받아서 처리한다.
         */
        newPrivateData.hiddenChat?.let { hiddenChat ->
            mainCoroutineScope.launch {
                emitHiddenChat(hiddenChat)
            }
        }

        // A missing traceIdx counts as 0, so once a positive index has been seen, such messages
        // update neither info nor chat.
        val traceIdx = newPrivateData.traceIdx ?: 0L

        // Equal indexes pass. With lastTraceIdx = 5, a message with 5 is applied and one with 4 is
        // dropped. The starting value of -1 lets the first 0 through.
        if (lastTraceIdx > traceIdx) {
            return
        }

        lastTraceIdx = traceIdx

        newPrivateData.info?.let {
            // Goes to the LiveSimpleInfo overload, which merges fields rather than replacing the
            // whole state.
            mainCoroutineScope.launch { emitLiveInfo(it) }
        }

        newPrivateData.chat?.let {
            mainCoroutineScope.launch { emitChat(it) }
        }
    }

    private fun unSubscribeLiveTopic() {
        val privateTopic = getLiveTopic()
        ChatMqttManager.getInstance().unsubscribe(privateTopic)
    }

    private fun isLiveEnded(): Boolean {
        return liveInfoFlow.value.status == "END"
    }

    private suspend fun emitLiveInfo(newLive: BroadcasterLive) {
        // Once "END" is reached, this gate discards every later update from the server or MQTT.
        if (isLiveEnded()) {
            return
        }

        liveInfoFlow.emit(newLive)
    }

    private suspend fun emitLiveInfo(newInfo: LiveSimpleInfo) {
        if (isLiveEnded()) {
            return
        }

        // Only the non-null fields of newInfo override the current state.
        liveInfoFlow.emit(getNewLiveInfo(newInfo))
    }

    private suspend fun emitChat(newChat: LiveChat) {
        liveChatFlow.emit(newChat)
    }

    private suspend fun emitHiddenChat(newHiddenChat: LiveHiddenChat) {
        // The key is recorded first, so the live info already lists it when the hidden-chat event
        // is emitted.
        updateHiddenChatCkey(newHiddenChat.hiddenCkey)
        liveHiddenChatFlow.emit(newHiddenChat)
    }

    /**
     * A null key is ignored; duplicates are appended again. The update is lost once the live has
     * ended, because it goes through emitLiveInfo.
     */
    private suspend fun updateHiddenChatCkey(newCkey: String?) {
        if (newCkey == null) return
        val newCkeyList = liveInfoFlow.value.hiddenCkeyList?.toMutableList()
            ?: mutableListOf()
        newCkeyList.add(newCkey)
        emitLiveInfo(liveInfoFlow.value.copy(hiddenCkeyList = newCkeyList))
    }

    /**
     * Merges field by field: a null in newInfo keeps the current value, and every other field,
     * such as liveID and the topic, comes from the current state.
     */
    private fun getNewLiveInfo(newInfo: LiveSimpleInfo): BroadcasterLive {
        val curInfo = liveInfoFlow.value
        return curInfo.copy(
            status = newInfo.status ?: curInfo.status,
            liveStartDT = newInfo.liveStartDT ?: curInfo.liveStartDT,
            chatFlag = newInfo.chatFlag ?: curInfo.chatFlag,
            countLikesFree = newInfo.countLikesFree ?: curInfo.countLikesFree,
            countLikesPay = newInfo.countLikesPay ?: curInfo.countLikesPay,
            countViewer = newInfo.countViewer ?: curInfo.countViewer,
            endReason = newInfo.endReason ?: curInfo.endReason
        )
    }

    /**
     * Returns null when traceIdx is missing. It needs a strictly larger index to take the server's
     * counts and chat flag, unlike updatePrivateData, which also accepts an equal index.
     */
    private fun getNewLiveInfo(newLive: BroadcasterLive): BroadcasterLive? {
        val traceIdx = newLive.traceIdx ?: return null

        val curInfo = liveInfoFlow.value
        // Example: lastTraceIdx = 7 and the response has 7, so the else branch keeps the local
        // chatFlag and counts and lastTraceIdx stays 7. With 8, the response is taken whole and
        // lastTraceIdx becomes 8.
        return if (lastTraceIdx < traceIdx) {
            lastTraceIdx = traceIdx
            newLive.copy(
                liveStartDT = newLive.liveStartDT ?: curInfo.liveStartDT,
                endReason = newLive.endReason ?: curInfo.endReason
            )
        } else {
            /**
             * IDX가 이전보다 크지 않으면 채팅 설정과 카운트는 기존 값을 유지한다.
             */
            newLive.copy(
                chatFlag = curInfo.chatFlag,
                countLikesFree = curInfo.countLikesFree,
                countLikesPay = curInfo.countLikesPay,
                countViewer = curInfo.countViewer,
                liveStartDT = newLive.liveStartDT ?: curInfo.liveStartDT,
                endReason = newLive.endReason ?: curInfo.endReason
            )
        }
    }
}
