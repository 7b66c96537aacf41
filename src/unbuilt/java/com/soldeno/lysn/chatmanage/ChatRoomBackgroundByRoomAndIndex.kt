/*
 * Takes a one-time snapshot of the room and the theme index from their LiveData, loads the
 * matching background from the view model and writes it to target, so later changes need another
 * call.
 */
package com.soldeno.lysn.chatmanage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.data.local.message.Room
import common.ChatRoomBackground
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.applyBackgroundByRoomAndIndex(
    viewModel: ChatRoomViewModelImpl,
    roomLiveData: LiveData<Room?>,
    themeIndexLiveData: LiveData<Int?>,
    target: MutableLiveData<ChatRoomBackground>
) {
    // A room that is not yet loaded is passed on as null.
    val room = roomLiveData.value
    // A missing index falls back to 0.
    val themeIndex = themeIndexLiveData.value ?: 0
    val background = viewModel.loadRoomBackground(room, themeIndex)
    // Only publish when the background actually changed
    if (background == target.value) {
        return
    }
    target.value = background
}
