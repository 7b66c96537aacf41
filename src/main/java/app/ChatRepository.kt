/*
 * Sends chat-room, open-chat, vote and star-talk requests to the server and folds some of the
 * replies into the shared room state held by ChatRoomManager. Most request methods get a service
 * method through ClassResolver, invoke it on the lazily created chatService, starTalkService or
 * bubbleService, and enqueue the resulting Retrofit Call with a callback that wraps the caller's
 * listener; several of those callbacks also receive this repository. Message loading keeps
 * per-room index info in state (lastIdx and startIdx, plus the matching didx values) and saves the
 * next page start before sending, so paging continues from it. getBubbleMessages first tries a
 * cached bubble feed and then falls back to a paged restore loop. Both paths end in
 * handleMessages, which stores the messages, merges them, and then shows them on screen or raises
 * a notification.
 */
package app

import com.soldeno.lysn.data.UserRepository
import common.AppUtils
import androidx.lifecycle.MutableLiveData
import o.DeleteOpenChatBanListener
import o.DeleteOpenChatBlockListener
import o.PutOpenChatCallback
import o.NegativeButtonIconCallback
import o.OnCancelCallback
import o.StarTalkOrderCallback
import o.StarTalkCallback
import o.MultiChoiceItemsCallback
import o.OpenChatJoinCallback
import o.OpenChatBanRejoinCallback
import o.VoteByIdxCallback
import o.TeamRoomProfileCallback
import o.NeutralButtonCallback
import o.MessageCallback
import network.ChatRepositoryCheckChatCkeyCallback

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.lifecycle.LiveData

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.RequestPutOpenChatPasswordValidate
import com.soldeno.lysn.data.model.api.RequestPutOpenChatManager
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatManager
import o.OpenChatManagerCallback
import network.ChatRepositoryBaseResponseCallback
import network.ChatRepositoryAnonymousProfileCallback
import network.ChatRepositoryBanWordsCallback
import network.ChatRepositoryOpenChatCallback
import network.ChatRepositoryStarTalkListCallback
import o.OpenChatCallback
import com.soldeno.lysn.data.model.api.BubbleResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.RequestDeleteChatRoomsByRoomIdx
import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages
import com.soldeno.lysn.data.model.api.RequestGetConfirmStarUser
import com.soldeno.lysn.data.model.api.RequestGetOpenChatRedbell
import com.soldeno.lysn.data.model.api.RequestGetOpenChatSearch
import com.soldeno.lysn.data.model.api.RequestGetStarTalkByOrderId
import com.soldeno.lysn.data.model.api.RequestGetStarTalkCheckArtistSelect
import com.soldeno.lysn.data.model.api.RequestGetStarTalkList
import com.soldeno.lysn.data.model.api.RequestPostBanWords
import com.soldeno.lysn.data.model.api.RequestPostChatRooms
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsAlarm
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsFavorite
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsLastChatIdx
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsVotes
import com.soldeno.lysn.data.model.api.RequestPostCheckStarTalkChatCkey
import com.soldeno.lysn.data.model.api.RequestPostOpenChat
import com.soldeno.lysn.data.model.api.RequestPostOpenChatAnonymousProfile
import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager
import com.soldeno.lysn.data.model.api.RequestPostSaveStarTalk
import com.soldeno.lysn.data.model.api.RequestPostStarTalkReplyList
import com.soldeno.lysn.data.model.api.RequestPostStarTalkRestore
import com.soldeno.lysn.data.model.api.RequestPutChatRoomsName
import com.soldeno.lysn.data.model.api.RequestPutOpenChat
import com.soldeno.lysn.data.model.api.RequestPutOpenChatJoin
import com.soldeno.lysn.data.model.api.RequestPutTeamRoomProfile
import com.soldeno.lysn.data.model.api.ResponseDeleteChatRoomsByRoomIdx
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBan
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBlock
import com.soldeno.lysn.data.model.api.ResponseGetChatRoomsVotes
import com.soldeno.lysn.data.model.api.ResponseGetChatRoomsVotesByVoteIdx
import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser
import com.soldeno.lysn.data.model.api.ResponseGetOpenChat
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatCommunityCount
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatDefaultImages
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatSearch
import com.soldeno.lysn.data.model.api.ResponseGetRoomMessage
import com.soldeno.lysn.data.model.api.ResponseGetChatRoomsMessages
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkByOrderId
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkCheckArtistSelect
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkList
import com.soldeno.lysn.data.model.api.ResponsePostBanWords
import com.soldeno.lysn.data.model.api.ResponsePostChatRooms
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsAlarm
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsFavorite
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsVotes
import com.soldeno.lysn.data.model.api.ResponsePostCheckStarTalkChatCkey
import com.soldeno.lysn.data.model.api.ResponsePostOpenChat
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatAnonymousProfile
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatSubManager
import com.soldeno.lysn.data.model.api.ResponsePostSaveStarTalk
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkByOrderId
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkReplyList
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkRestore
import com.soldeno.lysn.data.model.api.ResponsePutChatRoomsName
import com.soldeno.lysn.data.model.api.ResponsePutOpenChat
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatBanRejoin
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatJoin
import com.soldeno.lysn.data.model.api.ResponsePutTeamRoomProfile
import com.soldeno.lysn.data.model.api.ResponseStarTalk
import com.soldeno.lysn.domains.BubbleMessageInfo
import com.soldeno.lysn.domains.HashTagInfo
import com.soldeno.lysn.domains.OpenChatDefaultImageItem
import com.soldeno.lysn.domains.StarTalkData
import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserInfoManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.SimpleDateFormat
import java.util.Locale
import common.AppContextHolder
import o.ChatRoomManager
import o.ChatMessageUtils
import o.ClassResolver
import com.soldeno.lysn.TalkInfo

/**
 * Singleton for chat room, open chat and star talk requests and the local room state they update.
 */
class ChatRepository {

    /**
     * One star talk time window in the twelve-digit form built by fetchStarTalkData. start and end
     * are compared as strings, which orders correctly only because both sides are fixed-width
     * digit strings.
     */
    data class SubRange(val start: String, val end: String)

    /**
     * The answer of getChatRoomsMessages and getBubbleMessages: the merged messages, the deleted
     * ones, whether more pages follow and where the next page starts (null, null, false, 0 on
     * failure).
     */
    interface MessagesCallback {
        fun onResult(messages: List<TalkInfo>?, deleted: List<TalkInfo>?, hasMore: Boolean, nextIdx: Long)
    }

