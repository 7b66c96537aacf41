package com.soldeno.lysn.live.broadcaster

import com.soldeno.lysn.R
import com.soldeno.lysn.live.broadcaster.model.BroadcastRepository
import common.AppContext
import o.AudioFocusHandler
import common.MessagePopup
import kotlinx.coroutines.CoroutineScope

internal class `BroadcastViewModelImpl$Request$ReReady`(
    private val viewModel: BroadcastViewModelImpl,
    private val broadcastId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags are set before the request and stay set on either outcome; only the loading
        // indicator is cleared afterwards.
        BroadcastViewModelImpl.setReReadyRequested(viewModel, true)
        BroadcastViewModelImpl.setPreparing(viewModel, true)
        BroadcastViewModelImpl.getLoading(viewModel).update(true)
        val repository: BroadcastRepository = BroadcastViewModelImpl.getRepository(viewModel)
        val (errorCode, message) = repository.requestReReady(broadcastId)
        BroadcastViewModelImpl.getLoading(viewModel).update(false)
        // Any nonzero code counts as failure; success does nothing further here.
        if (errorCode != 0) {
            BroadcastViewModelImpl.showErrorMessage(viewModel, message)
        }
    }
}

internal class `BroadcastViewModelImpl$Request$End`(
    private val viewModel: BroadcastViewModelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isEnding is raised before the request and is not cleared on failure; only a zero code
        // runs the ended handling.
        viewModel.isEnding.update(true)
        BroadcastViewModelImpl.getLoading(viewModel).update(true)
        val repository: BroadcastRepository = BroadcastViewModelImpl.getRepository(viewModel)
        val (errorCode, message) = repository.requestEnd()
        BroadcastViewModelImpl.getLoading(viewModel).update(false)
        if (errorCode == 0) {
            BroadcastViewModelImpl.onBroadcastEnded(viewModel)
        } else {
            BroadcastViewModelImpl.showErrorMessage(viewModel, message)
        }
    }
}

internal class `BroadcastViewModelImpl$Chat$Report$Task`(
    private val viewModel: BroadcastViewModelImpl,
    private val chatId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BroadcastViewModelImpl.getLoading(viewModel).update(true)
        val chatRepository = BroadcastViewModelImpl.getChatRepository(viewModel)
        val result = chatRepository.reportLiveChat(chatId)
        BroadcastViewModelImpl.getLoading(viewModel).update(false)
        // Zero means the report succeeded; the chat is marked reported before the toast event is
        // sent.
        if (result == 0) {
            BroadcastViewModelImpl.onChatReported(viewModel, chatId)
            val handler = AudioFocusHandler(2131755193)
            BroadcastViewModelImpl.getToastEvent(viewModel).send(handler)
        } else {
            val popup = MessagePopup(2131755189)
            BroadcastViewModelImpl.getPopupEvent(viewModel).send(popup.build())
        }
    }
}

internal class `BroadcastViewModelImpl$YouthArtistCheck`(
    private val viewModel: BroadcastViewModelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BroadcastViewModelImpl.getLoading(viewModel).update(true)
        val repository: BroadcastRepository = BroadcastViewModelImpl.getRepository(viewModel)
        val result = repository.isYouthArtistBroadcastPossible()
        BroadcastViewModelImpl.getLoading(viewModel).update(false)
        val possible = result.first
        // The result is three-way: true starts the broadcast, false shows the accompanying
        // message, and null, where no answer came, goes to its own failure handler instead.
        when (possible) {
            true -> BroadcastViewModelImpl.startBroadcast(viewModel)
            false -> BroadcastViewModelImpl.showErrorMessage(viewModel, result.second)
            // No answer could be determined
            null -> BroadcastViewModelImpl.onYouthArtistCheckFailed(viewModel)
        }
    }
}

internal class `BroadcastViewModelImpl$PreparingTexts` : () -> ArrayList<String> {
    companion object {
        val INSTANCE = `BroadcastViewModelImpl$PreparingTexts`()
    }

    // The preparing text followed by one, two and three dots
    override fun invoke(): ArrayList<String> {
        val str: String = AppContext.get().getString(R.string.text_preparing)
        // Four entries, with index 0 having no dots, so stepping through them gives "X", "X.",
        // "X.." and "X...". The string is read from AppContext on every call.
        return arrayListOf(
            str,
            str + ".",
            str + "..",
            str + "..."
        )
    }
}
