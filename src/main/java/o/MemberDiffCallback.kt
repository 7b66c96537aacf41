package o

import androidx.recyclerview.widget.DiffUtil
import common.ChatMessage

/** Chat lines are the same line when their keys are (the view models drop a repeated ckey). */
class MemberDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.ckey == newItem.ckey

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
}
