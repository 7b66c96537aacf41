/*
 * Holds chat-room background, theme, participant lists and a busy flag as LiveData for observers.
 * The selected and excluded lists are never changed in place; each add or remove publishes a new
 * list. retain and release keep a counter that drives the private isBusy flag. combinedState
 * merges that flag with two repository signals into one Boolean. updateBackground clears the
 * background for a null bitmap; otherwise it picks an item in a coroutine, publishes it only if it
 * changed, and saves it through ManageSetting.
 */
package o

import androidx.lifecycle.MutableLiveData

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem
import com.soldeno.lysn.domains.Alert
import com.soldeno.lysn.domains.PackageItemInfo
import com.soldeno.lysn.infomanage.ManageSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BackgroundViewModel(
    application: Application,
    private val settingRepository: SettingRepository,
    private val chatRoomRepository: ChatRoomRepository
) : BaseViewModel(application) {

    private val prefs = application.getSharedPreferences("bubblesports", Context.MODE_PRIVATE)

    private val _backgroundType = MutableLiveData(BackgroundType.NONE)
    val backgroundType: LiveData<BackgroundType> = _backgroundType

    private val _themeIndex = MutableLiveData(ManageSetting.getInstance().let { ManageSetting.getThemeIndex(application, true) })
    val themeIndex: LiveData<Int> = _themeIndex

    /**
     * Read once at construction, with 10 when the key is absent, so later writes to these
     * preferences are not seen here.
     */
    private val _pungTime = MutableLiveData(prefs.getInt("pungTime", 10))
    val pungTime: LiveData<Int> = _pungTime

    private val _packageItem = MutableLiveData<PackageItemInfo?>()
    val packageItem: LiveData<PackageItemInfo?> = _packageItem

    private val _chatRoomBackground = MutableLiveData<ChatRoomBackgroundItem?>()
    val chatRoomBackground: LiveData<ChatRoomBackgroundItem?> = _chatRoomBackground

    private val _selected = MutableLiveData<List<Participant>>(mutableListOf())
    private val _excluded = MutableLiveData<List<Participant>>(mutableListOf())
    private val _pending = MutableLiveData<List<Participant>>(mutableListOf())
    fun addSelected(p: Participant) {
        // Duplicates are skipped. If the value is null, the check gives null rather than true, so
        // the list becomes just [p].
        if (_selected.value?.contains(p) == true) return
        // A fresh copy is published so observers receive a new list object rather than a mutated
        // one.
        _selected.value = ArrayList<Participant>().apply { _selected.value?.let { addAll(it) }; add(p) }
    }

    fun removeSelected(p: Participant) {
        // Returns early only when p is known to be absent. A null value passes through and yields
        // an empty list.
        if (_selected.value?.contains(p) == false) return
        _selected.value = ArrayList<Participant>().apply { _selected.value?.let { addAll(it) }; remove(p) }
    }

    fun addExcluded(p: Participant) {
        if (_excluded.value?.contains(p) == true) return
        _excluded.value = ArrayList<Participant>().apply { _excluded.value?.let { addAll(it) }; add(p) }
    }

    fun removeExcluded(p: Participant) {
        if (_excluded.value?.contains(p) == false) return
        _excluded.value = ArrayList<Participant>().apply { _excluded.value?.let { addAll(it) }; remove(p) }
    }
    private val isBusy = MutableLiveData(false)
    private var activeCount = 0

    protected fun retain() {
        // Two retains followed by one release leave the count at 1, so the flag stays true until
        // every retain is matched.
        activeCount++
        if (isBusy.value != true) isBusy.value = true
    }

    protected fun release() {
        activeCount--
        if (activeCount < 0) activeCount = 0
        if (activeCount == 0 && isBusy.value == true) isBusy.value = false
    }

    internal val alert = MutableLiveData<Alert?>()

    companion object {

        // True while either repository or this view model reports work in progress.
        private fun computeState(vm: BackgroundViewModel): Boolean =
            vm.settingRepository.hierarchical().value == true ||
                vm.chatRoomRepository.marginsEnabled().value == true ||
                vm.isBusy.value == true

        @JvmStatic
        fun updateBackground(vm: BackgroundViewModel, bitmap: Bitmap?, path: String?) {
            if (bitmap == null) {
                // Nothing is saved for a null bitmap; the value is cleared only if one is set,
                // which avoids a redundant emission.
                if (vm._chatRoomBackground.value != null) {
                    vm._chatRoomBackground.value = null
                }
                return
            }

            CoroutineScope(vm.viewModelScope.coroutineContext).launch {
                var chatRoomBackgroundItem: ChatRoomBackgroundItem? = null
                withContext(vm.viewModelScope.coroutineContext) {
                    chatRoomBackgroundItem = if (BitmapUtils.isEmpty(bitmap, 0)) {
                        BackgroundItemFactory.defaultItem()
                    } else {
                        BackgroundItemFactory.currentItem()
                    }
                }

                // Only a changed item is published, but the save below runs every time.
                if (vm._chatRoomBackground.value != chatRoomBackgroundItem) {
                    vm._chatRoomBackground.value = chatRoomBackgroundItem
                }

                ManageSetting.getInstance().saveBackground(vm.context, path, chatRoomBackgroundItem)
            };
        }
    }
    /**
     * Each call builds a new combiner. Every source change recomputes from all three current
     * values, so hierarchical false, marginsEnabled false and isBusy true yields true.
     */
    fun combinedState(): CombinedLiveData<Boolean> {
        val combined = CombinedLiveData<Boolean>()
        combined.addSource(settingRepository.hierarchical()) {
            combined.value = computeState(this)
        }
        combined.addSource(chatRoomRepository.marginsEnabled()) {
            combined.value = computeState(this)
        }
        combined.addSource(isBusy) {
            combined.value = computeState(this)
        }
        return combined
    }
}
