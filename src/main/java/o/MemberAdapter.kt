package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldeno.lysn.R
import common.ChatMessage

/**
 * The chat page's lines (o.LiveChatFragment), each the mapper's item_live_chat label: the nickname before the
 * text, on one line when combined, else on a line of its own; a long click hands the line to the view model
 * (its report or hide menu).
 */
class MemberAdapter(private val viewModel: LiveChatViewModel, private val combined: Boolean) :
    ListAdapter<ChatMessage, MemberAdapter.Holder>(object : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.ckey == newItem.ckey

        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
    }) {

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_chat, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = getItem(position)
        holder.label.text = message.nickname + (if (combined) " " else "\n") + message.text
        holder.label.setOnLongClickListener {
            viewModel.onChatLongClicked(message.ckey, message.sender, message.nickname)
            true
        }
    }
}
