/*
 * Shows a bubble management list and opens a detail screen for a chosen bubble, passing it a list
 * that keeps only image and video entries. Every presenter call casts presenter to
 * BubbleManagePresenter, so those paths need createPresenter to have returned one. The dialog
 * field allows at most one options dialog at a time and is cleared when that dialog is dismissed.
 * Search input goes to the presenter, and the result is handed to SearchUtil. The RecyclerView's
 * scroll position is either moved to the last item or restored around a full data refresh.
 */
package o

import android.content.Intent
import android.text.Editable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldeno.lysn.R
import com.soldeno.lysn.domains.BubbleManageTalkInfo

// Bubble management screen: bubble selection and detail navigation, the options dialog,
// search handling and list scrolling.
class BubbleManageActivity : BaseMvpActivity() {

    private val requestToken = ServerCallCompletionNotifier.token

    /**
     * 특정 버블의 상세를 호출한다.
     * @param bubbleInfo 검색된 정보
     */
    fun showBubble(bubbleInfo: BubbleManageTalkInfo?) {
        prepareView()
        val bubblePresenter = presenter as BubbleManagePresenter
        val currentList = bubblePresenter.model.bubbleInfos(bubblePresenter.application).value as List<BubbleManageTalkInfo>
        // The membership test uses the unfiltered bubbleInfos list, so a bubble of another type
        // can pass here and then get -1 from the filtered list: a "text" bubble at index 2 leads
        // to openDetail(list, -1, true), which leaves extras.index unset.
        val pos = indexOf(currentList, bubbleInfo)
        if (pos >= 0) {
            val bubbleList = filterMedia(bubblePresenter.model.bubbleInfos(bubblePresenter.application).value as List<BubbleManageTalkInfo>)
            openDetail(bubbleList, indexOf(bubbleList, bubbleInfo), true)
        } else {
            // When the bubble is not in bubbleInfos, the detail screen opens from bubbleInfoList
            // instead, with showOnlyTarget false, and only if the bubble is found there.
            val bubbleList = filterMedia(bubblePresenter.model.bubbleInfoList(bubblePresenter.application).value as List<BubbleManageTalkInfo>)
            if (bubbleList.isNotEmpty()) {
                val position = indexOf(bubbleList, bubbleInfo)
                if (position >= 0) {
                    openDetail(bubbleList, position, false)
                }
            }
        }
    }

    companion object {
        /** 버블 정보 (이미지/동영상만) */
        private fun filterMedia(bubbleList: List<BubbleManageTalkInfo>?): List<BubbleManageTalkInfo> {
            // A null or empty input gives a new empty list, never the input itself.
            if (bubbleList == null || bubbleList.isEmpty()) return ArrayList()
            val filtered = ArrayList<BubbleManageTalkInfo>()
            bubbleList.forEach {
                // Putting the literal first means a null type simply fails to match; the kept
                // items stay in their original order.
                if ("image" == it.type || "video" == it.type) {
                    filtered.add(it)
                }
            }
            return filtered
        }

        /**
         * 버블 정보 순서 가져오기
         * @param bubbleList 버블 정보
         * @param bubbleInfo 검색할 버블 정보
         * @return 인덱스 값 (검색이 안될 경우 -1)
         */
        private fun indexOf(
            bubbleList: List<BubbleManageTalkInfo>?,
            bubbleInfo: BubbleManageTalkInfo?
        ): Int {
            if (bubbleList == null || bubbleList.isEmpty() || bubbleInfo == null) return -1
            for (i in bubbleList.indices) {
                // Bubbles match by url alone, so an entry with a null url never matches, and with
                // duplicate urls the first index wins.
                if (bubbleList[i].url != null && bubbleList[i].url == bubbleInfo.url) {
                    return i
                }
            }
            return -1
        }
    }

    private val viewModelLazy = lazy {
        error("not set")
    }
    private var dialog: BubbleManageDialog? = null

    override fun showMenuDialog() {
        // The dialog is not opened while the activity is unavailable or while one is already
        // showing.
        if (ActivityUtil.isUnavailable(this)) return
        if (dialog != null) return
        val builder = BubbleManageDialog.Builder(this)
        builder.params.setTitle(2131756718)
        builder.params.items.addAll(listOf(TextItem(2131755484)))
        builder.params.setButtons(listOf(CancelButton()))
        builder.params.setOutSideAutoClose(true, null)
        val newDialog = BubbleManageDialog(builder.context, builder.params)
        // The dialog can be cancelled only when the close view has a click listener.
        newDialog.setCancelable(builder.params.config.closeView.hasOnClickListeners())
        dialog = newDialog
        // Clearing the field on dismiss lets the next showMenuDialog call build a new dialog.
        newDialog.setOnDismissListener { clearDialog() }
        dialog?.show()
    }