    /**
     * Holds the lazily built single instance and two parameter-map builders that need no
     * repository state.
     */
    companion object {
        /**
         * Volatile so that a thread skipping the synchronized block in getInstance still sees a
         * fully published instance.
         */
        @Volatile
        private var instance: ChatRepository? = null

        /**
         * Read on each access rather than stored, so it always returns whatever AppContextHolder
         * currently holds.
         */
        private val appContext: Context
            get() = AppContextHolder.getContext()

        /**
         * Uses double-checked locking. The first null check avoids locking once the instance
         * exists. The second check, inside synchronized, stops two racing threads from each
         * creating a repository.
         */
        @JvmStatic
        fun getInstance(): ChatRepository {
            return instance ?: synchronized(this) {
                instance ?: ChatRepository().also { instance = it }
            }
        }

        /**
         * Builds the "verifyrecv" parameter map for a room up to lastIdx. If the signed-in user
         * has no useridx the map comes back empty, so callers must be ready for an empty map
         * instead of expecting the keys.
         */
        @JvmStatic
        fun createVerifyRecvParams(roomIdx: String, lastIdx: Long): Map<String, Any> {
            val map = HashMap<String, Any>()
            val sender = UserInfoManager.inst().getMyUserInfo().useridx()
            // All five entries are added together or not at all. A null sender yields an empty
            // map, never a partial one.
            if (sender != null) {
                map["roomidx"] = roomIdx
                map["sender"] = sender
                map["type"] = "verifyrecv"
                map["lastidx"] = lastIdx
                map["osType"] = 0
            }
            return map
        }

        /**
         * Builds the "deletechat" parameter map for one chat. Like createVerifyRecvParams, it
         * returns an empty map when the current user has no useridx.
         */
        @JvmStatic
        fun createDeleteChatParams(roomIdx: String, chat: TalkInfo): Map<String, Any> {
            val map = HashMap<String, Any>()
            val sender = UserInfoManager.inst().getMyUserInfo().useridx()
            if (sender != null) {
                map["roomidx"] = roomIdx
                map["sender"] = sender
                map["type"] = "deletechat"
                val receiver = chat.receiver
                // receiver and listener are copied from the chat only when present, so a filled
                // map holds four to six keys.
                if (receiver != null) {
                    map["receiver"] = receiver
                }
                val listener = chat.listener
                if (listener != null) {
                    map["listener"] = listener
                }
                // The ckey comes from ChatRoomManager.createCkey at build time, not from the chat
                // being deleted.
                map["ckey"] = ChatRoomManager.createCkey()
            }
            return map
        }
    }

    /**
     * Shared room state: the room map, index info, message storage and the open room screen all
     * come from this one ChatRoomManager holder instance, so other code using that instance sees
     * changes made here.
     */
    val state: ChatRoomManager = ChatRoomManager.Holder.INSTANCE

    /**
     * Created on first use. It is declared as ApiCallRunner, so a few calls use its typed methods
     * directly while most reach it through reflection.
     */
    val chatService: ApiCallRunner by lazy { ApiClient.createChatService() }
    /**
     * starTalkService and bubbleService are typed Any, so they are reached only through the
     * reflective lookups below. Each one is created on first access.
     */
    val starTalkService: Any by lazy { ApiClient.createStarTalkService() }
    val bubbleService: Any by lazy { ApiClient.createBubbleService() }

    /**
     * Mutable backing holder; outside code gets only the read-only searchResults view of the same
     * data.
     */
    internal val _searchResults = MutableLiveData<List<HashTagInfo>>()
    val searchResults: LiveData<List<HashTagInfo>> = _searchResults

    /**
     * Cache of open chat default images. While it is non-empty, openChatDefaultImages answers from
     * it without sending a request.
     */
    internal val defaultImages = mutableListOf<OpenChatDefaultImageItem>()
    /**
     * Parses star talk startDT and endDT text in the yyyy-MM-dd HH:mm:ss pattern. It is used only
     * inside fetchStarTalkData, on the main thread.
     */
    internal val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
    /**
     * Re-formats parsed times into twelve digits: two each for year, month, day, hour, minute and
     * second. This fixed-width form is what filterStarTalkChats compares against chat times.
     */
    internal val idFormat = SimpleDateFormat("yyMMddHHmmss", Locale.KOREA)

    // Service methods are looked up through ClassTable and called by reflection; the cause of a failed invoke is rethrown.

