package common

import android.os.Build
import android.os.PowerManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.UserPreferences
import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetPolicyList
import com.soldeno.lysn.data.reqGetPopup
import com.soldeno.lysn.infomanage.ManageSetting
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.IotServerConfig
import util.AppInfo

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

    /** The factory of the "update" popup: which update it tells of (see [getUpdateType]). */
    class UpdatePopup(@JvmField val updateType: Int)

    /**
     * The reply of the required-policy list: when the server names policies still to agree to, the
     * "policy" popup is queued with the reply as its factory.
     */
    class PolicyListListener(private val owner: PopupManager) : IOnRequestListener<ResponseGetPolicyList> {
        override fun onResult(success: Boolean, response: ResponseGetPolicyList?) {
            if (!success || response == null) return
            if (!response.policyList.isNullOrEmpty() || !response.kidPolicyList.isNullOrEmpty()) {
                owner.setPopupState("policy", QUEUED, response)
                owner.showNext()
            }
        }
    }

    /**
     * Loads the main notices (off the main thread, as launched) and queues "notice" with the first
     * one the user did not ask to stop seeing (its version is the one kept by the notice screen).
     */
    class NoticeJob(private val owner: PopupManager, completion: Continuation<Any?>?) :
        Function2<CoroutineScope, Continuation<Unit>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
            (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation)

        suspend fun load() {
            val notices = UserRepository.getInstance().reqGetPopup()?.body()?.popUpList ?: return
            val hidden = ManageSetting.getMainNoticeNotReshow()
            val notice = notices.firstOrNull { it.version.toLong() != hidden } ?: return
            withContext(Dispatchers.Main) {
                owner.setPopupState("notice", QUEUED, notice)
                owner.showNext()
            }
        }
    }

    companion object {
        const val QUEUED = 1
        const val SHOWING = 2
        const val DONE = 3

        /**
         * The first commit calls this before the update check; no work of its own shows in the
         * tree (it stands where the decompiler put the companion's access), so it does nothing.
         */
        @JvmStatic
        fun prepare() {
        }

        /**
         * 1 when the app is older than the server's forced-update version, 2 when a newer version
         * exists whose popup was not shown yet (UserPreferences.lastVersionUpdatePopup keeps the
         * last one shown), else 0.
         */
        @JvmStatic
        fun getUpdateType(): Int {
            val info = IotServerConfig.INSTANCE.get().appVersionInfo ?: return 0
            val version = AppInfo.getAppVersion() ?: return 0
            if (version < (info.android_fu_num ?: 0)) return 1
            val latest = info.android_num ?: 0
            val shown = UserPreferences.INSTANCE.getInstance().lastVersionUpdatePopup
            if (version < latest && shown.preferences.getInt(shown.key, shown.defaultValue) != latest) return 2
            return 0
        }

        /**
         * The member type popup: no member type is kept anywhere in the tree and its screen
         * (app.MemberTypeActivity) is a stand-in, so it is never queued.
         */
        @JvmStatic
        fun needsMemberTypePopup(): Boolean = false

        /** The message receive guide waits until the user confirmed it (MainMenuActivity stores that). */
        @JvmStatic
        fun needsMessageGuide(): Boolean {
            val shown = UserPreferences.INSTANCE.getInstance().chinaMessageReceiveGuideVisible
            return !shown.preferences.getBoolean(shown.key, shown.defaultValue)
        }

        /** Whether the system still optimises the app's battery use (the popup asks to stop it). */
        @JvmStatic
        fun needsBatteryPopup(): Boolean {
            if (Build.VERSION.SDK_INT < 23) return false
            val context = AppContextHolder.getContext() ?: return false
            val power = context.getSystemService(android.content.Context.POWER_SERVICE) as? PowerManager ?: return false
            return !power.isIgnoringBatteryOptimizations(context.packageName)
        }
    }
}
