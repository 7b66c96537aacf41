/*
 * Turns the outcome of a read request into one Boolean for the callback, after passing the raw
 * success flag to onRead. On success the fragment gets the new room. An open chat room whose
 * openChatInfo status is 1 is then updated and reports false. An open chat room with openChatInfo
 * set and any other status shows a dialog or exits, and reports true. On failure, a few response
 * codes show a message, re-enable the fragment and report false.
 */
package o

import android.content.Context
import com.soldeno.lysn.R
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.userobject.UserInfoManager

/**
 * Handles the result of the read request for [room] and reports the outcome to [callback].
 */
suspend fun ChatRoomController.handleReadResult(
    success: Boolean,
    room: RoomInfo?,
    responseCode: Int,
    callback: UserDialogs.ReadCallback,
) {
    onRead(success)
    val result: Boolean
    if (success) {
        RoomHolder.instance?.fragment?.setRoomInfo(room)
        if (this.roomInfo()?.isOpenChatRoom() == true) {
            if (this.roomInfo()?.openChatInfo != null) {
                val openRoom = this.roomInfo()
                if (openRoom != null && openRoom.isOpenChatRoom() && openRoom.openChatInfo.status == 1) {
                    RoomHolder.updateRoom(RoomHolder.instance?.fragment, this.roomInfo(), OnFlingListenerHolder.listener)
                    result = false
                } else {
                    val myUserIdx = UserInfoManager.inst().myUserIdx
                    // A stopped user whose stop is not canceled gets the dialog; a canceled stop,
                    // or a user who is not stopped, exits the room.
                    if (this.roomInfo()?.isAmIStopped() == true) {
                        val openChatInfo = this.roomInfo()?.openChatInfo
                        if (openChatInfo != null && !openChatInfo.isStopCanceledUser(myUserIdx)) {
                            val context: Context? = RoomHolder.instance?.fragment
                            UserDialogs.show(context, null)
                        } else {
                            ChatRoomController.exitRoom(this)
                        }
                    } else {
                        ChatRoomController.exitRoom(this)
                    }
                    result = true
                }
            } else {
                result = true
            }
        } else {
            result = true
        }
    } else {
        // Codes 5000007, 5000008 and 5000011 share the banned message, while 5000009 gets the
        // mute-cancel one; any other code reports true with no message.
        if (responseCode == 5000007 || responseCode == 5000008 || responseCode == 5000011) {
            this.messenger().showMessage(R.string.rsa_stream_banned)
            RoomHolder.instance?.fragment?.setEnabled(true)
            result = false
        } else if (responseCode == 5000009) {
            this.messenger().showMessage(R.string.rsa_mute_cancel)
            RoomHolder.instance?.fragment?.setEnabled(true)
            result = false
        } else {
            result = true
        }
    }
    callback.onResult(result)
    // On failure in a TordaNex room, the title is reset only after the callback has run.
    if (!success) {
        if (this.roomInfo()?.isTordaNexRoom() == true) {
            RoomHolder.instance?.fragment?.setTitle()
        }
    }
}

/**
 * Refreshes the multi-choice items of the current room screen.
 */
fun refreshMultiChoiceItems() {
    // Does nothing when there is no holder instance or fragment.
    RoomHolder.instance?.fragment?.setMultiChoiceItems()
}
