/*
 * The special message screen's contract: observed state as LiveData (spinner, translation,
 * visibility, texts, items, colours, typeface), one-shot events as SharedFlow, and load completion
 * as a StateFlow.
 */
package common

import android.graphics.Typeface
import androidx.lifecycle.LiveData
import com.soldeno.lysn.data.model.api.RequestGetStarTalkCheckArtistSelect
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The special message screen. */
interface SpecialMessageViewModel {
    val spinnerLiveData: LiveData<Boolean>
    val translateOnLiveData: LiveData<Boolean>
    val showTranslatedLiveData: LiveData<Boolean>
    val visibleLiveData: LiveData<Boolean>
    val scrolledLiveData: LiveData<Boolean>
    val messageEventFlow: SharedFlow<MessageEvent>
    val artistSelectFlow: SharedFlow<RequestGetStarTalkCheckArtistSelect>
    val linkEventFlow: SharedFlow<String>
    /**
     * loadedFlow is the only StateFlow, so it always holds a current value that a new collector
     * gets at once.
     */
    val loadedFlow: StateFlow<Boolean>
    val langLiveData: LiveData<String>
    val titleLiveData: LiveData<String>
    val subTitleLiveData: LiveData<String>
    val itemsLiveData: LiveData<List<SpecialMessageItem>>
    val backgroundColorLiveData: LiveData<String>
    val uiEventFlow: SharedFlow<SpecialMessageUiEvent>
    val roomIdx: String?
    val typefaceLiveData: LiveData<Typeface>
    fun close()
    fun stopVoice()
    fun toggleTranslate()
    /**
     * The listener it returns is what item views report link, profile and voice taps to.
     */
    fun createItemListener(): SpecialMessageListener
    fun setVisible(visible: Boolean)
    fun onScrolled(count: Int)
}