    private fun onSearchInput(inputDialog: InputDialog, editable: Editable) {
        inputDialog.dismiss()
        if (ViewUtil.isAvailable(this)) {
            (presenter as BubbleManagePresenter).search(editable)
            // After the search runs, searchTarget and the search bar text are reset, so the next
            // search starts empty.
            SearchUtil.handleResult(this, (presenter as BubbleManagePresenter).searchResult.value)
            (presenter as BubbleManagePresenter).searchTarget.value = null
            binding.searchBar.editText.setText("")
            return
        }
        ViewUtil.showUnavailable(this)
    }

    // Hands both lists to the presenter once each of them has a value.
    private fun combineLists(
        first: LiveData<List<BubbleManageTalkInfo>>,
        second: LiveData<List<BubbleManageTalkInfo>>
    ) {
        // This returns early until both LiveData sources hold a value, so combine only ever gets
        // two non-null lists.
        val firstList = first.value ?: return
        val secondList = second.value ?: return
        (presenter as BubbleManagePresenter).combine(firstList, secondList)
    }

    private fun onTouchHint(v: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.searchBar.container.visibility = View.GONE
            val toast = Toast.makeText(this, R.string.message_need_search_query, Toast.LENGTH_SHORT)
            // The toast sits below the search bar: 12dp converted to pixels plus
            // search_bar_height.
            toast.setGravity(Gravity.TOP, 0, ViewUtil.dpToPx(this, 12f) + resources.getDimensionPixelOffset(R.dimen.search_bar_height))
            toast.show()
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false
    }

    private fun clearDialog() {
        dialog = null
    }

    private fun scrollToLast() {
        val adapter = binding.recyclerView.adapter
        val itemCount = adapter?.itemCount ?: 0
        // An empty adapter scrolls to 0; with 5 items the target is position 4.
        val pos = if (itemCount > 0) itemCount - 1 else 0
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
        pendingScroll = true
    }

    override fun createPresenter(): BasePresenterContract? {
        // A missing extra becomes an empty string; if read gives null, no presenter is created.
        val extras_dataholder = intent.getStringExtra("EXTRAS_DATA_HOLDER_KEY") ?: ""
        val me = BubbleManageDataHolder.read(extras_dataholder) ?: return null

        // Because the ViewModelProvider is scoped to this activity, the same presenter instance
        // survives configuration changes.
        val vm = ViewModelProvider(this, BubbleManageFactory(application,
            BubbleManageArgs(me.team_useridx, me.resetReplyDay),
            BubbleManageUser(me))).get(BubbleManagePresenter::class.java)
        return vm
    }

    private fun closeScreen() {
        finish()
    }

    private fun finishIfAllowed() {
        if (ViewUtil.canFragmentCommit()) {
            // prepareView runs before canFinish decides whether to finish.
            prepareView()

            if (canFinish()) {
                finish()
            }
        }
    }

    private fun showBubbleSettings() {
        if (ViewUtil.canFragmentCommit()) {
            prepareView()
            // The fragment is added over the whole content view and put on the back stack, so Back
            // removes it.
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, BubbleSettingFragment(), "GroupBubbleSettingFragment")
                    .addToBackStack("GroupBubbleSettingFragment")
                    .commit()
        }
    }

    private fun restoreScrollPosition() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        var pos = layoutManager.findFirstVisibleItemPosition()
        var offset = 0
        binding.recyclerView.getChildAt(0)?.let { firstChild ->
            offset = firstChild.top
            // A tagged first child has its position resolved through the adapter's positionOf
            // instead of the layout position.
            firstChild.tag?.let { tag ->
                val adapter: BubbleListAdapter = binding.recyclerView.adapter as BubbleListAdapter
                pos = adapter.positionOf(tag)
            }
        }

        binding.recyclerView.adapter?.notifyDataSetChanged()
        // The saved position and offset are reapplied after the full refresh: a first child with
        // top -40 whose tag maps to 7 returns to position 7 at offset -40.
        layoutManager.scrollToPositionWithOffset(pos, offset)
    }

    private fun openDetail(bubbleList: List<BubbleManageTalkInfo>, position: Int, onlyTarget: Boolean) {
        // The list is handed over through this shared static field rather than the intent, and it
        // is replaced entirely each time.
        BubbleDetailActivity.sBubbleList.clear()
        BubbleDetailActivity.sBubbleList.addAll(bubbleList)

        val extras = BubbleDetailExtras()
        extras.type = 3
        // A negative position leaves extras.index at its default.
        if (position >= 0) {
            extras.index = position
        }
        extras.showOnlyTarget = onlyTarget

        startActivity(Intent(this, BubbleDetailActivity::class.java).putExtra("extras", extras))
    }
}
