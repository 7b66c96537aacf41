package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BubbleTalkListFragment : BaseFragment() {

    private lateinit var holder: BubbleServiceConnection.Holder

    private lateinit var binding: FragmentBubbleManageBinding

    override fun initViews() {
        super.initViews()

        (bubbleStore as BubbleViewModel).titleLiveData().observe(this) {
            binding.header.titleText.text = it
        }

        binding.header.infoButton.setOnClickListener {
        }

        binding.header.backButton.setOnClickListener {

            activity?.onBackPressed()
        }

        binding.header.editButton.visibility = View.INVISIBLE

        binding.header.moreButton.setOnClickListener {

            (activity as? MainActivity)?.openMorePopupMenu()
        }

        binding.footer.hint.setHint(R.string.manage_message_hint)

        // show loading view
        binding.loading.visibility = View.VISIBLE

        // init list
        val layoutManager = binding.messageList.layoutManager as LinearLayoutManager
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager.stackFromEnd = true
        val adapter = BubbleManageTalkAdapter(arrayListOf())
        binding.messageList.adapter = adapter
        val animator = DefaultItemAnimator()
        binding.messageList.itemAnimator = animator
        binding.messageList.addItemDecoration(SpacingDecoration(DisplayUtils.dpToPx(this, 6f)))
        (bubbleStore as BubbleViewModel).talkInfoLiveData().observe(this) { new ->

            var done = false
            for (old in adapter.items) {

                // A sender keeps at most one entry in the list, so an earlier message from the
                // same sender is dropped before the new one is placed.
                if (old.message != null && old.message!!.senderId == new.senderId) {

                    if (old.message!!.sortKey == new.sortKey) {

                        // The same sender with the same sortKey is a repeat, so the whole update
                        // is ignored.
                        return@observe // repeated
                    }

                    val index = adapter.items.indexOf(old)
                    adapter.items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    done = true
                }

                if (done) {

                    // The loop stops right after the list changes, so iteration never continues
                    // over a modified list.
                    break
                }

                if (old.children != null) {

                    for (talkInfo in old.children!!) {

                        if (talkInfo.senderId == new.senderId) {

                            if (talkInfo.sortKey == new.sortKey) {

                                return@observe // repeated
                            }

                            old.children!!.remove(talkInfo)
                            if (old.children!!.size == 1) {

                                old.message = old.children!![0]
                                old.children = null
                            }
                            adapter.notifyItemChanged(adapter.items.indexOf(old))
                            // This break likewise stops iterating the children right after one was
                            // removed.
                            break
                        }
                    }
                }
            }

            // An empty list gets the message as its only item, and the ordering pass is skipped.
            if (adapter.items.size == 0) {

                adapter.items.add(BubbleManageTalkGroup(new))
                adapter.notifyDataSetChanged()
                return@observe
            }

            done = false
            for (old in adapter.items) {

                // Items run in descending sortKey order, so the new item goes before the first
                // lone item that is not newer. For example, with keys [9, 7, group(5, 3)], a key
                // of 8 is inserted at index 1.
                if (old.message != null && old.message!!.sortKey <= new.sortKey) {

                    val index = adapter.items.indexOf(old)
                    adapter.items.add(index, BubbleManageTalkGroup(new))
                    adapter.notifyItemInserted(index)
                    done = true
                }

                if (done) {
                    break
                }

                if (old.children != null) {

                    done = false
                    for (talkInfo in old.children!!) {

                        // Children are also kept newest first, so the new message goes before the
                        // first older child.
                        if (talkInfo.sortKey < new.sortKey) {

                            val index = old.children!!.indexOf(talkInfo)
                            old.children!!.add(index, new)
                            done = true
                            break
                        }
                    }

                    if (!done) {

                        // last in group
                        old.children!!.add(new)
                    }

                    adapter.notifyItemChanged(adapter.items.indexOf(old))
                    return@observe
                }
            }

            if (!done) {

                // last in whole chat
                adapter.items.add(BubbleManageTalkGroup(new))
                adapter.notifyItemInserted(adapter.items.size - 1)
            }

            // Past maxItems, the second-to-last item is folded into the last one, which becomes or
            // stays a group. This brings the count back to maxItems.
            if (adapter.items.size > adapter.maxItems) {

                val index = adapter.items.size - 2
                val bottomOld = adapter.items.removeAt(index)
                adapter.notifyItemRemoved(index)
                val bottomCur = adapter.items[adapter.items.size - 1]
                if (bottomCur.message != null) {

                    // convert to group
                    val children = arrayListOf<BubbleManageTalkInfo>()
                    if (bottomOld.message != null) {
                        children.add(bottomOld.message!!)
                    }
                    if (bottomCur.message != null) {
                        children.add(bottomCur.message!!)
                    }
                    bottomCur.message = null
                    bottomCur.children = children
                } else if (bottomCur.children != null) {
                    // add to group
                    if (bottomOld.message != null) {
                        // The removed item is newer than every child, so it goes to the front to
                        // keep the order descending.
                        bottomCur.children!!.add(0, bottomOld.message!!)
                    }
                }
                adapter.notifyItemChanged(adapter.items.size - 1)
            }
        }

        (bubbleStore as BubbleViewModel).removedTalkLiveData().observe(this) {

            adapter.removeTalk(it)
        }

        binding.footer.content.visibility = View.VISIBLE
        binding.footer.content.setOnTouchListener(FooterTouchListener(this))
        binding.footer.content.isClickable = false
    }

    class SpacingDecoration(
        private val space: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            val position: Int = parent.getChildAdapterPosition(view)
            // The first item gets no left gap, so the spacing only appears between items.
            if (position == 0) {
                outRect.left = 0
            } else {
                outRect.left = space
            }
        }
    }
}
