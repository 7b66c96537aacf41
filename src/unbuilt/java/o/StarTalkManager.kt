/*
 * Keeps a paged list of talks for one optional talkKey, merges server pages and newly saved talks
 * into it, and publishes the results through LiveData. requestTalks builds talkItems from full or
 * cursor pages, inserting a "client_bubble_reply" separator after each run of talks that share a
 * msg_idx and, when days is positive, a "client_bubble_reply_more" item across long time gaps.
 * addTalk queues talks that saveTalks posts together; saved rows and refreshTalks results enter
 * the list one by one through addSorted. lastIdx, the pageInfo cursor and the pendingRequests
 * counter are shared by all of these paths.
 */
package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.RequestGetStarTalkList
import com.soldeno.lysn.data.model.api.RequestPostCheckStarTalkChatCkey
import com.soldeno.lysn.data.model.api.RequestPostSaveStarTalk
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkList
import com.soldeno.lysn.data.model.api.ResponsePostCheckStarTalkChatCkey
import com.soldeno.lysn.data.model.api.ResponsePostSaveStarTalk
import com.soldeno.lysn.domains.Alert
import com.soldeno.lysn.domains.AlertHelper
import com.soldeno.lysn.domains.AlertType
import com.soldeno.lysn.domains.BubbleManageTalkInfo
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.moim.domain.PageInfo
import com.soldeno.lysn.userobject.UserInfoManager

/**
 * days is read when separators are built, so changing it affects only items created afterwards;
 * zero or less turns off the "more" items.
 */
class StarTalkManager(private val talkKey: String? = null, var days: Int = 0) : StarTalkRepository {
    /**
     * Receives talkItems itself, not a copy, so observers see the same list object that later
     * calls go on changing.
     */
    val talks                       = MutableLiveData<List<MemberAdapter>>()
    /**
     * Set only by clearTalks.
     */
    private val talkListState       = MutableLiveData<List<MemberAdapter>>()
    private val loadingState        = MutableLiveData<Boolean>(false)
    private val alertState          = MutableLiveData<Alert>()
    /**
     * Blocks a second requestTalks while one is in flight; refreshTalks and saveTalks do not check
     * or set it.
     */
    private var isLoading           = false
    /**
     * Cursor from the last successful requestTalks response; while null, loadMoreTalks is allowed
     * to run.
     */
    private var pageInfo            : PageInfo? = null
    /**
     * Number of requests begun through beginLoading and not yet ended; loadingState is true while
     * it is above zero.
     */
    private var pendingRequests     = 0
    /**
     * Idx of the newest real talk known to the list; refreshTalks stops reading server rows at or
     * below it, and addSorted may advance it.
     */
    private var lastIdx             = 0L
    private val pageSize            = 50
    val talkItems                   = ArrayList<BubbleManageTalkInfo>()
    /**
     * Talks waiting to be posted by saveTalks; they leave only when a save call answers.
     */
    private val pendingTalks        = ArrayList<BubbleManageTalkInfo>()

    private val saveResultState     = MutableLiveData<List<MemberAdapter>>()

    override fun fetchTalks(context: Context): LiveData<List<MemberAdapter>> {
        // Shows what is already held at once, then replaces it when the refresh answers.
        talks.value = talkItems
        requestTalks(context, true)
        return talks
    }

    override fun loadMoreTalks(context: Context) {
        requestTalks(context, false)
    }

    override fun clearTalks(context: Context): LiveData<List<MemberAdapter>> {
        // Gives a new empty list without touching talkItems or the queue.
        talkListState.value = ArrayList()
        return talkListState
    }

    fun addTalk(context: Context, memberAdapter: MemberAdapter) {
        // Mutates the caller's adapter before wrapping it; the talk is sent only on the next
        // saveTalks.
        memberAdapter.container = 2
        val info = BubbleManageTalkInfo(memberAdapter)
        pendingTalks.add(info)
    }

    override fun saveResult(): LiveData<List<MemberAdapter>> {
        return saveResultState
    }

    override fun loadingState(): LiveData<Boolean> {
        return loadingState
    }

    override fun alertState(): LiveData<Alert> {
        return alertState
    }

