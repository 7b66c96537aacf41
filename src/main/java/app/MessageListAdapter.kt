/*
 * Binds each ListItem as a plain TextView row that shows its message's text. Taps and long presses
 * go to the listeners set through the two setters. The index in items is the adapter position.
 */
package app

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldeno.lysn.TalkInfo

/**
 * The chat room's message list: one row per item, a message with the messages under it
 * (children). Clicks and long presses go to the listeners.
 */
open class MessageListAdapter : BaseChatAdapter() {

    class ListItem(val message: TalkInfo?, val children: MutableList<TalkInfo>?)

    val items = ArrayList<ListItem>()

    private var messageClickListener: MessageClickListener? = null

    private var actionListener: AdapterActionListener? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = items[position].message
        val view = holder.itemView as TextView
        view.text = message?.message
        // A tap passes the message's idx with false for isEdit. A row with a null message ignores
        // taps.
        view.setOnClickListener { message?.let { messageClickListener?.onMessageClick(it.idx, false) } }
        // A long press counts as handled only when the message exists and the action listener
        // returns true. With no listener set, it returns false.
        view.setOnLongClickListener { message != null && actionListener?.onMessageLongClick(message) == true }
    }

    // Drops the message, or the child, from the rows.
    fun removeMessage(message: TalkInfo) {
        // Top-level rows match by identity (===), so an equal but separate TalkInfo falls through
        // to the child search.
        val row = items.indexOfFirst { it.message === message }
        if (row >= 0) {
            items.removeAt(row)
            notifyItemRemoved(row)
            return
        }
        // Every row is checked and each one that loses a child is redrawn. For example, matches in
        // rows 1 and 3 notify both.
        items.forEachIndexed { index, item ->
            if (item.children?.remove(message) == true) notifyItemChanged(index)
        }
    }

    fun setMessageClickListener(listener: MessageClickListener) {
        messageClickListener = listener
    }

    fun setActionListener(listener: AdapterActionListener) {
        actionListener = listener
    }
}
