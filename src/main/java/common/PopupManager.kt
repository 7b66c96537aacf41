package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The queue of the main screen's start-up popups (update, policy, member type, notices, ...),
 * shown one at a time in the order they were queued. Each popup key has a state: [QUEUED] to be
 * shown, [SHOWING] on screen, [DONE] closed; other states (such as a declined policy) count as
 * closed too.
 */
class PopupManager {
    private val states = LinkedHashMap<String, Int>()
    private val factories = HashMap<String, Any?>()
    private val current = MutableLiveData<String?>()

    /** The key of the popup on screen, or null while none is. */
    val currentPopup: LiveData<String?> get() = current

    /** Set while the required-policy check still has to run. */
    @JvmField
    var policyCheckPending: Boolean = true

    /**
     * Sets the state of popup [key]; [factory], when given, is what builds the popup's content
     * once it is its turn.
     */
    fun setPopupState(key: String, state: Int, factory: Any?) {
        states[key] = state
        if (factory != null) factories[key] = factory
        if (state != QUEUED && state != SHOWING && current.value == key) current.value = null
    }

    /** The factory given for popup [key], if any. */
    fun factoryOf(key: String): Any? = factories[key]

    /** Shows the first queued popup, unless one is on screen already. */
    fun showNext() {
        if (states.values.any { it == SHOWING }) return
        val next = states.entries.firstOrNull { it.value == QUEUED } ?: return
        next.setValue(SHOWING)
        current.value = next.key
    }

    companion object {
        const val QUEUED = 1
        const val SHOWING = 2
        const val DONE = 3
    }
}
