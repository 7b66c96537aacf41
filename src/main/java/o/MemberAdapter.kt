/*
 * Binds ChatMessage items to member rows in one of two layouts chosen at construction. In combined
 * mode the title and subtitle share one text view, with the title tinted. Otherwise they go into
 * separate views. Row taps pass the item to the holder's handleClick, while menu taps call it with
 * no argument. MemberDiffCallback decides how a submitted list differs from the last one.
 */
package o

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.soldeno.lysn.R
import common.ChatMessage

class MemberAdapter(
    private val viewModel: LiveChatViewModel,
    private val combined: Boolean
) : ListAdapter<ChatMessage, MemberHolder>(MemberDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        val binding = MemberItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // The title view is hidden in combined mode because the subtitle view carries the title as
        // well.
        binding.titleView.visibility = if (combined) View.GONE else View.VISIBLE

        return MemberHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {

        if (combined) {
            val item = getItem(position)
            // Two spaces separate the parts, and the span covers [0, title.length); title "Ann"
            // with subtitle "hi" gives "Ann  hi" with only "Ann" purple.
            val subtitleText = item.title + "  " + item.subtitle
            val text = SpannableStringBuilder(subtitleText)
            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.brightPurple
                    )
                ), 0, item.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            holder.binding.subtitleView.text = text
            // Listeners are set again on every bind, so a recycled holder never keeps the previous
            // item's click target.
            holder.binding.menuView.setOnClickListener {
                holder.handleClick();
            }
            holder.binding.rowView.setOnClickListener {
                holder.handleClick(item)
            }
        } else {
            val item = getItem(position)
            holder.binding.titleView.text = item.title
            holder.binding.subtitleView.text = item.subtitle
            // Same effect as the combined branch's lambda, through a named listener class.
            holder.binding.menuView.setOnClickListener(MemberMenuClickListener(holder))
            holder.binding.rowView.setOnClickListener {
                holder.handleClick(item)
            }
        }
    }
}
