package com.soldeno.lysn.live.broadcaster.report

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.R
import com.soldeno.lysn.live.broadcaster.model.BroadcastRepository
import com.soldeno.lysn.live.broadcaster.model.BroadcasterStats
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements [BroadcastReportViewModel].
 *
 * Fetches live broadcast statistics from [BroadcastRepository] for the live ID held in the
 * [SavedStateHandle], then formats and exposes them as [LiveData] using [SimpleDateFormat],
 * [DecimalFormat], and [String.format].
 *
 * Key calculations:
 * - Date/time: SimpleDateFormat parses "yyyyMMddHHmmss" → "yyyy.MM.dd"; "HHmmss" → "HH:mm:ss"
 * - Counts: DecimalFormat("#,###") — formats 0 as "-"
 * - Avg view time: minutes = sec / 60; seconds = sec % 60; formatted via a string resource;
 *   shows "-" when 0
 * - Sentinel -1 (N/A): the field's row is hidden
 * - Total likes: sum of free + pay; each sub-field validated independently; row hidden only if both N/A
 */
class BroadcastReportViewModelImpl @Inject constructor(
    private val application: Application,
    private val repository: BroadcastRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), BroadcastReportViewModel {

    // -------------------------------------------------------------------------
    // Initialisation control
    // -------------------------------------------------------------------------
    private val _isLiveTalkFinished = MutableLiveData<Boolean>(true)
    /**
     * Starts as true and is replaced only when the saved state holds the flag.
     */
    override val isLiveTalkFinished: LiveData<Boolean> = _isLiveTalkFinished

    private val _isLoading = MutableLiveData<Boolean>()
    override val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Starts as true and is set to false only after usable stats arrive.
     */
    private val _isEmpty = MutableLiveData<Boolean>(true)
    override val isEmpty: LiveData<Boolean> = _isEmpty

    // -------------------------------------------------------------------------
    // Date / time — formatted with SimpleDateFormat patterns
    // -------------------------------------------------------------------------
    private val _liveStartDate = MutableLiveData<String>()
    override val liveStartDate: LiveData<String> = _liveStartDate

    private val _streamingTime = MutableLiveData<String>()
    override val streamingTime: LiveData<String> = _streamingTime

    // -------------------------------------------------------------------------
    // Viewer stats and their visibility
    // -------------------------------------------------------------------------
    private val _totalCountViewers = MutableLiveData<String>()
    override val totalCountViewers: LiveData<String> = _totalCountViewers

    private val _totalCountViewersVisible = MutableLiveData<Boolean>()
    override val totalCountViewersVisible: LiveData<Boolean> = _totalCountViewersVisible

    private val _totalAvgViewers = MutableLiveData<String>()
    override val totalAvgViewers: LiveData<String> = _totalAvgViewers

    private val _totalAvgViewersVisible = MutableLiveData<Boolean>()
    override val totalAvgViewersVisible: LiveData<Boolean> = _totalAvgViewersVisible

    // -------------------------------------------------------------------------
    // Avg view time — formatted minutes and seconds, or "-" when 0
    // -------------------------------------------------------------------------
    private val _avgViewTime = MutableLiveData<String>()
    override val avgViewTime: LiveData<String> = _avgViewTime

    private val _avgViewTimeVisible = MutableLiveData<Boolean>()
    override val avgViewTimeVisible: LiveData<Boolean> = _avgViewTimeVisible

    // -------------------------------------------------------------------------
    // Like stats — visibility rows and totals
    // -------------------------------------------------------------------------
    private val _totalCountLikesFree = MutableLiveData<String>()
    override val totalCountLikesFree: LiveData<String> = _totalCountLikesFree

    private val _likesFreeVisible = MutableLiveData<Boolean>()
    override val likesFreeVisible: LiveData<Boolean> = _likesFreeVisible

    private val _totalCountLikesPay = MutableLiveData<String>()
    override val totalCountLikesPay: LiveData<String> = _totalCountLikesPay

    private val _likesPayVisible = MutableLiveData<Boolean>()
    override val likesPayVisible: LiveData<Boolean> = _likesPayVisible

    private val _totalLikes = MutableLiveData<String>()
    override val totalLikes: LiveData<String> = _totalLikes

    private val _totalLikesVisible = MutableLiveData<Boolean>()
    override val totalLikesVisible: LiveData<Boolean> = _totalLikesVisible

    // -------------------------------------------------------------------------
    // Live not found
    // -------------------------------------------------------------------------
    private val _isLiveNotFound = MutableLiveData<Boolean>()
    override val isLiveNotFound: LiveData<Boolean> = _isLiveNotFound

    init {
        // Fetch statistics for the live ID held in the saved state.
        val liveTalkId = savedStateHandle.get<String>("liveID")
        // A missing or empty ID marks the live as not found without calling the repository, and
        // isLoading is never set.
        if (liveTalkId.isNullOrEmpty()) {
            _isLiveNotFound.value = true
        } else {
            viewModelScope.launch {
                // isLoading is only reset after requestStats returns. The flag stays true while
                // the request is outstanding.
                _isLoading.value = true
                val stats = repository.requestStats(liveTalkId)
                _isLoading.value = false

                // A null result and a result without a start time are both treated as "not found".
                // isEmpty keeps its initial true, so the report body stays hidden.
                if (stats == null || stats.liveStartDT.isNullOrEmpty()) {
                    // isEmpty stays true
                    _isLiveNotFound.value = true
                } else {
                    _isEmpty.value = false
                    applyStats(stats)
                }
            }
        }

        // Pass the isLiveTalkFinished flag from the SavedStateHandle.
        val isFinished = savedStateHandle.get<Boolean>("isLiveTalkFinished")
        // When the key is absent, the initial value of true is kept.
        if (isFinished != null) {
            _isLiveTalkFinished.value = isFinished
        }
    }

    /**
     * Lets the screen report a missing live itself. Nothing here ever sets the flag back to false.
     */
    override fun onLiveNotFound() {
        _isLiveNotFound.value = true
    }

    private fun applyStats(stats: BroadcasterStats) {
        // Date/time — SimpleDateFormat patterns
        _liveStartDate.value = formatDate(stats.liveStartDT, "yyyyMMddHHmmss", "yyyy.MM.dd")
        _streamingTime.value = formatDate(stats.streamingTime, "HHmmss", "HH:mm:ss")

        // Total viewers
        // -1 → hide row; other → DecimalFormat("#,###")
        if (stats.totalCountViewers == -1) {
            _totalCountViewersVisible.value = false
        } else {
            // A null count becomes 0, so the row is shown with "-" rather than hidden.
            _totalCountViewers.value = formatCount(stats.totalCountViewers ?: 0)
            _totalCountViewersVisible.value = true
        }

        // Avg viewers
        if (stats.totalAvgViewers == -1) {
            _totalAvgViewersVisible.value = false
        } else {
            _totalAvgViewers.value = formatCount(stats.totalAvgViewers ?: 0)
            _totalAvgViewersVisible.value = true
        }

        // Avg view time
        // null or negative → hidden; 0 → "-"; other → minutes and seconds
        val totalAvgViewTime = stats.totalAvgViewTime
        when {
            // Any negative value hides the row, not just -1.
            totalAvgViewTime == null || totalAvgViewTime < 0 -> _avgViewTimeVisible.value = false
            totalAvgViewTime == 0 -> {
                _avgViewTimeVisible.value = true
                _avgViewTime.value = "-"
            }
            else -> {
                _avgViewTimeVisible.value = true
                if (totalAvgViewTime == 0) {
                    _avgViewTime.value = "-"
                } else {
                    // For example, 125 seconds gives 2 minutes and 5 seconds, which are passed to
                    // the view-time string in that order.
                    val minutes = totalAvgViewTime / 60
                    val seconds = totalAvgViewTime % 60
                    _avgViewTime.value = String.format(
                        application.getString(R.string.string_view_time),
                        minutes,
                        seconds,
                    )
                }
            }
        }

        // Total likes
        // -1 → row hidden; 0 → "-";
        // the total-likes row visibility requires at least one sub-field available
        var totalLikesProduct = 0

        if (stats.totalCountLikesFree == -1) {
            _likesFreeVisible.value = false
        } else {
            // A null sub-count adds 0 to the total, while -1 adds nothing because that branch is
            // skipped.
            totalLikesProduct += stats.totalCountLikesFree ?: 0
            _totalCountLikesFree.value = formatCount(stats.totalCountLikesFree ?: 0)
            _likesFreeVisible.value = true
        }

        if (stats.totalCountLikesPay == -1) {
            _likesPayVisible.value = false
        } else {
            totalLikesProduct += stats.totalCountLikesPay ?: 0
            _totalCountLikesPay.value = formatCount(stats.totalCountLikesPay ?: 0)
            _likesPayVisible.value = true
        }

        // If BOTH free and pay are N/A → hide total likes row.
        // Otherwise show it with the combined total of the available counts.
        if (stats.totalCountLikesFree == -1 && stats.totalCountLikesPay == -1) {
            _totalLikesVisible.value = false
        } else {
            _totalLikes.value = formatCount(totalLikesProduct)
            _totalLikesVisible.value = true
        }
    }

    companion object {
        /**
         * Parses [raw] using [inFormat] and re-formats it using [outFormat].
         * Returns "-" when [raw] is null or empty, or when parsing fails.
         */
        private fun formatDate(raw: String?, inFormat: String, outFormat: String): String {
            // A null or empty value yields "-" before any parsing.
            if (raw.isNullOrEmpty()) return "-"
            // Parse failures are caught here and also turned into "-".
            return runCatching {
                // A new formatter is built on every call, so no formatter instance is shared
                // between calls.
                val inSdf = SimpleDateFormat(inFormat, Locale.KOREA)
                val date = inSdf.parse(raw) ?: return "-"
                // For example, "013005" with "HHmmss" becomes "01:30:05".
                SimpleDateFormat(outFormat, Locale.KOREA).format(Date(date.time))
            }.getOrElse { "-" }
        }

        /** Formats [value] using DecimalFormat("#,###"); returns "-" for 0. */
        private fun formatCount(value: Int): String =
            if (value == 0) "-" else DecimalFormat("#,###").format(value)
    }
}
