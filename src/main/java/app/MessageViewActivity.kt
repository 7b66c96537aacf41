package app

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import o.ChatRoomManager

/**
 * Shows one message of a chat room: "msg_idx" of the room that "DATA_HOLDER_KEY" names
 * (its room idx); "reply_type" 1 when it was opened to reply.
 */
class MessageViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val roomIdx = intent.getStringExtra("DATA_HOLDER_KEY")
        val message = ChatRoomManager.getInstance(this).findMessage(this, roomIdx, intent.getLongExtra("msg_idx", 0L))
        val view = TextView(this)
        view.text = message?.message
        setContentView(view)
    }
}
