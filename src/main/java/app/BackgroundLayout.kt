package app

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem

/**
 * The chat room list's background: its Provider hands the current room background.
 */
object BackgroundLayout {
    interface Provider {
        fun getBackgroundItem(): ChatRoomBackgroundItem?
    }
}
