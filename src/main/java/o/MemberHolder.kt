package o

import androidx.recyclerview.widget.RecyclerView
import common.ChatMessage

/**
 * A line of the live chat page (o.MemberAdapter). A click on the line hands it to the view model, which opens
 * its menu (report or delete; the broadcaster's hide) under the nickname; a click without a line is the page's
 * own touch (o.LiveChatFragment's area below the list calls the same).
 */
class MemberHolder(val binding: MemberItemBinding, private val viewModel: LiveChatViewModel) :
    RecyclerView.ViewHolder(binding.root) {

    fun handleClick() {
        viewModel.handleProfileClicked()
    }

    fun handleClick(item: ChatMessage) {
        viewModel.onChatLongClicked(item.ckey, item.sender, item.title)
    }
}
