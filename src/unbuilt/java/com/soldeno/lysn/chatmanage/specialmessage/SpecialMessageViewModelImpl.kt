/*
 * Backs a screen that shows the items of one special chat message, addressed by the "roomIdx" and
 * "chatIdx" saved-state arguments. On creation it loads the items through the use case into
 * itemsState and keeps the same list in originalItems. It also reads the room's translate option,
 * looks up the ChatMessage and may attach a per-sender typeface. The screen observes the LiveData
 * fields for state and collects the SharedFlows for one-shot events such as close, link clicks,
 * profile clicks and error messages. toggleTranslate swaps the shown items between originalItems
 * and translated copies, and voice playback runs through one shared VoicePlayer.
 */
package com.soldeno.lysn.chatmanage.specialmessage

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.domains.BubbleTalk
import com.soldeno.lysn.domains.OpenChatInfo
import com.soldeno.lysn.domains.StarTalkFontData
import com.soldeno.lysn.domains.TranslateInfo
import com.soldeno.lysn.domains.usecase.specialmessage.GetSpecialMessageUseCase
import com.soldeno.lysn.userobject.UserInfoManager
import common.AppContext
import common.ChatMessage
import common.ChatRoomManager
import common.ClickUtils
import common.FileUtil
import common.MessageEvent
import common.RequestGetStarTalkCheckArtistSelect
import common.RoomFontSettings
import common.RoomOptionStore
import common.SpecialMessageInfo
import common.SpecialMessageItem
import common.SpecialMessageListener
import common.SpecialMessageTranslateCallback
import common.SpecialMessageUiEvent
import common.SpecialMessageViewModel
import common.StarTalkFontManager
import common.StorageClass
import common.TranslateHelper
import common.Translator
import common.TypefaceProvider
import common.VoicePlayer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Constructor-injected; scale supplies the per-sender typeface flow that loadFont attaches to
 * typefaceState.
 */
