/*
 * Shows the live chat as a bottom-anchored RecyclerView backed by an activity-scoped view model,
 * picking the broadcaster or the player model from the "viewType" argument. New lists scroll to
 * the newest message only when the user was already at the bottom. The top button appears once the
 * user scrolls away, and tapping it scrolls back down. The needsScroll flag is shared by the
 * scroll listener, scrollToLastItem and the layout-change listener. It records whether the last
 * check found the list at the bottom, so a later height change can pin the list there again.
 * Position checks run 100 ms after scrolling, and scrolls are posted 50 ms later.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldeno.lysn.R
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl
import com.soldeno.lysn.live.player.PlayViewModelImpl
import com.soldeno.lysn.tools.VariableScrollSpeedLinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AppUtils

class LiveChatFragment : Fragment() {
    private lateinit var binding: FragmentLiveChatBinding
    private lateinit var viewModel: LiveChatViewModel
    /**
     * True when the most recent delayed check found the last item completely visible; only the
     * layout-change listener reads it.
     */
    private var needsScroll = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_chat, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Missing arguments default to 2, which selects the player model and the combined row
        // layout.
        val viewType = arguments?.getInt("viewType") ?: 2

        // Only viewType 1 gets the broadcaster model; every other value uses the player model, and
        // both are used through LiveChatViewModel.
        viewModel = if (viewType == 1)
            activityViewModels<BroadcastViewModelImpl>().value
        else
            activityViewModels<PlayViewModelImpl>().value


        binding.bottomButton.setOnClickListener {
            if (AppUtils.debounce()) {
                viewModel.handleProfileClicked()
            }
        }

        viewModel.isDimmed.observe(this) {
            binding.recyclerView.alpha = if (it) 0.3f else 1.0f
        }

        viewModel.scrollEvent.observe(this) {
            if (it) {
                scrollToLastItem(true)
            }
        }

        val layoutManager = VariableScrollSpeedLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        // stackFromEnd keeps a short list against the bottom edge, as chats usually do.
        layoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = layoutManager

        // Only viewType 2 merges title and subtitle into one line; any other value shows them
        // separately.
        val combined = viewType == 2
        val adapter = MemberAdapter(viewModel, combined)
        binding.recyclerView.adapter = adapter

        viewModel.items.observe(viewLifecycleOwner) { items ->
            val atBottom = isAtBottom()
            adapter.submitList(items)
            if (atBottom) {
                scrollToLastItem(true)
            }
        }

        binding.topButton.setOnClickListener {
            if (AppUtils.debounce()) {
                scrollToLastItem(true)
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on IDLE and DRAGGING but skips SETTLING; the 100 ms delay lets the visible
                // positions update before isAtBottom reads them.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    lifecycleScope.launch {
                        delay(100)
                        val end = isAtBottom()
                        needsScroll = end
                        binding.topButton.isVisible = !end
                    }
                }
            }
        })

        // Keep the last item in view when the list's height changes
        binding.recyclerView.addOnLayoutChangeListener { v, _, _, _, bottom, _, _, _, oldBottom ->
            v.isVerticalFadingEdgeEnabled = v.canScrollVertically(
                1
            ) || v.canScrollVertically(-1)
            // Any change of the bottom edge, whether it shrinks or grows, re-pins the list without
            // animation, but only if it was at the bottom before.
            if ((bottom < oldBottom || bottom > oldBottom) && needsScroll) {
                scrollToLastItem(false)
            }
        }

        return binding.root
    }

    /**
     * An empty list counts as at the bottom, so the first messages to arrive trigger a scroll.
     * Otherwise the last item must be completely visible, so a half-shown last row counts as not
     * at the bottom.
     */
    private fun isAtBottom(): Boolean {
        if (lastItemIndex() < 0) {
            return true
        }
        return lastItemIndex() == (binding.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    }

    private fun lastItemIndex(): Int {
        return (binding.recyclerView.adapter?.itemCount
            ?: 0) - 1
    }

    private fun scrollToLastItem(smooth: Boolean) {
        // The posted 50 ms delay means lastItemIndex reads the item count when the scroll runs,
        // not when it was requested; runCatching drops any exception from the scroll.
        binding.recyclerView.postDelayed({
            // Failures while scrolling are ignored
            runCatching {
                if (lastItemIndex() >= 0) {
                    if (smooth)
                        binding.recyclerView.smoothScrollToPosition(lastItemIndex())
                    else
                        binding.recyclerView.scrollToPosition(lastItemIndex())
                    // Rechecks the position 100 ms after the scroll starts, which updates
                    // needsScroll and hides or shows the top button.
                    lifecycleScope.launch {
                        delay(100)
                        needsScroll = isAtBottom()
                        binding.topButton.isVisible = !needsScroll
                    }
                }
            }
        }, 50)
    }
}
