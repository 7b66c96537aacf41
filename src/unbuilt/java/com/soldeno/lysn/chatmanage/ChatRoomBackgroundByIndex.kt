/*
 * Reads the current theme index, treating null as 0, asks the view model for the background of the
 * given room at that index, and writes it to target.
 */
package com.soldeno.lysn.chatmanage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.data.local.message.Room
import common.ChatRoomBackground
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.applyBackgroundByIndex(
    viewModel: ChatRoomViewModelImpl,
    themeIndexLiveData: LiveData<Int?>,
    room: Room,
    target: MutableLiveData<ChatRoomBackground>
) {
    val themeIndex = themeIndexLiveData.value ?: 0
    val background = viewModel.loadRoomBackground(room, themeIndex)
    // Only publish when the background actually changed
    if (background == target.value) {
        return
    }
    // Assigning value calls LiveData.setValue, which must run on the main thread, so this needs a
    // main-thread coroutine context.
    target.value = background
}