class SpecialMessageViewModelImpl @Inject constructor(
    private val getSpecialMessageUseCase: GetSpecialMessageUseCase,
    private val scale: TypefaceProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel(), SpecialMessageViewModel {

    /**
     * One player serves both stopVoice and the item listener, so a stop from either side acts on
     * the same playback object.
     */
    private val voicePlayer = VoicePlayer()

    /**
     * Null when the argument is absent; used for the use case call, the room options lookup and
     * the roomIdx property.
     */
    private var roomIdxParam: String? = savedStateHandle.get<String>("roomIdx")

    private val spinnerState = MutableLiveData(false)
    override val spinnerLiveData: LiveData<Boolean> = spinnerState

    private val translateOnState = MutableLiveData(false)
    override val translateOnLiveData: LiveData<Boolean> = translateOnState

    private val flagState = MutableLiveData(false)
    private val flagLiveData: LiveData<Boolean> = flagState

    private val showTranslatedState = MutableLiveData(false)
    override val showTranslatedLiveData: LiveData<Boolean> = showTranslatedState

    private val visibleState = MutableLiveData(false)
    override val visibleLiveData: LiveData<Boolean> = visibleState

    private val scrolledState = MutableLiveData(false)
    override val scrolledLiveData: LiveData<Boolean> = scrolledState

    /**
     * These SharedFlows have no replay, so anything emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val messageEvent = MutableSharedFlow<MessageEvent>()
    override val messageEventFlow: SharedFlow<MessageEvent> = messageEvent

    private val artistSelectEvent = MutableSharedFlow<RequestGetStarTalkCheckArtistSelect>()
    override val artistSelectFlow: SharedFlow<RequestGetStarTalkCheckArtistSelect> = artistSelectEvent

    private val storageEvent = MutableSharedFlow<StorageClass>()
    private val storageEventFlow: SharedFlow<StorageClass> = storageEvent

    private val linkEvent = MutableSharedFlow<String>()
    override val linkEventFlow: SharedFlow<String> = linkEvent

    /**
     * Becomes true only after the use case returns; being a StateFlow, a collector that starts
     * late still sees true.
     */
    private val loadedState = MutableStateFlow(false)
    override val loadedFlow: StateFlow<Boolean> = loadedState

    private val lang = MutableLiveData<String>()
    override val langLiveData: LiveData<String> = lang

    private val titleState = MutableLiveData("")
    override val titleLiveData: LiveData<String> = titleState

    private val subTitleState = MutableLiveData<String>()
    override val subTitleLiveData: LiveData<String> = subTitleState

    /**
     * Starts as an empty list so observers have something to render before loading finishes.
     */
    private val itemsState = MutableLiveData<List<SpecialMessageItem>>(emptyList())
    override val itemsLiveData: LiveData<List<SpecialMessageItem>> = itemsState

    // Untranslated items, restored when translation is switched off
    private var originalItems: List<SpecialMessageItem> = emptyList()

    private val backgroundColorState = MutableLiveData("#FFFFFF")
    override val backgroundColorLiveData: LiveData<String> = backgroundColorState

    private val uiEvent = MutableSharedFlow<SpecialMessageUiEvent>()
    override val uiEventFlow: SharedFlow<SpecialMessageUiEvent> = uiEvent

    /**
     * Starts at Typeface.DEFAULT so observers get a typeface even when loadFont returns early.
     */
    private var typefaceState = MediatorLiveData<Typeface>().apply { value = Typeface.DEFAULT }

    /**
     * Null when chatIdx is missing; toggleTranslate refuses to translate without it.
     */
    internal var message: ChatMessage? = null

    init {
        // Exceptions are swallowed here. For example, a non-numeric chatIdx makes toLong throw
        // before anything is launched, leaving items empty, loaded false and message null.
        runCatching {
            val chatIdx = savedStateHandle.get<String>("chatIdx")
            val roomIdx = roomIdxParam
            val chatIdxValue = chatIdx?.toLong()
            viewModelScope.launch {
                // A null result from the use case becomes an empty list, and loaded is still set
                // to true.
                val info = getSpecialMessageUseCase(roomIdx, chatIdxValue)
                val items = info?.items ?: emptyList()
                originalItems = items
                itemsState.value = items
                loadedState.value = true
            }
            val options = RoomOptionStore.getInstance().getRoomOptions(AppContext.get(), roomIdxParam)
            // Only a string accepted by toBoolean as "true" gives true; a missing key leaves null,
            // which is then written into translateOnState.
            val translateOn = options?.get("IS_TRANSLATE_ON")?.let { it.toBoolean() }
            translateOnState.value = translateOn
            message = if (chatIdx != null) {
                ChatRoomManager.Holder.INSTANCE.getMessage(roomIdxParam, chatIdx.toLong())
            } else {
                null
            }
            viewModelScope.launch {
                loadFont(message)
            }
        }.exceptionOrNull()
    }

    // Applies the sender's star talk font when the room and the message time allow it
    private suspend fun loadFont(message: ChatMessage?) {
        // Each early return in this chain leaves typefaceState at its default value.
        val roomIdx = message?.roomIdx ?: return
        val roomInfo: RoomInfo = ChatRoomManager.Holder.INSTANCE.roomMap?.get(roomIdx) ?: return
        if (!StarTalkFontManager.getInstance().isFontRoom(roomInfo)) {
            return
        }
        if (!RoomFontSettings(roomIdx).isFontOn) {
            return
        }
        if (!isFontPeriod(roomInfo, message.sender, message.time)) {
            return
        }
        val source = typefaceState
        val sender: String = message.sender
        // The flow is turned into LiveData and fed into the mediator; a null typeface falls back
        // to the default, and equal values are not written again.
        source.addSource(scale.getTypeface(sender).asLiveData()) { typeface ->
            if (source.value != typeface) {
                source.value = typeface ?: Typeface.DEFAULT
            }
        }
    }

    override val roomIdx: String?
        get() = roomIdxParam

    override fun close() {
        viewModelScope.launch {
            uiEvent.emit(SpecialMessageUiEvent.Close)
        }
    }

    override fun stopVoice() {
        voicePlayer.stop()
    }

    /**
     * Throttled taps are ignored. When no translation is shown it translates or applies cached
     * translations; when one is shown it flips the flag back and restores originalItems.
     */
    override fun toggleTranslate() {
        if (!ClickUtils.Throttle.isAllowed()) {
            return
        }
        if (showTranslatedState.value == false) {
            val chatMessage = message
            if (chatMessage == null) {
                viewModelScope.launch {
                    messageEvent.emit(MessageEvent(2131755088))
                }
                return
            }
            val options = RoomOptionStore.getInstance().getRoomOptions(AppContext.get(), chatMessage.roomIdx)
            val targetLang = options?.get("SET_TRANSLATE_LANG")
            // With no target language set, nothing happens: the spinner is not shown and the flag
            // does not flip.
            if (targetLang != null) {
                spinnerState.value = true
                val translateInfo = chatMessage.specialMessageTranslateInfo
                // Translate again unless every text item already has a translation into the target language
                val needTranslate = if (!translateInfo.isNullOrEmpty()) {
                    val items = itemsState.value
                    // Example: text items with hashes a, b and c, where the cached map holds a and
                    // b in the target language but not c, give a size of 1, so a new translation
                    // is requested. Items without a hash are dropped by mapNotNull and never force
                    // one.
                    val size = if (items != null) {
                        items.filter { it.type == "text" }
                            .mapNotNull { it.hash }
                            .map { translateInfo[it] }
                            .filter { it == null || it.targetLang != targetLang }
                            .size
                    } else {
                        0
                    }
                    size > 0
                } else {
                    true
                }
                if (needTranslate) {
                    val context: Context? = AppContext.get()
                    // Re-reads the message's translation map when the result arrives. On success
                    // with a non-empty map it applies the map and flips the flag; otherwise it
                    // emits the error event. Both paths turn the spinner off.
                    val callback = TranslateHelper.Callback { success ->
                        val resultInfo = chatMessage.specialMessageTranslateInfo
                        if (success) {
                            if (resultInfo.isNotEmpty()) {
                                applyTranslation(resultInfo)
                                val showTranslated = showTranslatedState.value
                                showTranslatedState.value = !(showTranslated ?: false)
                                spinnerState.value = false
                                return@Callback
                            }
                        }
                        viewModelScope.launch {
                            messageEvent.emit(MessageEvent(2131755088))
                        }
                        spinnerState.value = false
                    }
                    // Translation is attempted only when a context exists, the message carries
                    // special message info and its sender is not the current user.
                    if (context != null && chatMessage.specialMessageInfo != null &&
                        (chatMessage.sender == null || chatMessage.sender != UserInfoManager.inst().myUserIdx)
                    ) {
                        if (!TranslateHelper.isTranslatable(context, chatMessage)) {
                            callback.onResult(false)
                            return
                        }
                        val text = TranslateHelper.getTranslateText(chatMessage)
                        // Empty text or text longer than 1000 characters is reported as a failure
                        // through the callback.
                        if (text.isNullOrEmpty() || text.length > 1000) {
                            callback.onResult(false)
                            return
                        }
                        val translateLang = if (RoomOptionStore.getInstance().getRoomOptions(context, chatMessage.roomIdx) != null) {
                            RoomOptionStore.getInstance().getRoomOptions(context, chatMessage.roomIdx)?.get("SET_TRANSLATE_LANG")
                        } else {
                            null
                        }
                        if (translateLang != null) {
                            val specialMessageInfo: SpecialMessageInfo = chatMessage.specialMessageInfo
                            val textItems = ArrayList<SpecialMessageItem>()
                            val items = specialMessageInfo.items
                            if (items != null) {
                                for (item in items) {
                                    // Only text items with a non-empty hash are sent, because the
                                    // hash is what keys each result.
                                    if ("text" == item.type && !item.hash.isNullOrEmpty()) {
                                        textItems.add(item)
                                    }
                                }
                            }
                            if (textItems.size != 0) {
                                // The hash type is 2 when the message has a c_hash and its type is
                                // "text"; otherwise it is 0.
                                val hashType = if (!chatMessage.c_hash.isNullOrEmpty() && "text" == chatMessage.type) 2 else 0
                                val results = HashMap<String, TranslateInfo>()
                                // Sends one request per text item, each with a single-text list.
                                // Every request shares the results map, the full textItems list
                                // and the callback through SpecialMessageTranslateCallback.
                                for (item in textItems) {
                                    val texts = ArrayList<String>()
                                    texts.add(item.text)
                                    Translator.instance.client.translate(
                                        context, texts, translateLang, hashType, null, item.hash,
                                        SpecialMessageTranslateCallback(results, item, textItems, chatMessage, context, callback)
                                    )
                                }
                                // Returning here keeps the failure call below from running; the
                                // spinner stays on until the callback is invoked.
                                return
                            }
                        }
                    }
                    // Reached when any precondition above fails, such as no context, the user's
                    // own message, no language or no text items.
                    callback.onResult(false)
                    return
                }
                // Cache path: every text item already has a translation in the target language, so
                // the cached map is applied directly and the spinner goes off in the same call.
                val cachedInfo: Map<String, TranslateInfo> = chatMessage.specialMessageTranslateInfo
                applyTranslation(cachedInfo)
                val showTranslated = showTranslatedState.value
                showTranslatedState.value = !(showTranslated ?: false)
                spinnerState.value = false
                return
            }
        } else {
            // Turning translation off needs no request; the untranslated list is simply put back.
            val showTranslated = showTranslatedState.value
            showTranslatedState.value = !(showTranslated ?: false)
            itemsState.value = originalItems
        }
    }

    // Replaces the text of each text item with its translation, if there is one
    private fun applyTranslation(translateInfo: Map<String, TranslateInfo>) {
        // Returns without change when there are no items yet. Each item is copied before its text
        // is changed, and originalItems is kept for restoring when translation is turned off.
        val items = itemsState.value ?: return
        itemsState.value = items.map { item ->
            val copied = item.copy()
            if (copied.type == "text") {
                val hash = copied.hash
                if (hash != null) {
                    val info = translateInfo[hash]
                    if (info != null) {
                        // Uses the first entry of the translated list and does not check the
                        // entry's target language.
                        copied.text = info.translated[0]
                    }
                }
            }
            copied
        }
    }

    /**
     * Clicks are forwarded as events on viewModelScope. Voice play resolves the file path through
     * getFilePath and passes the item index as a string.
     */
    override fun createItemListener(): SpecialMessageListener = object : SpecialMessageListener {
        override fun onLinkClick(url: String) {
            viewModelScope.launch {
                linkEvent.emit(url)
            }
        }

        override fun onProfileClick(userIdx: String) {
            viewModelScope.launch {
                artistSelectEvent.emit(RequestGetStarTalkCheckArtistSelect(userIdx))
            }
        }

        override fun onPlayVoice(item: SpecialMessageItem, index: Int, listener: VoicePlayer.Listener) {
            voicePlayer.play(
                AppContext.get(),
                getFilePath(item.fileName),
                item.fileName,
                index.toString(),
                listener
            )
        }

        override fun onStopVoice() {
            voicePlayer.stop()
        }
    }

    override fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    override fun onScrolled(count: Int) {
        // Uses postValue, so it may be called from any thread; any positive count counts as
        // scrolled.
        scrolledState.postValue(count > 0)
    }

    // True when the message time falls inside one of the room's star talk font periods
    private suspend fun isFontPeriod(roomInfo: RoomInfo?, sender: String?, time: String?): Boolean {
        if (roomInfo == null) {
            return false
        }
        if (sender == null) {
            return false
        }
        if (time == null) {
            return false
        }
        val openChatInfo: OpenChatInfo = roomInfo.openChatInfo ?: return false
        val bubbleTalk: BubbleTalk = openChatInfo.bubbleTalk ?: return false
        val starTalkFontDataList: List<StarTalkFontData> = bubbleTalk.starTalkFontDataList ?: return false
        val periods = StarTalkFontManager.getInstance().getFontPeriods(starTalkFontDataList) ?: return false
        // Bounds are inclusive and compared as strings, so times must share one format for the
        // order to hold. For example, start "100" and end "200" match time "150". The list is
        // reversed, so the search starts from the last period, but any match returns true.
        return periods.reversed().firstOrNull { it.startTime <= time && it.endTime >= time } != null
    }

    /**
     * Exposes the mediator, so the typeface source added in loadFont is active only while this is
     * observed.
     */
    override val typefaceLiveData: LiveData<Typeface>
        get() = typefaceState

    companion object {
        @JvmStatic
        fun getFilePath(fileName: String?): String? {
            if (fileName == null) {
                return null
            }
            val uri = Uri.fromFile(FileUtil.getFile(AppContext.get(), fileName))
            return uri.path
        }
    }
}