    fun checkStarTalkChatCkey(request: RequestPostCheckStarTalkChatCkey, listener: IOnRequestListener<ResponsePostCheckStarTalkChatCkey>) {
        // Sends a star talk chat-key check through starTalkService, and
        // ChatRepositoryCheckChatCkeyCallback handles the reply. If the lookup or invoke throws,
        // the exception reaches the caller synchronously and nothing is sent.
        val service = starTalkService
        val call = try {
            (ClassResolver.resolve(
                (2999 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
                34 - KeyEvent.getModifierMetaStateMask().toByte(),
                (Process.myPid() shr 22) + 51
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", RequestPostCheckStarTalkChatCkey::class.java)
                .invoke(service, request) as Call<ResponsePostCheckStarTalkChatCkey>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ChatRepositoryCheckChatCkeyCallback(listener))
    }

    /**
     * Sends the request as the query map built by toMap, so only what that map holds reaches the
     * server. ResultRelayCallback, wrapping the listener, handles the reply.
     */
    fun confirmStarUser(request: RequestGetConfirmStarUser, listener: IOnRequestListener<ResponseGetConfirmStarUser>) {
        val service = starTalkService
        val params = request.toMap()
        val call = try {
            (ClassResolver.resolve(
                (2998 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                -16777181 - Color.rgb(0, 0, 0),
                51 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Map::class.java)
                .invoke(service, params) as Call<ResponseGetConfirmStarUser>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ResultRelayCallback(listener))
    }

    /**
     * Saves a star talk through starTalkService, passing the request object itself;
     * MessageCallback handles the reply.
     */
    fun saveStarTalk(request: RequestPostSaveStarTalk, listener: IOnRequestListener<ResponsePostSaveStarTalk>) {
        val service = starTalkService
        val call = try {
            (ClassResolver.resolve(
                (TextUtils.indexOf("", "", 0, 0) + 2998).toChar(),
                35 - ExpandableListView.getPackedPositionGroup(0L),
                50 - TextUtils.indexOf("", '0')
            ) as Class<*>)
                .getMethod("read", RequestPostSaveStarTalk::class.java)
                .invoke(service, request) as Call<ResponsePostSaveStarTalk>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(MessageCallback(listener))
    }

    /**
     * Fetches the star talk list using the request's toMap parameters;
     * ChatRepositoryStarTalkListCallback handles the reply.
     */
    fun starTalkList(request: RequestGetStarTalkList, listener: IOnRequestListener<ResponseGetStarTalkList>) {
        val service = starTalkService
        val params = request.toMap()
        val call = try {
            (ClassResolver.resolve(
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 2998).toChar(),
                35 - Drawable.resolveOpacity(0, 0),
                51 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", Map::class.java)
                .invoke(service, params) as Call<ResponseGetStarTalkList>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ChatRepositoryStarTalkListCallback(listener))
    }

    /**
     * Fetches star talk replies by sending the request object rather than a map;
     * NeutralButtonCallback handles the reply.
     */
    fun starTalkReplyList(request: RequestPostStarTalkReplyList, listener: IOnRequestListener<ResponsePostStarTalkReplyList>) {
        val service = starTalkService
        val call = try {
            val uptimeMillis = SystemClock.uptimeMillis()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            (ClassResolver.resolve(
                (uptimeMillis.compareTo(0L) + 2997).toChar(),
                currentThreadTimeMillis.compareTo(-1L) + 34,
                packedPositionForGroup.compareTo(0L) + 51
            ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", RequestPostStarTalkReplyList::class.java)
                .invoke(service, request) as Call<ResponsePostStarTalkReplyList>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(NeutralButtonCallback(listener))
    }

    /**
     * Updates a team room profile through starTalkService, not chatService;
     * TeamRoomProfileCallback handles the reply.
     */
    fun putTeamRoomProfile(request: RequestPutTeamRoomProfile, listener: IOnRequestListener<ResponsePutTeamRoomProfile>) {
        val service = starTalkService
        val call = try {
            (ClassResolver.resolve(
                (View.resolveSizeAndState(0, 0, 0) + 2998).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 35,
                51 - (KeyEvent.getMaxKeyCode() shr 16)
            ) as Class<*>)
                .getMethod("read", RequestPutTeamRoomProfile::class.java)
                .invoke(service, request) as Call<ResponsePutTeamRoomProfile>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(TeamRoomProfileCallback(listener))
    }

    /**
     * Posts ban words, passing roomId and the request body as two separate arguments to the
     * service method; ChatRepositoryBanWordsCallback handles the reply.
     */
    fun postBanWords(roomId: String, request: RequestPostBanWords, listener: IOnRequestListener<ResponsePostBanWords>) {
        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                Color.red(0).toChar(),
                View.getDefaultSize(0, 0) + 86,
                TextUtils.lastIndexOf("", '0', 0) + 16
            ) as Class<*>)
                .getMethod("IconCompatParcelizer", String::class.java, RequestPostBanWords::class.java)
                .invoke(service, roomId, request) as Call<ResponsePostBanWords>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ChatRepositoryBanWordsCallback(listener))
    }

    /**
     * Runs a no-argument chat service request and hands the outcome to ChatRoomsResultCallback,
     * which also gets this repository. When offline, it answers false without sending anything.
     */
    fun requestSecondary(callback: AppUtils.ResultCallback) {
        if (!AppUtils.isNetworkConnected()) {
            // Handler() binds to the calling thread's looper, so the false answer runs later on
            // that thread. On this path the callback never runs before this method returns.
            Handler().post { callback.onResult(false) }
            return
        }
        chatService.enqueueWithoutArgs().enqueue(ChatRoomsResultCallback(callback, this))
    }

    /**
     * Opens or creates a chat room for the given users and makes sure the current user is a
     * member. The listener gets (room, success, alreadyExisted), and each failure path that
     * answers uses (null, false, false). The early-exit paths, including reuse of an existing
     * room, answer synchronously before this method returns.
     */
    fun postChatRooms(request: RequestPostChatRooms, listener: ChatRoomManager.ChatRoomCallback) {
        // A null or empty user list is refused before any lookup.
        if (request.users.isNullOrEmpty()) {
            listener.onResult(null, false, false)
            return
        }

        // The current user's id is read from UserRepository; without it, the request stops here.
        val userId = (UserRepository.getInstance().myUserInfo.value as UserInfo).useridx
        if (userId.isNullOrEmpty()) {
            listener.onResult(null, false, false)
            return
        }

        // The current user is added only once, so a caller that already listed them gets no
        // duplicate. This changes the caller's own request list.
        if (!request.users.contains(userId)) {
            (request.users as MutableList<String>).add(userId)
        }

        // With fewer than three members, an existing room of type 0 or 6 is reused without a
        // server call. For example, users [A] plus the current user gives size 2. If
        // findRoomByUsers returns a type-0 room, the listener gets (room, true, true) and no
        // request is sent.
        if (request.users.size < 3) {
            AppContextHolder.getContext()
            val room = state.findRoomByUsers(request.users)
            if (room != null && (room.roomType == 0 || room.roomType == 6)) {
                listener.onResult(room, true, true)
                return
            }
        }

        // isSelfChat is set to true only when the current user is the sole member; otherwise it is
        // set to null, not false.
        request.isSelfChat = if (request.users.size == 1 && request.users[0] == userId) true else null

        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                TextUtils.getCapsMode("", 0, 0).toChar(),
                86 - TextUtils.indexOf("", ""),
                15 - (ViewConfiguration.getPressedStateDuration() shr 16)
            ) as Class<*>)
                .getMethod("read", RequestPostChatRooms::class.java)
                .invoke(service, request) as Call<ResponsePostChatRooms>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // When there is a body, the room is built from roominfo, saved into state and reported. A
        // missing body, or a transport failure, reports (null, false, false).
        call.enqueue(object : Callback<ResponsePostChatRooms> {
            override fun onResponse(call: Call<ResponsePostChatRooms>, response: Response<ResponsePostChatRooms>) {
                response.body()?.let { body ->
                    var room: RoomInfo? = body.roominfo?.let { RoomInfo(it) }
                    val roomIdx = room?.roomIdx
                    // Whether the room was already known is read before saveRoom, so the flag
                    // reflects the map as it was before this reply was stored.
                    val existing = if (roomIdx != null) state.roomInfoMap.get(roomIdx) else null
                    val exists = existing != null
                    // room becomes whatever saveRoom returns, and success is judged from that
                    // value.
                    room = room?.let { state.saveRoom(appContext, it) }

                    // When the server lists removed users, a toast is shown. The listener is then
                    // answered from syncUsers' completion callback rather than immediately.
                    if (!body.removeusers.isNullOrEmpty()) {
                        AppUtils.showToast(appContext, appContext.getString(2131755488), Toast.LENGTH_SHORT)
                        UserRepository.getInstance().syncUsers {
                            listener.onResult(room, room != null, exists)
                        }
                    } else {
                        listener.onResult(room, room != null, exists)
                    }
                } ?: listener.onResult(null, false, false)
            }

            // The failure is logged through ApiLogger before the listener hears it.
            override fun onFailure(call: Call<ResponsePostChatRooms>, t: Throwable) {
                ApiLogger.log(call, t)
                listener.onResult(null, false, false)
            }
        })
    }

    /**
     * Loads one room by id through the typed getChatRoomByRoomIdx call. ChatRoomByIdxCallback,
     * which also gets this repository, handles the reply.
     */
    fun requestChatRoom(roomId: String, callback: ChatRoomManager.OnRoomInfoListener) {
        chatService.getChatRoomByRoomIdx(roomId).enqueue(ChatRoomByIdxCallback(callback, this))
    }

    /**
     * Deletes a chat room. When offline, it answers (false, null) later on the calling thread's
     * looper. Otherwise it sends a message made from a string resource formatted with the current
     * user's display name in that room. DeleteChatRoomsCallback handles the reply with access to
     * this repository.
     */
    fun deleteChatRoom(roomId: String, listener: IOnRequestListener<ResponseDeleteChatRoomsByRoomIdx>) {
        if (!AppUtils.isNetworkConnected()) {
            Handler().post { listener.onResult(false, null) }
            return
        }
        val userName = ChatMessageUtils.getUserDisplayName(
            AppContextHolder.getContext(),
            roomId,
            (UserRepository.getInstance().myUserInfo.value as UserInfo).useridx
        )
        val format = AppContextHolder.getContext().getString(2131755307)
        val message = String.format(format, userName)
        val request = RequestDeleteChatRoomsByRoomIdx(message)
        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                View.getDefaultSize(0, 0).toChar(),
                86 - View.MeasureSpec.getSize(0),
                16 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
            ) as Class<*>)
                .getMethod("read", String::class.java, RequestDeleteChatRoomsByRoomIdx::class.java)
                .invoke(service, roomId, request) as Call<ResponseDeleteChatRoomsByRoomIdx>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(DeleteChatRoomsCallback(listener, this))
    }

    /**
     * Sets the room alarm. Only a body with ret == true counts as success: the reply's roomalarm
     * value is then written into state under "roomalarm" and the listener gets (true, 0).
     */
    fun postChatRoomsAlarm(roomId: String, request: RequestPostChatRoomsAlarm, listener: AppUtils.ResultListener) {
        val service = chatService
        val call = try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val minVolume = AudioTrack.getMinVolume()
            (ClassResolver.resolve(
                (elapsedRealtime.compareTo(0L) - 1).toChar(),
                zoomControlsTimeout.compareTo(0L) + 85,
                15 - minVolume.compareTo(0.0f)
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", String::class.java, RequestPostChatRoomsAlarm::class.java)
                .invoke(service, roomId, request) as Call<ResponsePostChatRoomsAlarm>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(object : Callback<ResponsePostChatRoomsAlarm> {
            override fun onResponse(call: Call<ResponsePostChatRoomsAlarm>, response: Response<ResponsePostChatRoomsAlarm>) {
                val body = response.body()
                if (body != null && body.ret == true) {
                    state.updateRoomValues(appContext, "roomalarm", response.body()?.roomalarm)
                    listener.onResult(true, 0)
                    return
                }
                // Any other reply passes the server's errorCode, or -1 when there is no body or no
                // code. Transport failures also report -1.
                listener.onResult(false, response.body()?.errorCode ?: -1)
            }

            override fun onFailure(call: Call<ResponsePostChatRoomsAlarm>, t: Throwable) {
                ApiLogger.log(call, t)
                listener.onResult(false, -1)
            }
        })
    }

    /**
     * Same flow as postChatRoomsAlarm, except that a success stores the reply's roomfavorite under
     * "roomfavorite".
     */
    fun postChatRoomsFavorite(roomId: String, request: RequestPostChatRoomsFavorite, listener: AppUtils.ResultListener) {
        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                Color.green(0).toChar(),
                86 - Color.green(0),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15
            ) as Class<*>)
                .getMethod("write", String::class.java, RequestPostChatRoomsFavorite::class.java)
                .invoke(service, roomId, request) as Call<ResponsePostChatRoomsFavorite>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(object : Callback<ResponsePostChatRoomsFavorite> {
            override fun onResponse(call: Call<ResponsePostChatRoomsFavorite>, response: Response<ResponsePostChatRoomsFavorite>) {
                val body = response.body()
                if (body != null && body.ret == true) {
                    state.updateRoomValues(appContext, "roomfavorite", response.body()?.roomfavorite)
                    listener.onResult(true, 0)
                    return
                }
                listener.onResult(false, response.body()?.errorCode ?: -1)
            }

            override fun onFailure(call: Call<ResponsePostChatRoomsFavorite>, t: Throwable) {
                ApiLogger.log(call, t)
                listener.onResult(false, -1)
            }
        })
    }

    /**
     * Same flow as postChatRoomsAlarm, except that a success stores the reply's editedname under
     * "editedname".
     */
    fun putChatRoomsName(roomId: String, request: RequestPutChatRoomsName, listener: AppUtils.ResultListener) {
        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                86 - KeyEvent.keyCodeFromString(""),
                View.MeasureSpec.getMode(0) + 15
            ) as Class<*>)
                .getMethod("write", String::class.java, RequestPutChatRoomsName::class.java)
                .invoke(service, roomId, request) as Call<ResponsePutChatRoomsName>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(object : Callback<ResponsePutChatRoomsName> {
            override fun onResponse(call: Call<ResponsePutChatRoomsName>, response: Response<ResponsePutChatRoomsName>) {
                val body = response.body()
                if (body != null && body.ret == true) {
                    state.updateRoomValues(appContext, "editedname", response.body()?.editedname)
                    listener.onResult(true, 0)
                    return
                }
                listener.onResult(false, response.body()?.errorCode ?: -1)
            }

            override fun onFailure(call: Call<ResponsePutChatRoomsName>, t: Throwable) {
                ApiLogger.log(call, t)
                listener.onResult(false, -1)
            }
        })
    }

    /**
     * Requests the next page of a room's messages. When offline or given a blank roomidx, it
     * answers (null, null, false, 0) later on the calling thread. Otherwise it fixes the page
     * starts in state before sending. ChatRoomMessagesCallback then receives the listener, this
     * repository and the request carrying those starts.
     */
    fun getChatRoomsMessages(request: RequestGetChatRoomsMessages, listener: MessagesCallback) {
        if (!AppUtils.isNetworkConnected()) {
            Handler().post { listener.onResult(null, null, false, 0L) }
            return
        }

        val roomId = request.roomidx
        // A null, empty or whitespace-only id all stop here.
        if (roomId == null || roomId.isBlank()) {
            Handler().post { listener.onResult(null, null, false, 0L) }
            return
        }

        val indexInfo = state.getIndexInfo(roomId)
        // A stored start is reused so that paging continues; otherwise paging begins just after
        // the last known message. For example, startIdx 0 with lastIdx 120 gives 121, while a
        // stored startIdx of 80 stays 80.
        val startIdx = if (indexInfo.startIdx > 0L) indexInfo.startIdx else indexInfo.lastIdx + 1L
        indexInfo.startIdx = startIdx
        // The deleted-message start follows the same rule: lastDidx 7 with no stored start gives
        // startDidx 8.
        indexInfo.startDidx = if (indexInfo.startDidx > 0L) indexInfo.startDidx else indexInfo.lastDidx + 1L
        val startDidx = indexInfo.startDidx

        // lastIdx and lastDidx are written back unchanged; only the two start values can differ
        // from what was stored.
        state.saveIndexInfo(AppContextHolder.getContext(), roomId, indexInfo.lastIdx, startIdx, indexInfo.lastDidx, startDidx)
        request.startidx = startIdx.toString()
        request.startdidx = startDidx.toString()

        val service = chatService
        val params = request.toMap()
        val call = try {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            (ClassResolver.resolve(
                convertQuartSecToDecDegrees.compareTo(0.0).toChar(),
                86 - View.resolveSizeAndState(0, 0, 0),
                complexToFraction.compareTo(0.0f) + 15
            ) as Class<*>)
                .getMethod("write", String::class.java, Map::class.java)
                .invoke(service, roomId, params) as Call<ResponseGetChatRoomsMessages>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The callback gets the same request object, so it can read the startidx and startdidx set
        // above.
        call.enqueue(ChatRoomMessagesCallback(listener, this, request))
    }

    /**
     * Stores the raw chats, merges them with what state holds for roomIdx, stores the merged list
     * and returns it. If the merge yields nothing, the screen and notifications are left alone. It
     * must run in a coroutine and switches to Main only to add messages to the open room screen.
     */
    suspend fun handleMessages(
        request: RequestGetChatRoomsMessages,
        room: RoomInfo?,
        roomIdx: String?,
        chats: List<TalkInfo>?
    ): List<TalkInfo> {
        val context = AppContextHolder.getContext()
        state.updateMessages(context, chats)
        val merged = state.mergeMessages(context, roomIdx, chats)
        state.updateMessages(context, merged)
        if (merged.isNullOrEmpty()) {
            return merged
        }

        var notify = false
        // Decides whether to notify. A room other than the one on screen always notifies, and so
        // does the case of no open screen with a non-null roomidx. The on-screen room gets the
        // messages added directly and notifies only when that screen is not in the foreground. For
        // example, room 12 open while the app is in the background gets the messages on screen and
        // still notifies.
        if (request.roomidx != state.roomScreen?.getRoomIdx()) {
            notify = true
        } else {
            withContext(Dispatchers.Main) { state.roomScreen?.addMessages(merged) }
            val activeRoom = state.roomScreen
            if (activeRoom != null && !activeRoom.isForeground()) {
                notify = true
            }
        }
        if (notify) {
            state.notifyNewMessages(context, room, merged)
        }
        return merged
    }

    /**
     * Sends timestamp as the room's last chat idx through RequestPostChatRoomsLastChatIdx and
     * reports the ret flag. A timestamp of zero or less answers (false, null) synchronously.
     * Otherwise the listener runs on the main thread.
     */
    fun requestRoomVotes(roomId: String, timestamp: Long, listener: IOnRequestListener<BaseResponse>) {
        if (timestamp <= 0L) {
            listener.onResult(false, null)
            return
        }
        // Uses a fresh Main scope that is not tied to any lifecycle, so the request runs to
        // completion even if the caller goes away.
        CoroutineScope(Dispatchers.Main).launch {
            // The blocking execute runs on IO. Any exception, including a failed reflective
            // lookup, becomes a null response instead of reaching the caller.
            val response = withContext(Dispatchers.IO) {
                try {
                    val service = chatService
                    val call = try {
                        (ClassResolver.resolve(
                            TextUtils.indexOf("", "").toChar(),
                            AudioTrack.getMinVolume().compareTo(0.0f) + 86,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 16
                        ) as Class<*>)
                            .getMethod("IconCompatParcelizer", String::class.java, RequestPostChatRoomsLastChatIdx::class.java)
                            .invoke(service, roomId, RequestPostChatRoomsLastChatIdx(timestamp)) as Call<*>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    call.execute()
                } catch (e: Exception) {
                    null
                }
            }
            // A null response or body gives (false, null). A body whose ret is not true gives
            // (false, body), so callers can still read its fields.
            val body = response?.body() as BaseResponse?
            listener.onResult(body?.ret == true, body)
        }
    }

    /**
     * Reads the room's votes, using an empty BaseRequest's map as parameters. When offline, it
     * answers (false, null) later on the calling thread.
     */
    fun getChatRoomsVotes(roomId: String, listener: IOnRequestListener<ResponseGetChatRoomsVotes>) {
        if (!AppUtils.isNetworkConnected()) {
            Handler().post { listener.onResult(false, null) }
            return
        }
        val service = chatService
        val params = BaseRequest().toMap()
        val call = try {
            (ClassResolver.resolve(
                KeyEvent.keyCodeFromString("").toChar(),
                86 - View.MeasureSpec.getSize(0),
                15 - View.MeasureSpec.getMode(0)
            ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", String::class.java, Map::class.java)
                .invoke(service, roomId, params) as Call<ResponseGetChatRoomsVotes>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ResultRelayCallback(listener))
    }

    /**
     * Creates a vote in the room and follows the same offline rule as getChatRoomsVotes;
     * ResultRelayCallback handles the reply.
     */
    fun postChatRoomsVotes(roomId: String, request: RequestPostChatRoomsVotes, listener: IOnRequestListener<ResponsePostChatRoomsVotes>) {
        if (!AppUtils.isNetworkConnected()) {
            Handler().post { listener.onResult(false, null) }
            return
        }
        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                86 - Color.blue(0),
                14 - TextUtils.indexOf("", '0')
            ) as Class<*>)
                .getMethod("IconCompatParcelizer", String::class.java, RequestPostChatRoomsVotes::class.java)
                .invoke(service, roomId, request) as Call<ResponsePostChatRoomsVotes>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ResultRelayCallback(listener))
    }

    /**
     * Reads one vote. voteIdx is passed as a primitive long, so the lookup names
     * Long::class.javaPrimitiveType; a boxed Long parameter type would not match that method.
     */
    fun chatRoomsVoteByIdx(roomId: String, voteIdx: Long, listener: IOnRequestListener<ResponseGetChatRoomsVotesByVoteIdx>) {
        if (!AppUtils.isNetworkConnected()) {
            Handler().post { listener.onResult(false, null) }
            return
        }
        val service = chatService
        val params = BaseRequest().toMap()
        val call = try {
            (ClassResolver.resolve(
                ExpandableListView.getPackedPositionType(0L).toChar(),
                TextUtils.indexOf("", "", 0) + 86,
                15 - View.MeasureSpec.getMode(0)
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", String::class.java, Long::class.javaPrimitiveType, Map::class.java)
                .invoke(service, roomId, voteIdx, params) as Call<ResponseGetChatRoomsVotesByVoteIdx>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(VoteByIdxCallback(listener))
    }

    /**
     * Creates an open chat; ChatRepositoryOpenChatCallback handles the reply with access to this
     * repository.
     */
    fun postOpenChat(request: RequestPostOpenChat, listener: IOnRequestListener<ResponsePostOpenChat>) {
        val service = chatService
        val call = try {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            (ClassResolver.resolve(
                (1 - scrollFriction.compareTo(0.0f)).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 86,
                elapsedRealtimeNanos.compareTo(0L) + 14
            ) as Class<*>)
                .getMethod("write", RequestPostOpenChat::class.java)
                .invoke(service, request) as Call<ResponsePostOpenChat>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ChatRepositoryOpenChatCallback(listener, this))
    }

    /**
     * Reads the open chat community count, passing count as a primitive long together with an
     * empty BaseRequest map.
     */
    fun communityCount(count: Long, listener: IOnRequestListener<ResponseGetOpenChatCommunityCount>) {
        val service = chatService
        val params = BaseRequest().toMap()
        val call = try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            (ClassResolver.resolve(
                (MotionEvent.axisFromString("") + 1).toChar(),
                85 - TextUtils.indexOf("", '0'),
                elapsedRealtime.compareTo(0L) + 14
            ) as Class<*>)
                .getMethod("read", Long::class.javaPrimitiveType, Map::class.java)
                .invoke(service, count, params) as Call<ResponseGetOpenChatCommunityCount>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(GetOpenChatCommunityCountCallback(listener))
    }

    /**
     * When defaultImages holds anything, answers from it by building a ret = true response on the
     * calling thread's looper. Otherwise it fetches the images, and
     * GetOpenChatDefaultImagesCallback, which gets this repository, handles the reply.
     */
    fun openChatDefaultImages(listener: IOnRequestListener<in ResponseGetOpenChatDefaultImages>) {
        if (defaultImages.isNotEmpty()) {
            Handler().post {
                val images = ResponseGetOpenChatDefaultImages()
                images.ret = true
                // A copy is handed out, so a listener that changes the list does not change the
                // cache.
                images.images = ArrayList(defaultImages)
                listener.onResult(true, images)
            }
            return
        }
        chatService.getOpenChatDefaultImages().enqueue(GetOpenChatDefaultImagesCallback(listener, this))
    }

    /**
     * Searches open chats with the request's map; GetOpenChatSearchCallback handles the reply.
     */
    fun openChatSearch(request: RequestGetOpenChatSearch, listener: IOnRequestListener<ResponseGetOpenChatSearch>) {
        val service = chatService
        val params = request.toMap()
        val call = try {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            (ClassResolver.resolve(
                convertQuartSecToDecDegrees.compareTo(0.0).toChar(),
                85 - TextUtils.lastIndexOf("", '0', 0),
                15 - ((Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$ItemReceiver", Map::class.java)
                .invoke(service, params) as Call<ResponseGetOpenChatSearch>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(GetOpenChatSearchCallback(listener))
    }

    /**
     * Edits an open chat; PutOpenChatCallback handles the reply with access to this repository.
     */
    fun putOpenChat(roomId: String, request: RequestPutOpenChat, listener: IOnRequestListener<ResponsePutOpenChat>) {
        val service = chatService
        val call = try {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            (ClassResolver.resolve(
                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                85 - packedPositionForChild.compareTo(0L),
                AndroidCharacter.getMirror('0').code - 33
            ) as Class<*>)
                .getMethod("read", String::class.java, RequestPutOpenChat::class.java)
                .invoke(service, roomId, request) as Call<ResponsePutOpenChat>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(PutOpenChatCallback(listener, this))
    }

    /**
     * Posts an anonymous profile for an open chat; ChatRepositoryAnonymousProfileCallback handles
     * the reply with access to this repository.
     */
    fun postOpenChatAnonymousProfile(roomId: String, request: RequestPostOpenChatAnonymousProfile, listener: IOnRequestListener<ResponsePostOpenChatAnonymousProfile>) {
        val service = chatService
        val call = try {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            (ClassResolver.resolve(
                TextUtils.indexOf("", "").toChar(),
                87 - elapsedRealtimeNanos.compareTo(0L),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 15
            ) as Class<*>)
                .getMethod("write", String::class.java, RequestPostOpenChatAnonymousProfile::class.java)
                .invoke(service, roomId, request) as Call<ResponsePostOpenChatAnonymousProfile>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ChatRepositoryAnonymousProfileCallback(listener, this))
    }

    /**
     * Removes a ban on userId in roomId through the typed enqueueBan call, without reflection;
     * DeleteOpenChatBanListener gets this repository.
     */
    fun deleteOpenChatBan(roomId: String, userId: String, listener: IOnRequestListener<ResponseDeleteOpenChatBan>) {
        chatService.enqueueBan(roomId, userId).enqueue(DeleteOpenChatBanListener(listener, this))
    }

    /**
     * Sends an open chat ban rejoin with an empty BaseRequest as the body;
     * OpenChatBanRejoinCallback handles the reply with access to this repository.
     */
    fun putOpenChatBanRejoin(roomId: String, listener: IOnRequestListener<ResponsePutOpenChatBanRejoin>) {
        val service = chatService
        val request = BaseRequest()
        val call = try {
            (ClassResolver.resolve(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                86 - KeyEvent.keyCodeFromString(""),
                TextUtils.lastIndexOf("", '0', 0, 0) + 16
            ) as Class<*>)
                .getMethod("write", String::class.java, BaseRequest::class.java)
                .invoke(service, roomId, request) as Call<ResponsePutOpenChatBanRejoin>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(OpenChatBanRejoinCallback(listener, this))
    }

    /**
     * Removes a block on userId through the typed enqueueBlock call; DeleteOpenChatBlockListener
     * gets this repository.
     */
    fun deleteOpenChatBlock(roomId: String, userId: String, listener: IOnRequestListener<ResponseDeleteOpenChatBlock>) {
        chatService.enqueueBlock(roomId, userId).enqueue(DeleteOpenChatBlockListener(listener, this))
    }

    /**
     * Loads open chat details with an empty BaseRequest map; OpenChatCallback gets only the
     * listener.
     */
    fun getOpenChat(roomId: String, listener: IOnRequestListener<ResponseGetOpenChat>) {
        chatService.getOpenChat(roomId, BaseRequest().toMap()).enqueue(OpenChatCallback(listener))
    }

    /**
     * Checks an open chat password through the typed service method;
     * ChatRepositoryBaseResponseCallback handles the BaseResponse.
     */
    fun putOpenChatPasswordValidate(roomId: String, request: RequestPutOpenChatPasswordValidate, listener: IOnRequestListener<BaseResponse>) {
        chatService.putOpenChatPasswordValidate(roomId, request).enqueue(ChatRepositoryBaseResponseCallback(listener))
    }

    /** Hands the open chat's manager role to another member; the answer keeps the returned room. */
    fun putOpenChatManager(roomId: String, request: RequestPutOpenChatManager, listener: IOnRequestListener<ResponsePutOpenChatManager>) {
        chatService.putOpenChatManager(roomId, request).enqueue(OpenChatManagerCallback(listener, this))
    }

    /**
     * Joins an open chat; OpenChatJoinCallback handles the reply with access to this repository.
     */
    fun putOpenChatJoin(roomId: String, request: RequestPutOpenChatJoin, listener: IOnRequestListener<ResponsePutOpenChatJoin>) {
        val service = chatService
        val call = try {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val uptimeMillis = SystemClock.uptimeMillis()
            (ClassResolver.resolve(
                (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                87 - uptimeMillis.compareTo(0L),
                15 - KeyEvent.getDeadChar(0, 0)
            ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", String::class.java, RequestPutOpenChatJoin::class.java)
                .invoke(service, roomId, request) as Call<ResponsePutOpenChatJoin>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(OpenChatJoinCallback(listener, this))
    }

    /**
     * Posts open chat sub managers; MultiChoiceItemsCallback handles the reply with access to this
     * repository.
     */
    fun postOpenChatSubManager(roomId: String, request: RequestPostOpenChatSubManager, listener: IOnRequestListener<ResponsePostOpenChatSubManager>) {
        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                View.resolveSizeAndState(0, 0, 0).toChar(),
                Drawable.resolveOpacity(0, 0) + 86,
                15 - ExpandableListView.getPackedPositionGroup(0L)
            ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", String::class.java, RequestPostOpenChatSubManager::class.java)
                .invoke(service, roomId, request) as Call<ResponsePostOpenChatSubManager>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(MultiChoiceItemsCallback(listener, this))
    }

    /**
     * Sends the open chat redbell request for the current user. Without a useridx, it answers
     * (false, null) synchronously, before this method returns.
     */
    fun openChatRedbell(roomId: String, request: RequestGetOpenChatRedbell, listener: IOnRequestListener<BaseResponse>) {
        val userId = (UserRepository.getInstance().myUserInfo.value as UserInfo).useridx
        if (userId.isNullOrEmpty()) {
            listener.onResult(false, null)
            return
        }
        val service = chatService
        val params = request.toMap()
        val call = try {
            (ClassResolver.resolve(
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 86,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", String::class.java, String::class.java, Map::class.java)
                .invoke(service, roomId, userId, params) as Call<BaseResponse>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(ChatRepositoryBaseResponseCallback(listener))
    }

    /**
     * Fetches star talk data with an empty BaseRequest map through chatService, not
     * starTalkService; StarTalkCallback handles the reply.
     */
    fun starTalkFetch(listener: IOnRequestListener<ResponseStarTalk>) {
        val service = chatService
        val params = BaseRequest().toMap()
        val call = try {
            (ClassResolver.resolve(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 87,
                KeyEvent.keyCodeFromString("") + 15
            ) as Class<*>)
                .getMethod("MediaMetadataCompat", Map::class.java)
                .invoke(service, params) as Call<ResponseStarTalk>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(StarTalkCallback(listener))
    }

    /**
     * Reads a star talk by orderId with an empty BaseRequest map; StarTalkOrderCallback handles
     * the reply.
     */
    fun starTalkByOrderId(orderId: String, listener: IOnRequestListener<ResponseGetStarTalkByOrderId>) {
        val service = chatService
        val params = BaseRequest().toMap()
        val call = try {
            (ClassResolver.resolve(
                Color.blue(0).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 87,
                TextUtils.indexOf("", '0', 0, 0) + 16
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$MediaItem", String::class.java, Map::class.java)
                .invoke(service, orderId, params) as Call<ResponseGetStarTalkByOrderId>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(StarTalkOrderCallback(listener))
    }

    /**
     * Stand-in: asks whether a star talk order's artist selection may be sent (app.StarTalkOrderModel
     * .checkArtistSelect; o.StarTalkCheckArtistSelectCallback is its reply's callback). The service
     * method of that request stands nowhere in the tree, so the listener hears a failure.
     */
    fun starTalkCheckArtistSelect(request: RequestGetStarTalkCheckArtistSelect, listener: IOnRequestListener<in ResponseGetStarTalkCheckArtistSelect>) {
        listener.onResult(false, null)
    }

    /**
     * Posts to a star talk order with a body of type RequestGetStarTalkByOrderId; OnCancelCallback
     * handles the reply.
     */
    fun postStarTalkByOrderId(orderId: String, request: RequestGetStarTalkByOrderId, listener: IOnRequestListener<ResponsePostStarTalkByOrderId>) {
        val service = chatService
        val call = try {
            (ClassResolver.resolve(
                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                85 - TextUtils.lastIndexOf("", '0', 0),
                15 - View.MeasureSpec.getSize(0)
            ) as Class<*>)
                .getMethod("write", String::class.java, RequestGetStarTalkByOrderId::class.java)
                .invoke(service, orderId, request) as Call<ResponsePostStarTalkByOrderId>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(OnCancelCallback(listener))
    }

    /**
     * Restores a room's star talk messages. A null or empty roomidx answers (false, null) on the
     * main looper rather than the calling thread's. Otherwise NegativeButtonIconCallback handles
     * the reply.
     */
    fun postStarTalkRestore(request: RequestPostStarTalkRestore, listener: IOnRequestListener<ResponsePostStarTalkRestore>) {
        if (request.roomidx.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).post { listener.onResult(false, null) }
            return
        }
        val service = chatService
        val roomId = request.roomidx
        val call = try {
            val complexToFloat = TypedValue.complexToFloat(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            (ClassResolver.resolve(
                complexToFloat.compareTo(0.0f).toChar(),
                scrollFriction.compareTo(0.0f) + 85,
                15 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", String::class.java, RequestPostStarTalkRestore::class.java)
                .invoke(service, roomId, request) as Call<ResponsePostStarTalkRestore>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        call.enqueue(NegativeButtonIconCallback(listener))
    }

    /**
     * Loads bubble messages for one room. If the room has a bubble web cache and the user has a
     * token, it first fetches that feed, reloading the room once on a 404, and keeps only chats
     * inside star talk windows. It delivers them if they line up with the local indices; otherwise
     * it pages through restore requests until no next index comes back. Listener calls happen on
     * Main, and failures answer (null, null, false, 0). listener may be null, in which case the
     * work still runs.
     */
    fun getBubbleMessages(request: RequestGetChatRoomsMessages, listener: MessagesCallback?) {
        // The offline, no-id and unknown-room answers are launched on Main rather than given
        // inline, so they arrive after this method returns.
        if (!AppUtils.isNetworkConnected()) {
            CoroutineScope(Dispatchers.Main).launch { listener?.onResult(null, null, false, 0L) }
            return
        }

        val roomId = request.roomidx
        if (roomId.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.Main).launch { listener?.onResult(null, null, false, 0L) }
            return
        }

        // Only rooms already in state are served; an unknown room id is answered as a failure
        // without asking the server.
        val room = state.roomInfoMap.get(roomId)
        if (room == null) {
            CoroutineScope(Dispatchers.Main).launch { listener?.onResult(null, null, false, 0L) }
            return
        }

        // Network work runs on IO in a scope that nothing here cancels; each answer switches to
        // Main.
        CoroutineScope(Dispatchers.IO).launch {
            val indexInfo = state.getIndexInfo(roomId)
            // Example for the early exit below: a non-subscription room with lastChatIdx 900,
            // local lastIdx 950 and no paging start answers (null, null, false, 0) without any
            // request. A room without openChatInfo never exits at that check.
            val openChatInfo = room.openChatInfo
            // Nothing newer than what is stored locally
            if (openChatInfo != null && !openChatInfo.isTordaNexBubbleSubscription
                && room.lastChatIdx > 0L
                && room.lastChatIdx <= indexInfo.lastIdx
                && indexInfo.startIdx <= 0L
            ) {
                withContext(Dispatchers.Main) { listener?.onResult(null, null, false, 0L) }
                return@launch
            }

            // A null or empty webCache skips the cached feed and goes straight to the restore
            // loop, and so does an empty token.
            val webCache = room.openChatInfo?.bubbleTalk?.webCache
            if (!webCache.isNullOrEmpty()) {
                val token = UserInfoManager.inst().getMyUserInfo().getUserToken()
                if (!token.isNullOrEmpty()) {
                    // Exceptions from the first fetch, including reflective ones, become a null
                    // response, so the code falls through instead of ending the coroutine.
                    var response: Response<*>? = try {
                        val service = bubbleService
                        val call = try {
                            (ClassResolver.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1,
                                ImageFormat.getBitsPerPixel(0) + 36
                            ) as Class<*>)
                                .getMethod("read", String::class.java, String::class.java)
                                .invoke(service, webCache, token) as Call<*>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        call.execute()
                    } catch (e: Exception) {
                        null
                    }

                    // The cached location is gone: reload the room and retry with its new cache
                    if (response != null && response.code() == 404) {
                        try {
                            // The room is reloaded synchronously. If anything here throws, the 404
                            // response is kept, and its body() is null under Retrofit.
                            val roomInfo = chatService.getChatRoomByRoomIdx(request.roomidx).execute().body()?.roominfo
                            if (roomInfo != null) {
                                // The reloaded room is stored before the cache value is read again
                                // for the retry.
                                state.saveRoom(appContext, RoomInfo(roomInfo))
                                val retryCache = room.openChatInfo?.bubbleTalk?.webCache
                                if (retryCache != null) {
                                    val service = bubbleService
                                    val call = try {
                                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                        (ClassResolver.resolve(
                                            ExpandableListView.getPackedPositionType(0L).toChar(),
                                            currentThreadTimeMillis.compareTo(-1L) - 1,
                                            35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                        ) as Class<*>)
                                            .getMethod("read", String::class.java, String::class.java)
                                            .invoke(service, retryCache, token) as Call<*>
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    response = call.execute()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // A null response, a non-2xx response or a body without data all give null
                    // chats. That leads to an empty filtered list and a fall-through to the
                    // restore loop.
                    val body = response?.body() as BubbleResponse<ResponseGetRoomMessage>?
                    val chats = body?.data?.chats
                    // Only chats inside a star talk window survive; see filterStarTalkChats.
                    val filtered = filterStarTalkChats(roomId, chats)
                    if (filtered.isNotEmpty()) {
                        // The feed is used only when it meets local data. While paging back
                        // (startIdx > 0), it needs a chat older than the start, for example
                        // startIdx 500 and a chat with idx 480. Otherwise it needs the exact last
                        // stored idx, for example lastIdx 1200 and a chat with idx 1200. No match
                        // falls through to the restore loop.
                        val match = if (indexInfo.startIdx > 0L) {
                            filtered.firstOrNull { it.idx < indexInfo.startIdx }
                        } else {
                            filtered.firstOrNull { it.idx == indexInfo.lastIdx }
                        }
                        if (match != null) {
                            withContext(Dispatchers.Main) {
                                // The whole filtered list, not just the matching chat, goes
                                // through handleMessages. hasMore is false and nextIdx is the
                                // stored startIdx.
                                listener?.onResult(handleMessages(request, room, roomId, filtered), null, false, indexInfo.startIdx)
                            }
                            return@launch
                        }
                    }
                }
            }

            // The paging start follows the same rule as in getChatRoomsMessages. For example,
            // startIdx 0 and lastIdx 1200 make the first restore start at 1201.
            var nextIdx = if (indexInfo.startIdx > 0L) indexInfo.startIdx else indexInfo.lastIdx + 1L
            // Loops while the server keeps supplying a next index; each pass sends one restore
            // request.
            while (nextIdx > 0L) {
                // The start is saved before each request, with -1 for both didx values, so state
                // records the page being asked for.
                state.saveIndexInfo(AppContextHolder.getContext(), roomId, indexInfo.lastIdx, nextIdx, -1L, -1L)
                val restoreRequest = RequestPostStarTalkRestore(roomId, 200L, false)
                restoreRequest.startidx = nextIdx
                // nextIdx is cleared before the request, so the loop ends unless the reply sets it
                // again.
                nextIdx = 0L
                restoreRequest.orderBy = 1

                var response: Response<*>? = try {
                    val service = chatService
                    val roomIdx = request.roomidx
                    val call = try {
                        (ClassResolver.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 86,
                            ExpandableListView.getPackedPositionChild(0L) + 16
                        ) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", String::class.java, RequestPostStarTalkRestore::class.java)
                            .invoke(service, roomIdx, restoreRequest) as Call<*>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    call.execute()
                } catch (e: Exception) {
                    null
                }

                // Retry once when the restore did not succeed
                if (response == null || !response.isSuccessful || (response.body() as ResponsePostStarTalkRestore?)?.ret != true) {
                    try {
                        // The second attempt sends the same request object with retryFlag set to
                        // 1. If it throws, the first response is kept.
                        restoreRequest.retryFlag = 1
                        val service = chatService
                        val roomIdx = request.roomidx
                        val call = try {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            (ClassResolver.resolve(
                                (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                                86 - Color.green(0),
                                TextUtils.indexOf("", '0') + 16
                            ) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", String::class.java, RequestPostStarTalkRestore::class.java)
                                .invoke(service, roomIdx, restoreRequest) as Call<*>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        response = call.execute()
                    } catch (e: Exception) {
                    }
                }

                // Only a transport failure or a non-2xx status ends the load with a failure
                // answer. A 2xx reply whose ret is not true carries on and uses whatever body it
                // has.
                if (response == null || !response.isSuccessful) {
                    withContext(Dispatchers.Main) { listener?.onResult(null, null, false, 0L) }
                    return@launch
                }

                val restored = response.body() as ResponsePostStarTalkRestore?
                if (restored != null) {
                    // A null nextIdx leaves the value at 0, which ends the loop after this pass.
                    restored.nextIdx?.let { nextIdx = it }
                    val restoredChats = restored.chats
                    if (restoredChats != null) {
                        withContext(Dispatchers.Main) {
                            // Chats that fail to convert into TalkInfo are dropped instead of
                            // failing the whole page.
                            val restoredMessages = restoredChats.mapNotNull { runCatching { TalkInfo(it) }.getOrNull() }
                            // hasMore is true exactly when the reply gave a positive nextIdx. A
                            // reply without chats sends no answer for that page.
                            listener?.onResult(handleMessages(request, room, roomId, restoredMessages), null, nextIdx > 0L, nextIdx)
                        }
                    }
                }

                // Everything restored: report the last chat idx to the server
                if (nextIdx == 0L) {
                    // Only non-subscription open chats report the last chat idx, and the value is
                    // read fresh from state.
                    val info = room.openChatInfo
                    if (info != null && !info.isTordaNexBubbleSubscription) {
                        val lastIdx = state.getIndexInfo(roomId).lastIdx
                        val lastChatIdxRequest = RequestPostChatRoomsLastChatIdx(lastIdx)
                        try {
                            val service = chatService
                            val call = try {
                                val minVolume = AudioTrack.getMinVolume()
                                (ClassResolver.resolve(
                                    TextUtils.indexOf("", "").toChar(),
                                    minVolume.compareTo(0.0f) + 86,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 16
                                ) as Class<*>)
                                    .getMethod("IconCompatParcelizer", String::class.java, RequestPostChatRoomsLastChatIdx::class.java)
                                    .invoke(service, roomId, lastChatIdxRequest) as Call<*>
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val lastResponse = call.execute()
                            // room.lastChatIdx only moves forward here: it is raised only when the
                            // server accepted the report and lastIdx is larger. For example,
                            // lastChatIdx 900 with lastIdx 950 becomes 950, while 1000 stays 1000.
                            // Failures are swallowed.
                            if (lastResponse.isSuccessful
                                && (lastResponse.body() as BaseResponse?)?.ret == true
                                && room.lastChatIdx < lastIdx
                            ) {
                                room.lastChatIdx = lastIdx
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps only chats whose time falls inside one of the room's star talk windows and tags each
     * kept chat with roomIdx. Null or empty chats, an unknown room, missing star talk data or no
     * usable windows all give an empty list.
     */
    private suspend fun filterStarTalkChats(roomIdx: String?, chats: List<TalkInfo>?): List<TalkInfo> {
        if (chats.isNullOrEmpty()) {
            return emptyList()
        }
        val room = if (roomIdx != null) state.roomInfoMap.get(roomIdx) else null
        val starTalkData = room?.openChatInfo?.bubbleTalk?.starTalkData ?: return emptyList()
        val ranges = fetchStarTalkData(starTalkData)
        if (ranges.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<TalkInfo>()
        for (chat in chats) {
            for (range in ranges) {
                // Bounds are inclusive and compared as strings, so a chat whose time equals a
                // window's start or end is kept.
                if (range.start <= chat.time && range.end >= chat.time) {
                    chat.roomIdx = roomIdx
                    val message = chat.message
                    // A message containing "@@@" gets a new BubbleMessageInfo whose receiverName
                    // is the current user's name. Other chats keep their bubbleTalk unchanged.
                    if (message != null && message.contains("@@@")) {
                        val userName = UserRepository.getInstance().myUserInfo.value?.username
                        val bubbleMessage = BubbleMessageInfo(null)
                        bubbleMessage.receiverName = userName
                        chat.bubbleTalk = bubbleMessage
                    }
                    result.add(chat)
                    // break keeps each chat at most once, even when windows overlap.
                    break
                }
            }
        }
        return result
    }

    /**
     * Turns each StarTalkData that has both startDT and endDT into a SubRange; entries missing
     * either value are skipped.
     */
    private suspend fun fetchStarTalkData(list: List<StarTalkData>): List<SubRange> {
        val ranges = ArrayList<SubRange>()
        // All parsing runs on the main thread, so the shared SimpleDateFormat instances, which are
        // not thread-safe, are used from one thread only.
        withContext(Dispatchers.Main) {
            for (data in list) {
                val start = data.startDT ?: continue
                val end = data.endDT ?: continue
                // A startDT or endDT that does not match the timestamp pattern makes parse throw
                // ParseException. That exception escapes through filterStarTalkChats into the
                // getBubbleMessages coroutine.
                ranges.add(SubRange(idFormat.format(timestampFormat.parse(start)!!), idFormat.format(timestampFormat.parse(end)!!)))
            }
        }
        return ranges
    }

    /**
     * Returns the id of the first room of the given roomType whose bubble star user list contains
     * userId, or null if there is none. When several rooms match, the order of state.roomInfos
     * decides which one wins.
     */
    fun getUserRoomIdx(userId: String, roomType: Int): String? {
        val room = state.roomInfos.firstOrNull { info ->
            roomType == info.roomType && info.openChatInfo?.bubbleTalk?.starUser?.contains(userId) == true
        }
        return room?.roomIdx
    }

    /**
     * Stand-in: tells the server that the sender opened a pung (self-destructing) message, as
     * o.PungBubbleView asks it to; the service method of that request stands nowhere in the tree,
     * so the listener hears a failure and the bubble keeps its unopened state.
     */
    fun requestPungClick(roomId: String?, talkIdx: Long, listener: IOnRequestListener<BaseResponse>) {
        listener.onResult(false, null)
    }

    /**
     * Stores the room's personal bubble messages that are newer than myMobileVerifyIdx and not yet
     * stored. A null id, an unknown room, or a missing or empty list returns at once. The rest
     * runs on IO and merges on Main.
     */
    fun readPersonalMessages(roomId: String?) {
        if (roomId == null) return
        val room = state.roomInfoMap.get(roomId) ?: return
        val messages = room.openChatInfo?.bubbleTalk?.personalMsgList ?: return
        if (messages.isEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            val messageDao = state
            val newMessages = ArrayList<TalkInfo>()
            val myMobileVerifyIdx = room.myMobileVerifyIdx
            for (message in messages) {
                // For example, with myMobileVerifyIdx 40, message 35 is skipped, and message 41 is
                // added only if findMessage finds no stored copy.
                if (message.idx > myMobileVerifyIdx && messageDao.findMessage(appContext, roomId, message.idx) == null) {
                    newMessages.add(message)
                }
            }
            if (newMessages.isNotEmpty()) {
                // mergeMessages is called on Main, and its result is not used here.
                withContext(Dispatchers.Main) { state.mergeMessages(appContext, roomId, newMessages) }
            }
        }
    }
}