    private fun requestTalks(context: Context, isRefresh: Boolean) {
        if(isLoading) {
            return
        }

        if(isRefresh.not()) {
            // Paging stops only when a page reported no next page; a null pageInfo lets the
            // request through.
            if(pageInfo?.isHasNextPage?.not() == true) {
                return
            }
        }

        isLoading = true
        // A refresh sends no page size or cursor so the server starts from its first page; loading
        // more asks for pageSize rows after endCursor.
        val request =
            if(isRefresh) RequestGetStarTalkList(UserInfoManager.inst().myUserIdx, null, null, talkKey)
            else RequestGetStarTalkList(UserInfoManager.inst().myUserIdx, pageSize, pageInfo?.endCursor, talkKey)

        beginLoading()
        RetrofitUtil.getInstance().getStarTalkList(request, object : IOnRequestListener {
            override fun onResult(result: Boolean, baseResponse: BaseResponse?) {
                val response = baseResponse as ResponseGetStarTalkList?
                endLoading()
                // Cleared whatever the outcome; when result is false no alert is raised and the
                // list stays as it was.
                isLoading = false

                if(result) {
                    if(response?.ret == true && response.errorCode == 0) {
                        response.pageInfo?.let { pageInfo = it }
                        if(isRefresh) {
                            // Cleared only once the refresh has succeeded, so a failed refresh
                            // keeps the old items.
                            talkItems.clear()
                        }

                        response.starTalkList?.let {
                            if(it.isEmpty().not()) {
                                // Rows are walked from last to first and each is put at index 0,
                                // so the list keeps the server order with separators placed after
                                // each msg_idx run. Example: [A msg1, B msg1, C msg2] becomes [A,
                                // B, reply1, C, reply2], plus "more" items where gaps are long.
                                for(i in (it.indices).reversed()) {
                                    try {
                                        val info = BubbleManageTalkInfo(it[i])

                                        // A separator goes in only where the msg_idx changes from
                                        // the item now at the front; the same item when the list
                                        // is empty.
                                        if(talkItems.isEmpty() || talkItems[0].msg_idx != info.msg_idx) {
                                            val start     = DateUtil.getDateFormat().parse(info.time).time
                                            // The gap runs from this talk to the talk that follows
                                            // it in the list, or to the current time for the last
                                            // one.
                                            val end       = if(talkItems.isEmpty()) ManageSetting.getCurrentTime() else DateUtil.getDateFormat().parse(talkItems[0].time).time
                                            if(days > 0) {
                                                // The 24L makes the product Long. Example: days 3
                                                // gives 259,200,000 ms; with a 4-day gap the "more"
                                                // item is dated 3 days after start.
                                                val diffTime  = days * 24L * 60 * 60 * 1000
                                                if(end - start > diffTime) {
                                                    val moreDate = DateUtil.getDateFormat().format(start + diffTime)
                                                    talkItems.add(0, createMoreReply(context, info, moreDate))
                                                }
                                            }
                                            talkItems.add(0, createReply(context, info))
                                        }

                                        talkItems.add(0, info)

                                    } catch (exception: Exception) {
                                        // A row that fails to wrap or whose time does not parse is
                                        // skipped, and the rest of the page is still read.
                                        exception.printStackTrace()
                                    }
                                }
                            }
                        }

                        if(isRefresh) {
                            // Remember the idx of the newest real talk, skipping the separator items
                            for(i in (talkItems.indices).reversed()) {
                                if(talkItems[i].type != "client_bubble_reply"
                                    && talkItems[i].type != "client_bubble_reply_more") {
                                    lastIdx = talkItems[i].idx
                                    break
                                }
                            }
                        }
                        talks.value = talkItems
                    } else {
                        // A transport success with ret false or a nonzero errorCode becomes a
                        // toast.
                        alertState.value = AlertHelper.getAlert(AlertType.TOAST, response)
                    }
                }
            }
        })
    }

