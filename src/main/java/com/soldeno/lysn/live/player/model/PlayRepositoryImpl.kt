/*
 * Tracks one viewer's session in a live stream: it joins the live on the server, fetches and
 * merges live info, and exposes live info, chat, bans, item authority and like state through state
 * flows. Updates arrive three ways, from REST fetches, from the IVS player's text metadata and
 * from MQTT topics, and the public ones are ordered by traceIdx against the shared lastTraceIdx.
 * requestJoinLive must run first, because it stores the hash and private topic and then starts
 * subscriptions, the like loop and the like helper. Likes are counted locally at once and posted
 * in batches every two seconds. onCleared unsubscribes, cancels the batch job and releases the
 * like helper.
 */
package com.soldeno.lysn.live.player.model

import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.soldeno.lysn.live.broadcaster.model.RequestBroadcasterReportChat
import com.soldeno.lysn.live.broadcaster.model.RequestItemAuthority
import com.soldeno.lysn.live.broadcaster.model.RequestItemSubtract
import com.soldeno.lysn.live.model.LiveChat
import com.soldeno.lysn.live.model.LiveResponse
import com.soldeno.lysn.live.model.LiveSimpleInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import o.ChatMqttManager
import app.UserPreferences
import common.DateUtil
import common.LikeHelper
import common.LikeHitHelper
import common.LikeTypeUtil
import common.LiveNickName
import common.LivePreferences
import common.MqttMessageListener
import common.MyProfile
import o.StringPreference
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayRepositoryImpl (
    private val liveID: String,
    private val likeHelper: LikeHelper,
    private val likeHitHelper: LikeHitHelper,
    private val player: Player
) : PlayRepository{

    companion object {
        const val OTHER_LIKE_EMIT_PERIOD_1 = 3000L
        const val OTHER_LIKE_EMIT_PERIOD_2 = 1500L
        const val OTHER_LIKE_EMIT_PERIOD_3 = 500L
        /**
         * The delay reuses the first period, so both are 3000 ms.
         */
        const val OTHER_LIKE_EMIT_DELAY = OTHER_LIKE_EMIT_PERIOD_1
    }

    /**
     * Narrows the parent factory's return type so callers get this concrete class.
     */
    interface Factory : PlayRepository.Factory {
        override fun create(liveID: String): PlayRepositoryImpl
    }

    private val liveClient by lazy {
        LiveClientFactory()
    }
    /**
     * The IO scope runs network calls in the background; the main scope is where emissions
     * triggered from player and MQTT callbacks are posted.
     */
    private val ioCoroutineScope = CoroutineScope(Dispatchers.IO)
    private val mainCoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Key of the last chat forwarded from a topic; emitChat compares against it to drop a repeat
     * of the same message.
     */
    var lastCkey: String = ""
    /**
     * -1 before the first paid like; each new type is derived from the previous one by
     * LikeTypeUtil.getNextLikeType.
     */
    private var lastEmitMyPayLikeType: Int = -1
    private var lastEmitMyFreeLike: Int = -1
    /**
     * Set from the enter response or from getHash; getLive needs it to fetch the live.
     */
    var liveHash: String? = null
    private var playerPrivateTopic: String? = null
    private val myUserIdx: String by lazy {
        MyUserIdxProvider()

    }
    /**
     * Highest traceIdx accepted so far; starting at -1 lets a first message with traceIdx 0
     * through.
     */
    private var lastTraceIdx = -1L
    private var myNickName = MutableStateFlow("")
    /**
     * Starts as "NONE"; once a value with status "END" is emitted, both emitLiveInfo overloads
     * drop every later update, so END is terminal.
     */
    private val liveInfoFlow = MutableStateFlow(PlayerLive(status = "NONE"))
    private val emitMyFreeLikeFlow = MutableStateFlow(-1)//현재 나의 공감이 보내지고 있지 않다면 -1 보내지고 있다면 like타입
    /**
     * Same meaning as the free flow, but for paid likes.
     */
    private val emitMyPayLikeFlow = MutableStateFlow(-1)
    /**
     * Both ban flows stay 0 until the private topic delivers a value.
     */
    private val liveBanFlow = MutableStateFlow(0)
    private val chatBanFlow = MutableStateFlow(0)
    /**
     * Carries both this user's own messages, emitted locally by sendMessage, and other users'
     * messages from topics.
     */
    private val liveChatFlow = MutableStateFlow(LiveChat())
    /**
     * Authority 1 or 2 makes likes paid, and 1 also triggers an item subtract request.
     */
    private val liveItemAuthority = MutableStateFlow(ResponseLiveItemAuthority())


    private val gson by lazy {
        Gson()
    }


    //----------------- 토픽 구독 ------------------
    private fun subscribeTimedMeta(){
        player.addListener(object : Player.Listener(){
            override fun onAnalyticsEvent(event: String, description: String) {
            }

            override fun onCue(cue: Cue) {
            }

            override fun onDurationChanged(durationMs: Long) {
            }

            override fun onError(exception: PlayerException) {
            }

            // Only text/plain metadata is read; it is decoded as UTF-8 JSON of the same shape as
            // public MQTT messages, so both paths go through updatePublicData.
            override fun onMetadata(type: String, data: ByteBuffer) {
                try {
                    if(type.equals("text/plain")){
                        val decoded = StandardCharsets.UTF_8.decode(data).toString()
                        val publicData = gson.fromJson<PlayerPublicData>(decoded, object : TypeToken<PlayerPublicData>(){}.type)
                        // Runs on the player's callback thread; updatePublicData only posts
                        // emissions onto the main scope.
                        updatePublicData(publicData)
                    }
                } catch (t: Throwable){
                    // metadata that cannot be parsed is ignored
                }

            }

            override fun onQualityChanged(quality: Quality) {
            }

            override fun onRebuffering() {
            }

            override fun onSeekCompleted(absPosition: Long) {
            }

            override fun onStateChanged(state: Player.State) {
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
            }

        })

    }

    override fun onCleared() {
        // Topics are read from current state, so this must run before anything clears live info or
        // the private topic.
        unSubscribeLiveTopic()
        cancelPostLikeJob()
        likeHelper.release()
    }

    override fun getStarUserIdx(): String {
        // Empty until live info carrying starUserIdx has been emitted.
        return liveInfoFlow.value.starUserIdx.orEmpty()
    }


    //--------- 라이브 정보 불러오기 ---------

    override fun getPlayerLiveFlow(): MutableStateFlow<PlayerLive> {
        return liveInfoFlow
    }

    override fun getPlayerNickName(): MutableStateFlow<String> {
        return myNickName
    }

    /**
     * The new nickname is emitted first, then persisted as JSON holding liveID and nickname.
     */
    override suspend fun updatePlayerNickName(newNickname: String) {
        myNickName.emit(newNickname)
        val livePreferences = LivePreferences.getInstance()
        val starID = getStarUserIdx()
        // the nickname is stored as JSON under the star user's key
        var savedNickName by StringPreference(livePreferences.preferences, starID, "")
        savedNickName = Gson().toJson(LiveNickName(liveID, newNickname))
    }

    override fun getEmitMyFreeLikeFlow(): MutableStateFlow<Int> {
        return emitMyFreeLikeFlow
    }

    override fun getEmitMyPayLikeFlow(): MutableStateFlow<Int> {
        return emitMyPayLikeFlow
    }

    override fun getEmitOtherFreeLikeFlow(): Flow<Long> {
        return likeHelper.getOtherFreeLikeFlow()
    }

    override fun getEmitOtherPayLikeFlow(): Flow<Long> {
        return likeHelper.getOtherPayLikeFlow()
    }

    override fun getLiveBan(): MutableStateFlow<Int> {
        return liveBanFlow
    }

    override fun getChatBan(): MutableStateFlow<Int> {
        return chatBanFlow
    }


    //--------------- 라이브 ---------------

    override suspend fun updateLive(){
        // getNewLiveInfo returns null when there is no data or no traceIdx, and then nothing is
        // emitted.
        val res = getLive()
        getNewLiveInfo(res?.data)?.let {
            emitLiveInfo(it)
        }
    }

    /**
     * Returns the server code, where 0 means joined; when no response arrives, the code is null
     * and -1 is returned.
     */
    override suspend fun requestJoinLive() : Int {
        // CONNECT is shown before any request, and joinedLiveID is stored even if entering fails.
        emitLiveInfo(liveInfoFlow.value.copy(status = "CONNECT"))
        LivePreferences.getInstance().joinedLiveID = liveID
        val postLiveIdRes = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.postPlayerEnter(liveID, RequestPutLive()).execute()
            }.getOrNull()
        }
        val liveResponsePeople = postLiveIdRes?.body()
        // For example, a network failure makes postLiveIdRes null, so code is null, null != 0
        // holds and -1 is returned.
        if (liveResponsePeople?.code?.toInt() != 0) {
            return liveResponsePeople?.code?.toInt() ?: -1
        }

        // Taking hash and private topic from the enter response lets getLive skip its separate
        // hash request.
        val liveResponsePeopleData = liveResponsePeople?.data as? ResponsePutLive
        liveResponsePeopleData?.hashUrl?.let {
            liveHash = it
        }
        liveResponsePeopleData?.playerPrivateTopic?.let {
            playerPrivateTopic = it
        }

        val liveRes = getLive()
        val liveData = liveRes?.data
        if (liveRes?.code?.toInt() != 0 || liveData == null) {
            return liveRes?.code?.toInt() ?: -1
        }
        // Emitted directly, not via getNewLiveInfo, so lastTraceIdx is not advanced here.
        emitLiveInfo(liveData)
        // These steps depend on the emitted live info: the nickname lookup and item authority use
        // the star user idx, and the public topic comes from liveInfoFlow.
        loadMyNickName()
        subscribeLiveTopic()
        subscribeTimedMeta()
        updateLiveItemAuthority()
        startPostLike()
        likeHelper.start(liveInfoFlow)
        likeHitHelper.setTotalLike(liveData.totalLike)

        // At this point the enter code was already checked to be 0.
        return liveResponsePeople?.code?.toInt() ?: -1
    }

    override fun requestLeaveLive() {
        // Fire-and-forget; any failure is swallowed by runCatching.
        ioCoroutineScope.launch {
            runCatching {
                liveClient.postPlayerLeave(liveID).execute()
            }
        }
    }

    override suspend fun sendMessage(messageText: String) {
        val chat = LiveChat(
            starUserIdx = getStarUserIdx(),
            sendDT = DateUtil.getCurrentTime(),
            sender = myUserIdx,
            nickname = myNickName.value,
            profileUrl = MyProfile.getProfileUrl().orEmpty(),
            text = messageText,
            type = "text"
        )
        // Local echo shows the message at once; emitChat later drops topic copies whose sender is
        // this user, so it appears only once.
        liveChatFlow.emit(chat)
        withContext(Dispatchers.IO){
            runCatching {
                // The whole chat object is sent as JSON; a failed post leaves the local echo in
                // place.
                liveClient.postMessage(liveID, RequestPostMessage(gson.toJson(chat))).execute()
            }
        }
    }

    override fun getLiveChatFlow(): MutableStateFlow<LiveChat> {
        return liveChatFlow
    }

    override suspend fun reportLiveChat(ckey: String): Int {
        val reportRes = withContext(Dispatchers.IO){
            runCatching {
                liveClient.postPlayerReportChat(liveID, RequestBroadcasterReportChat(ckey)).execute()
            }.getOrNull()
        }
        val postReportRes = reportRes?.body()
        // Server code, or -1 when no response was received.
        return postReportRes?.code?.toInt() ?: -1
    }

    override fun getLiveItemAuthority(): MutableStateFlow<ResponseLiveItemAuthority> {
        return liveItemAuthority
    }

    override suspend fun updateLiveItemAuthority() {
        val authoRes = withContext(Dispatchers.IO){
            runCatching {
                liveClient.getLiveItemAuthority(liveID, RequestItemAuthority(starUserIdx = getStarUserIdx()).toMap()).execute()
            }.getOrNull()
        }
        val itemAuthority = authoRes?.body()?.data
        // A failed request leaves the previous authority in place.
        itemAuthority?.let {
            liveItemAuthority.emit(it)
        }
    }

    override suspend fun emitLike(canHaveDoublet: Boolean) {
        val itemAuthority = liveItemAuthority.value
        // Authority 1 also requests an item subtract; the request runs in the background and may
        // change the authority for later likes.
        if (itemAuthority.authority?.toInt() == 1){
            requestLiveItemSubtract()
        }
        if (itemAuthority.authority?.toInt() == 1 || itemAuthority.authority?.toInt() == 2){//유료
            // The pending counter is sent later by the post-like loop; the shown count is raised
            // now, e.g. countLikesPay null becomes 1.
            reqMyPayLike += 1
            lastEmitMyPayLikeType = LikeTypeUtil.getNextLikeType(lastEmitMyPayLikeType, canHaveDoublet)
            emitMyPayLikeFlow.emit(lastEmitMyPayLikeType)
            val payLiveInfo = liveInfoFlow.value.let {
                it.copy(countLikesPay = (it.countLikesPay ?: 0L) + 1L)
            }
            emitLiveInfo(payLiveInfo)
            // getNewLiveInfo keeps the larger like count, so a lower server count does not roll
            // back this local increment.
            likeHelper.addMyLike(payLiveInfo)
        } else {//무료
            // Any authority other than 1 or 2, including null, counts as a free like.
            reqMyFreeLike += 1
            lastEmitMyFreeLike = LikeTypeUtil.getNextLikeType(lastEmitMyFreeLike, canHaveDoublet)
            emitMyFreeLikeFlow.emit(lastEmitMyFreeLike)
            val freeLiveInfo = liveInfoFlow.value.let {
                it.copy(countLikesFree = (it.countLikesFree ?: 0L) + 1L)
            }
            emitLiveInfo(freeLiveInfo)
            likeHelper.addMyLike(freeLiveInfo)
        }
    }

    override suspend fun stopEmitLike() {
        // -1 means no like is currently being sent; lastEmit types are kept, so the next like
        // continues the type sequence.
        emitMyPayLikeFlow.emit(-1)
        emitMyFreeLikeFlow.emit(-1)
    }

    override suspend fun requestForceTerminate(): Int {
        val endRes = withContext(Dispatchers.IO){
            runCatching {
                liveClient.postBroadcasterEnd(liveID).execute()
            }.getOrNull()
        }
        val endResponse = endRes?.body()
        return endResponse?.code?.toInt() ?: -1
    }

    //---------- 프라이빗 ----------

    private suspend fun updateLiveHash(){
        val hashRes = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getHash(liveID).execute()
            }.getOrNull()
        }
        val liveResponseHash = hashRes?.body()

        val liveResponseHashData = liveResponseHash?.data
        // Fields are only overwritten when the response carries them, so a failed call keeps the
        // old hash and topic.
        liveResponseHashData?.hashUrl?.let {
            liveHash = it
        }
        liveResponseHashData?.playerPrivateTopic?.let {
            playerPrivateTopic = it
        }
    }

    private suspend fun getLive(): LiveResponse<PlayerLive>? {
        // The hash is fetched only when missing; if that fails, an empty hash is sent.
        if(liveHash.isNullOrEmpty()){
            updateLiveHash()
        }

        val liveRes = withContext(Dispatchers.IO) {
            runCatching {
                liveClient.getLive(UserPreferences.INSTANCE.getInstance().xApiKey, liveHash ?: "").execute()
            }.getOrNull()
        }
        val newLiveInfo = liveRes?.body()


        // On code 20005 the request is retried exactly once, and the retry's result is returned
        // whatever its code.
        if (newLiveInfo?.code?.toInt() == 20005){
            // refresh the hash and request the live again
            updateLiveHash()
            val retryRes = withContext(Dispatchers.IO) {
                runCatching {
                    liveClient.getLive(UserPreferences.INSTANCE.getInstance().xApiKey, liveHash ?: "").execute()
                }.getOrNull()
            }
            return retryRes?.body()
        }
        return newLiveInfo
    }

    private fun getPublicTopic() : String{
        // Empty until live info carrying playerCommonTopic has been emitted.
        return liveInfoFlow.value.playerCommonTopic.orEmpty()
    }

    private fun getPrivateTopic() : String {
        return playerPrivateTopic.orEmpty()
    }

    /**
     * Unsubscribes both topics even when they are empty, while the subscribe functions skip empty
     * topics.
     */
    private fun unSubscribeLiveTopic(){
        val publicTopic = getPublicTopic()
        ChatMqttManager.getInstance().unsubscribe(
            publicTopic
        )
        val privateTopic = getPrivateTopic()


        ChatMqttManager.getInstance().unsubscribe(privateTopic)
    }

    private fun subscribeLiveTopic(){
        subscribePublicTopic()
        subscribePrivateTopic()
    }

    private fun subscribePublicTopic(){
        val publicTopic = getPublicTopic()
        // Skipped when live info had no common topic at subscribe time; it is not retried later.
        if (publicTopic.isEmpty()){
            return
        }
        ChatMqttManager.getInstance().subscribe(publicTopic, object : MqttMessageListener {
            override fun onMessage(message: String) {
                if (message.isEmpty()){
                    return
                }
                val publicMessage = gson.fromJson<PlayerPublicData>(message, object : TypeToken<PlayerPublicData>(){}.type)
                // Public MQTT data goes through the same ordering and merging as player metadata.
                updatePublicData(publicMessage)
            }
            override fun onSubscribed() {
            }
        })
    }

    private fun subscribePrivateTopic(){
        val privateTopic = getPrivateTopic()
        if (privateTopic.isEmpty()){
            return
        }
        ChatMqttManager.getInstance().subscribe(privateTopic, object : MqttMessageListener {
            override fun onMessage(message: String) {
                if (message.isEmpty()){
                    return
                }
                val privateMessage = gson.fromJson<PlayerPrivateData>(message, object : TypeToken<PlayerPrivateData>(){}.type)
                updatePrivateData(privateMessage)
            }

            override fun onSubscribed() {
                // Once the private topic is subscribed, the live is refetched and merged through
                // getNewLiveInfo.
                mainCoroutineScope.launch {
                    updateLive()
                }
            }
        })
    }

    //--------- 토픽 수신 처리 -----------

    private fun updatePublicData(publicData: PlayerPublicData) {
        val traceIdx = publicData.traceIdx ?: 0L
        // Older messages are dropped, while equal ones are accepted; a null traceIdx counts as 0.
        // For example, with last 5, trace 4 is dropped, 5 passes and 6 sets last to 6.
        if (lastTraceIdx > traceIdx){
            return
        }
        lastTraceIdx = traceIdx
        publicData.info?.let { simpleLiveInfo ->
            mainCoroutineScope.launch {
                emitLiveInfo(simpleLiveInfo)
            }
        }
        publicData.chat?.let {
            mainCoroutineScope.launch {
                emitChat(it)
            }
        }
    }

    private fun isLiveEnded() : Boolean {
        return liveInfoFlow.value.status == "END"
    }

    /**
     * END is checked against the current value, so the update that sets END is itself emitted.
     */
    private suspend fun emitLiveInfo(newLiveInfo: PlayerLive){
        if (isLiveEnded()) {
            return
        }
        liveInfoFlow.emit(newLiveInfo)
    }

    /**
     * The merge runs inside the launched coroutine, so it reads liveInfoFlow as it is when the
     * coroutine runs, not at call time.
     */
    private suspend fun emitLiveInfo(simpleLiveInfo: LiveSimpleInfo){
        if (isLiveEnded()) {
            return
        }
        mainCoroutineScope.launch {
            val liveInfo = getNewLiveInfo(simpleLiveInfo)
            liveInfoFlow.emit(liveInfo)
        }
    }

    private suspend fun emitChat(chat: LiveChat){
        // Own messages were already emitted locally by sendMessage.
        if (chat.sender == myUserIdx){
            return
        }
        // Messages without a ckey are dropped, and only a repeat of the immediately previous ckey
        // is filtered.
        if (!chat.ckey.isNullOrEmpty() && lastCkey != chat.ckey){
            lastCkey = chat.ckey.orEmpty()
            liveChatFlow.emit(chat)
        }
    }

    private fun updatePrivateData(privateData: PlayerPrivateData) {
        // Each ban value is converted to Int and emitted on the main scope.
        privateData.liveBan?.let {
            mainCoroutineScope.launch {
                liveBanFlow.emit(it.toInt())
            }
        }
        privateData.chatBan?.let {
            mainCoroutineScope.launch {
                chatBanFlow.emit(it.toInt())
            }
        }
    }

    /**
     * Stops a second subtract request while one is running; it is set on the caller's thread and
     * cleared on IO.
     */
    private var isRequestLiveItemSubtract: Boolean = false

    private fun requestLiveItemSubtract() {
        if (isRequestLiveItemSubtract) {
            return
        }
        // The flag is cleared after the response whether or not it succeeded, so the next
        // authority-1 like can request again.
        isRequestLiveItemSubtract = true
        ioCoroutineScope.launch {
            val resultResponse =
                runCatching {
                    liveClient.postLiveItemSubtract(liveID, RequestItemSubtract(starUserIdx = getStarUserIdx())).execute()
                }.getOrNull()
            val resultIItemSubtractData = resultResponse?.body()
            val resultItemSubtractData = resultIItemSubtractData?.data as? ResponseLiveItemSubtract
            val authority = resultItemSubtractData?.authority
            authority?.let {
                // Only the authority field changes, and the next emitLike branches on it.
                val emit = liveItemAuthority.value.copy(
                    authority = authority.toInt()
                )
                liveItemAuthority.emit(emit)
            }
            isRequestLiveItemSubtract = false
        }
    }


    //---------- 라이브 좋아요 전송 ----------

    var reqMyFreeLike = 0L//요청하지 않은 갯수
    /**
     * Both counters are raised by emitLike and lowered by the loop by exactly the amount sent, so
     * likes added during a request stay pending. For example, 5 pending are sent, 2 more arrive,
     * and on success 2 remain.
     */
    var reqMyPayLike = 0L//요청하지 않은 갯수
    private lateinit var postLikeJob : Job


    private fun cancelPostLikeJob() {
        if (::postLikeJob.isInitialized) {
            postLikeJob.cancel()
        }
    }


    private fun startPostLike(){
        // Once initialized, the job is never replaced, so the loop starts at most once per
        // repository.
        if (::postLikeJob.isInitialized){
            return
        }
        postLikeJob = ioCoroutineScope.launch {
            delay(100L)
            while (true){
                // Cancellation also ends the loop when delay throws.
                if (postLikeJob.isCancelled) {
                    return@launch
                }
                if (reqMyFreeLike > 0){
                    val req = RequestPostLike(likeCnt = reqMyFreeLike)
                    val payRes = runCatching {
                        // The second argument is 0 for free likes and 1 for paid, as the two
                        // branches show; a failed or non-zero reply keeps the count for the next
                        // round.
                        liveClient.postLike(liveID, 0, req).execute()
                    }.getOrNull()
                    val resLike = payRes?.body()
                    if (resLike?.code?.toInt() == 0){
                        reqMyFreeLike -= req.likeCnt

                    }
                }
                if (reqMyPayLike > 0){
                    val req = RequestPostLike(likeCnt = reqMyPayLike)
                    val payRes = runCatching {
                        liveClient.postLike(liveID, 1, req).execute()
                    }.getOrNull()
                    val resLike = payRes?.body()
                    if (resLike?.code?.toInt() == 0){
                        reqMyPayLike -= req.likeCnt

                    }
                }

                // Two seconds between rounds batches all likes made in that time into one request
                // per type.
                delay(2000L)
            }
        }
    }

    private suspend fun loadMyNickName(){
        // Reads the stored nickname for this star and live; it needs live info first, since the
        // star idx comes from it.
        val newNickname =  LivePreferences.getInstance().getNickName(getStarUserIdx(), liveID)
        myNickName.emit(newNickname)
    }

    /**
     * [liveInfoFlow] 의 누적 데이터가 더 큰 것을 사용함
     */
    private fun getNewLiveInfo(simpleLiveInfo: LiveSimpleInfo) : PlayerLive {
        val mainPlayerLive = liveInfoFlow.value
        // For example, a local paid count of 12 and a server count of 10 gives 12; null fields in
        // the update keep the current values.
        val pay = max(mainPlayerLive.countLikesPay ?: 0L, simpleLiveInfo.countLikesPay ?: 0L)
        val free = max(mainPlayerLive.countLikesFree ?: 0L, simpleLiveInfo.countLikesFree ?: 0L)
        return mainPlayerLive.copy(
            status = simpleLiveInfo.status ?: mainPlayerLive.status,
            liveStartDT = simpleLiveInfo.liveStartDT ?: mainPlayerLive.liveStartDT,
            chatFlag = simpleLiveInfo.chatFlag ?: mainPlayerLive.chatFlag,
            countLikesFree = free,
            countLikesPay = pay,
            countViewer = simpleLiveInfo.countViewer ?: mainPlayerLive.countViewer,
        )
    }



    /**
     * Returns null without data or traceIdx. A newer traceIdx, e.g. 8 after 7, is accepted with
     * counts maxed and advances lastTraceIdx. An equal or older one keeps local counts, viewers
     * and chat flag, but takes its other fields from the response.
     */
    private fun getNewLiveInfo(liveResponse : PlayerLive?) : PlayerLive? {
        val res = liveResponse ?: return null
        val traceIdx = res.traceIdx ?: return null
        val mainPlayerLive = liveInfoFlow.value
        return if (lastTraceIdx < traceIdx){
            lastTraceIdx = traceIdx
            liveResponse.copy(
                liveStartDT = liveResponse.liveStartDT ?: mainPlayerLive.liveStartDT,
                countLikesPay = max(liveResponse.countLikesPay ?: 0L, mainPlayerLive.countLikesPay ?: 0L),
                countLikesFree = max(liveResponse.countLikesFree ?: 0L, mainPlayerLive.countLikesFree ?: 0L),
            )
        } else {
            liveResponse.copy(
                liveStartDT = liveResponse.liveStartDT ?: mainPlayerLive.liveStartDT,
                countLikesPay = mainPlayerLive.countLikesPay,
                countLikesFree = mainPlayerLive.countLikesFree,
                countViewer = mainPlayerLive.countViewer,
                chatFlag = mainPlayerLive.chatFlag,
            )
        }
    }


}
