package app

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter a chat room screen shows its message list with.
 */
abstract class BaseChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