    fun saveTalks(context: Context) {
        if(pendingTalks.isEmpty()) {
            return
        }

        beginLoading()
        // The snapshot is what gets sent; talks added while the call runs stay queued for a later
        // save.
        val sentTalks = ArrayList(pendingTalks)
        val postSaveStarTalk = RequestPostSaveStarTalk(UserInfoManager.inst().myUserIdx, sentTalks, talkKey)
        RetrofitUtil.getInstance().postSaveStarTalk(postSaveStarTalk, object : IOnRequestListener {
            override fun onResult(result: Boolean, baseResponse: BaseResponse?) {
                val response = baseResponse as ResponsePostSaveStarTalk?
                endLoading()

                // The ckeys of the sent talks are captured. The sent talks leave the queue on
                // every outcome, and the ckeys are still needed for the check below.
                val ckeyList = ArrayList<String>()
                for(i in sentTalks.indices) {
                    ckeyList.add(sentTalks[i].ckey)
                }
                // Removal is by identity, so a queued talk that is merely equal to a sent one is
                // kept.
                pendingTalks.removeAll { talk -> sentTalks.any { it === talk } }

                // This error code produces a titled dialog and skips the check for already-saved
                // keys.
                if(response?.errorCode == 60008) {
                    alertState.value = AlertHelper.getAlert(AlertType.DIALOG, response, R.string.star_talk_alert_title)
                    return
                }

                if(result && response?.ret == true && response.errorCode == 0) {
                    // Becomes true once any addSorted call inserts an item; the list is
                    // republished only then.
                    var isFirstAdd = false
                    response.starTalkList?.let {
                        if(it.isEmpty().not()) {
                            val talkInfos = ArrayList<BubbleManageTalkInfo>()
                            for(i in (it.indices).reversed()) {
                                try {
                                    val info = BubbleManageTalkInfo(it[i])
                                    talkInfos.add(info)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            // One reply separator is appended after the parsed rows, taking its
                            // time and msg_idx from the last parsed row, which is the server's
                            // first row.
                            if(talkInfos.isNotEmpty()) talkInfos.add(createReply(context, talkInfos[talkInfos.size - 1]))

                            for(i in talkInfos.indices) {
                                val result = addSorted(talkInfos[i])
                                if(!isFirstAdd) {
                                    isFirstAdd = result
                                }
                            }

                            if(isFirstAdd) {
                                talks.value = talkItems
                            }

                            // Receives all parsed rows and the separator, including any that
                            // addSorted rejected as already present.
                            saveResultState.value = talkInfos
                        }
                    }
                    return

                } else {
                    // Check whether the talks were saved anyway before reporting the failure
                    beginLoading()
                    RetrofitUtil.getInstance().postCheckStarTalkChatCkey(RequestPostCheckStarTalkChatCkey(ckeyList), object : IOnRequestListener {
                        override fun onResult(result: Boolean, baseResponse: BaseResponse?) {
                            val checkResponse = baseResponse as ResponsePostCheckStarTalkChatCkey?
                            endLoading()

                            // The alert is built from the save response, not from the check
                            // response.
                            val alert = AlertHelper.getAlert(AlertType.DIALOG, response, R.string.star_talk_alert_title)
                            if(result && checkResponse?.ret == true) {
                                // A non-empty duplicate list means at least some of the talks
                                // reached the server, so the list is refreshed instead of only
                                // warning.
                                if(checkResponse.duplicateKeyList?.isEmpty()?.not() == true) {
                                    refreshTalks(context)
                                    // Example: 3 keys sent and 3 reported as duplicates means all
                                    // were saved and no dialog appears; 2 of 3 refreshes and still
                                    // warns.
                                    if(ckeyList.size != checkResponse.duplicateKeyList?.size) {
                                        alertState.value = alert
                                    }
                                    return
                                }
                            }
                            // Reached when the check fails, returns ret false, or finds none of
                            // the keys on the server.
                            alertState.value = alert
                        }
                    })
                }
            }
        })
    }

    // Inserts the item at its place in talkItems; returns false if it is already there or has no place
    fun addSorted(item: BubbleManageTalkInfo): Boolean {
        // The first item in an empty list also sets lastIdx, so a later refresh reads only talks
        // after it.
        if(talkItems.isEmpty()) {
            lastIdx = item.idx
            talkItems.add(item)
            return true
        }

        // The walk goes from the end backwards, so an insertion lands after the last item that
        // sorts before the new one.
        for(i in (talkItems.indices).reversed()) {
            val talkInfo = talkItems[i]

            // Advances lastIdx by one when the item directly follows it; after that the test is
            // false, so it moves at most once per call.
            if(lastIdx + 1 == item.idx) {
                lastIdx ++
            }
            when(item.type) {
                "client_bubble_reply",
                "client_bubble_reply_more" -> {
                    if(talkInfo.type == "client_bubble_reply" ||
                        talkInfo.type == "client_bubble_reply_more") {
                        // A separator already present for this msg_idx means the item is a
                        // duplicate.
                        if(talkInfo.msg_idx == item.msg_idx) {
                            return false
                        }
                    } else {
                        if(talkInfo.msg_idx == item.msg_idx) {
                            // Goes right after the last real talk of its msg_idx group. Example:
                            // [A msg1, reply1, D msg2] plus reply2 becomes [A, reply1, D, reply2].
                            talkItems.add(i + 1, item)
                            return true
                        }
                    }
                }
                else -> {
                    if(talkInfo.type == "client_bubble_reply" ||
                        talkInfo.type == "client_bubble_reply_more") {
                        // A real talk with a larger msg_idx starts a new run after an older
                        // group's separator.
                        if(talkInfo.msg_idx < item.msg_idx) {
                            talkItems.add(i + 1, item)
                            return true
                        } else if(talkInfo.msg_idx == item.msg_idx) {
                            return false
                        }
                    }
                    // Equal idx means the talk is already held; a smaller idx moves the walk
                    // further back.
                    if(talkInfo.idx == item.idx) {
                        return false
                    } else if(talkInfo.idx < item.idx) {
                        talkItems.add(i + 1, item)
                        return true
                    }
                }
            }
        }
        // Reached when no earlier item was found, so an item older than the whole list is not
        // added.
        return false
    }

    // Loads the talks newer than lastIdx, following further pages until they join the known list
    override fun refreshTalks(context: Context) {
        // Shared by every page of one refresh call; later pages prepend their rows to the same
        // list.
        val talkInfos = ArrayList<BubbleManageTalkInfo>()
        val request   = RequestGetStarTalkList(UserInfoManager.inst().myUserIdx, null, null, talkKey)

        RetrofitUtil.getInstance().getStarTalkList(request, object : IOnRequestListener {
            override fun onResult(result: Boolean, baseResponse: BaseResponse?) {
                val response = baseResponse as ResponseGetStarTalkList?
                if(result) {
                    if(response?.ret == true && response.errorCode == 0) {
                        response.starTalkList?.let {
                            if(it.isEmpty().not()) {
                                for(i in (it.indices).reversed()) {

                                    try {
                                        val info      = BubbleManageTalkInfo(it[i])

                                        // The walk goes from the newest row down and stops at the
                                        // first idx that is already known.
                                        if(lastIdx >= info.idx) break

                                        if(talkInfos.isEmpty() || talkInfos[0].msg_idx != info.msg_idx) {
                                            val start     = DateUtil.getDateFormat().parse(info.time).time
                                            val end       = if(talkInfos.isEmpty()) ManageSetting.getCurrentTime() else DateUtil.getDateFormat().parse(talkInfos[0].time).time
                                            if(days > 0) {
                                                val diffTime = days * 24L * 60 * 60 * 1000
                                                if (end - start > diffTime) {
                                                    val moreDate = DateUtil.getDateFormat().format(start + diffTime)
                                                    talkInfos.add(0, createMoreReply(context, info, moreDate))
                                                }
                                            }
                                            talkInfos.add(0, createReply(context, info))
                                        }
                                        talkInfos.add(0, info)
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                    }
                                }
                            }
                        }
                        if(talkInfos.isNotEmpty()) {
                            // A gap remains between lastIdx and the oldest new talk, so the next
                            // page is loaded with the same listener before anything is merged.
                            // Example: lastIdx 100 and oldest new idx 130 fetch another page; 101
                            // merges.
                            if(lastIdx + 1 < talkInfos.first().idx) {
                                val request =
                                    RequestGetStarTalkList(UserInfoManager.inst().myUserIdx, pageSize, response.pageInfo?.endCursor, talkKey)
                                RetrofitUtil.getInstance().getStarTalkList(request, this)
                                return
                            } else {
                                for(i in talkInfos.indices) {
                                    // Each item goes through addSorted so duplicates and
                                    // separators already present are dropped.
                                    addSorted(talkInfos[i])
                                }
                                // Published only when new talks were found; a call that finds
                                // nothing new, or whose result is false, changes nothing.
                                talks.value = talkItems
                            }
                        }
                    } else {
                        alertState.value = AlertHelper.getAlert(AlertType.TOAST, response)
                    }
                }
            }
        })
    }

    private fun beginLoading() {
        // Each call must be balanced by one endLoading, which the listeners above call first thing
        // in their callbacks.
        pendingRequests ++
        if(loadingState.value != true) {
            loadingState.value = true
        }
    }

    fun endLoading() {
        pendingRequests --
        if(pendingRequests == 0 && loadingState.value == true) {
            loadingState.value = false
        }
    }

    fun createReply(context: Context, info: BubbleManageTalkInfo): BubbleManageTalkInfo {
        // The factory is initialised before every create; the "-1" sender and room mark the item
        // as not belonging to a real member or room.
        MessageItemFactory.init(context)
        val memberAdapter = MessageItemFactory.create(context, null, null, "client_bubble_reply", null)
        memberAdapter.sender = "-1"
        memberAdapter.roomIdx = "-1"
        memberAdapter.time = info.time
        val dummy = BubbleManageTalkInfo(memberAdapter)
        // Copying msg_idx ties the separator to its talk's group, which is how addSorted places
        // and detects separators.
        dummy.msg_idx = info.msg_idx
        return dummy
    }

    fun createMoreReply(context: Context, info: BubbleManageTalkInfo, time: String): BubbleManageTalkInfo {
        val moreReply = createReply(context, info)
        moreReply.type = "client_bubble_reply_more"
        moreReply.time = time
        // The guide text is formatted with the current days value.
        moreReply.message = context.getString(R.string.star_talk_old_chat_guide_with_null_name).format(days)
        return moreReply
    }
}
