package com.soldeno.lysn.chatmanage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.data.local.message.Room
import common.ChatRoomBackground
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.applyBackgroundByThemeIndex(
    viewModel: ChatRoomViewModelImpl,
    roomLiveData: LiveData<Room?>,
    themeIndex: Int?,
    target: MutableLiveData<ChatRoomBackground>
) {
    val room = roomLiveData.value
    // Room may be null; a null themeIndex defaults to 0.
    val background = viewModel.loadRoomBackground(room, themeIndex ?: 0)
    // Only publish when the background actually changed
    if (background == target.value) {
        return
    }
    target.value = background
}
