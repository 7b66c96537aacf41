/*
 * Presents two bottom sheets that hand off to each other, plus the list, JSON and data plumbing
 * behind them. The wait sheet observes its view model and, when liveItemSelectEvent fires, opens
 * the item-selection sheet with the share data in its arguments and dismisses itself; the
 * selection sheet can do the reverse through storeWaitEvent. The selection sheet feeds view-model
 * items into a ListAdapter that chooses a header or row binding from each item's viewType, and
 * turns other view-model events into dialogs, toasts or its own dismissal. Each sheet's Hilt base
 * class wraps the context and inflater, builds its component manager lazily under a lock, and
 * supplies the view-model factory. Three Gson adapters hand request objects to their own
 * writeJson/readJson.
 */
package o

import common.SingleLiveEvent
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ComponentManager
import app.GeneratedComponentProvider
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData
import common.AppUtils
import common.DialogModel
import common.PopupData
import runtime.EventDispatcher
import com.soldeno.lysn.R
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectShareData
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectViewModelImpl
import com.soldeno.lysn.live.store.item.wait.StoreWaitViewModelImpl
import com.soldeno.lysn.live.store.model.BaseLiveStoreRequest
import com.soldeno.lysn.live.store.model.RequestPostCheckForLiveItemBuying
import com.soldeno.lysn.live.store.model.RequestPostOrderLiveItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.Serializable
import java.util.Objects

/**
 * Dismisses the selection sheet on every closeEvent emission; the value is ignored, so false or
 * null closes it just as true does.
 */
class LiveItemSelectDismissObserver(private val fragment: LiveItemSelectFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        LiveItemSelectFragment.dismissFragment(fragment)
    }
}

/**
 * Bottom sheet listing items from its view model; it also listens for fragment results on the host
 * activity's manager, so dialogs it opens can make it reload or close.
 */
class LiveItemSelectFragment : Hilt_LiveItemSelectFragment() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, args: Bundle) {
            LiveItemSelectFragment()
                .apply {
                    // Arguments are set before show() so they are already in place when
                    // onCreateView registers the listeners that read them.
                    arguments = args
                }
                .run {
                    show(fragmentManager, "LiveItemSelectFragment")
                }
        }

        @JvmStatic
        fun dismissFragment(fragment: LiveItemSelectFragment) {
            fragment.run { dismiss() }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: StoreLiveItemSelectFragmentBinding

    /**
     * Scoped to this fragment's own viewModelStore, so it lives only as long as this sheet; with a
     * null factory producer, createViewModelLazy uses defaultViewModelProviderFactory, which the
     * base class overrides.
     */
    private val viewModel: LiveItemSelectViewModel by createViewModelLazy(
        LiveItemSelectViewModelImpl::class,
        { viewModelStore },
        null
    )

    /**
     * Lazy so the adapter, and the view model it holds, are first touched in onCreateView when the
     * list is wired up.
     */
    private val adapter by lazy {
        LiveItemAdapter(viewModel)
    }

    init {
        // Style 1 is DialogFragment.STYLE_NO_TITLE; setStyle runs in init because it must come
        // before the dialog is built.
        setStyle(1, R.style.BottomSheetLive)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog).behavior.run {
            // The dialog already exists here because DialogFragment creates it while building the
            // layout inflater, before onCreateView. The cast relies on the bottom-sheet base
            // returning a BottomSheetDialog. Turning off dragging stops a swipe from closing the
            // sheet or fighting the list's scroll.
            isDraggable = false
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.store_live_item_select_fragment, container, false)
        // Lets layout expressions observe LiveData from the view model and update the views on
        // change.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        binding.recyclerView.setAdapter(adapter)

        // Registered on the activity's fragment manager, so results sent there under these keys
        // reach this sheet. Tying them to viewLifecycleOwner removes them once the view is
        // destroyed, and registering a key again replaces the earlier listener.
        activity?.let { hostActivity ->
            hostActivity.supportFragmentManager.setFragmentResultListener("refresh_coin", viewLifecycleOwner) { _, _ ->
                val shareData = arguments?.get("live_item_select_share_data") as LiveItemSelectShareData
                // Reloads the list for the same keys the sheet was opened with.
                viewModel.refresh(shareData.liveID, shareData.artistIdx)
            }
            // A purchase result closes this sheet.
            hostActivity.supportFragmentManager.setFragmentResultListener("live_item_purchased", viewLifecycleOwner) { _, _ ->
                dismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        // submitList diffs the new list against the shown one with LiveItemDiffCallback, so only
        // changed rows rebind.
        viewModel.items().observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // The item goes under "productItem", the key the already-owned dialog is given.
        viewModel.alreadyHaveItemEvent().observe(viewLifecycleOwner) { item ->
            activity?.let { hostActivity ->
                val bundle = bundleOf("productItem" to item)
                val fragmentManager = hostActivity.supportFragmentManager
                val fragment = AlreadyHaveItemDialogFragment()
                fragment.arguments = bundle
                fragment.show(fragmentManager, "AlreadyHaveItemFragment")
            }
        }
        // Same "productItem" key, but the dialog is opened through its own static show helper.
        viewModel.productItemEvent().observe(viewLifecycleOwner) { item ->
            activity?.let { hostActivity ->
                val bundle = bundleOf("productItem" to item)
                val fragmentManager = hostActivity.supportFragmentManager
                ProductItemDialog.show(fragmentManager, bundle)
            }
        }
        // Opens the coin-charge sheet on the activity's manager, which is where this sheet listens
        // for "refresh_coin".
        viewModel.coinChargeEvent().observe(viewLifecycleOwner) { shareData ->
            activity?.let { hostActivity ->
                val fragmentManager = hostActivity.supportFragmentManager
                CoinChargeFragment.show(fragmentManager, bundleOf("coin_charge_share_data" to shareData))
            }
        }
        // The Int here is a string resource id, not the message text.
        viewModel.toastEvent().observe(this) { messageRes ->
            AppUtils.showToastResource(context, messageRes)
        }
        // Builds a DialogModel around the message and shows it on the host activity.
        viewModel.messageEvent().observe(viewLifecycleOwner) { message ->
            activity?.let { hostActivity ->
                OptionDialogHelper.show(hostActivity, DialogModel(0, message, null, 0, null, null, null, false, 253))
            }
        }
        // Closes this sheet before opening the wait sheet, so the two are never on screen
        // together. The share data goes under "live_item_share_data".
        viewModel.storeWaitEvent().observe(viewLifecycleOwner) { shareData ->
            activity?.let { hostActivity ->
                dismiss()
                val bundle = bundleOf("live_item_share_data" to shareData)
                val fragmentManager = hostActivity.supportFragmentManager
                val fragment = StoreWaitFragment()
                fragment.arguments = bundle
                fragment.show(fragmentManager, "StoreWaitFragment")
            }
        }
        // Popup data from the view model is handed to the activity-level handler.
        viewModel.alertEvent().observe(viewLifecycleOwner) { alert ->
            activity?.let { hostActivity -> ActivityEventHandler.handle(hostActivity, alert) }
        }
        viewModel.closeEvent().observe(viewLifecycleOwner, LiveItemSelectDismissObserver(this))
    }

    /**
     * Runs on back press or an outside tap; dismiss() is called so the sheet closes along the same
     * path closeEvent uses.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }
}

/**
 * Marker type that generatedComponent() is cast to during injection.
 */
interface LiveItemSelectFragment_GeneratedInjector

/**
 * Gives the selection sheet a wrapped context, a wrapped inflater, a lazily built component
 * manager and a view-model factory. Fragment.onAttach(Context) calls onAttach(Activity) when the
 * host has an activity, so on the first attach the Activity override runs first, creates the
 * wrapper and sets injected. The Context override then finds both already done.
 */
abstract class Hilt_LiveItemSelectFragment : BottomSheetDialogFragment(), GeneratedComponentProvider {
    /**
     * Volatile so a manager written under the lock is visible to threads that read it without
     * taking the lock.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    /**
     * Created once and kept across attaches; onAttach(Activity) unwraps it to see which activity
     * it was built for.
     */
    private var contextWrapper: ContextWrapper? = null
    private val componentManagerLock = Any()
    /**
     * Guards the injection step so it runs once per fragment instance, whichever onAttach gets
     * there first.
     */
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (contextWrapper == null) {
            // super.getContext() is used because this class overrides getContext() to return the
            // wrapper itself.
            contextWrapper = ViewComponents.FragmentWrapper(super.getContext(), this)
        }
        if (injected.not()) {
            injected = true
            // The injector has nothing to set; only the casts remain
            generatedComponent() as LiveItemSelectFragment_GeneratedInjector
            this as LiveItemSelectFragment
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var baseContext: Context? = contextWrapper
        val sameActivity: Boolean
        if (baseContext != null) {
            // Walks down the base contexts until it reaches an Activity or a context that is not a
            // wrapper, then compares that by identity with the activity now attaching.
            while (baseContext is ContextWrapper && baseContext !is Activity) {
                baseContext = baseContext.baseContext
            }
            sameActivity = baseContext === activity
        } else {
            // With no wrapper yet there is nothing to compare, so a first attach always passes.
            sameActivity = true
        }
        // The message has no format specifiers, so String.format with an empty argument array
        // returns it unchanged.
        val formatArgs = arrayOfNulls<Any>(0)
        if (!sameActivity) {
            // A wrapper built for one activity must not serve another, so attaching to a different
            // activity fails fast.
            throw IllegalStateException(
                String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    *formatArgs
                )
            )
        }
        if (contextWrapper == null) {
            contextWrapper = ViewComponents.FragmentWrapper(super.getContext(), this)
        }
        if (injected.not()) {
            injected = true
            generatedComponent() as LiveItemSelectFragment_GeneratedInjector
            this as LiveItemSelectFragment
        }
    }

    /**
     * Returns null only when there is neither a host context nor a wrapper. Once the wrapper
     * exists it is returned even after detach, when super.getContext() is null.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && contextWrapper == null) {
            return null
        }
        if (contextWrapper == null) {
            // Builds the wrapper on first use if getContext() is called before onAttach has made
            // one.
            contextWrapper = ViewComponents.FragmentWrapper(super.getContext(), this)
        }
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(savedInstanceState)
        // The fragment's views are inflated through an inflater built on a FragmentWrapper around
        // the default inflater.
        return LayoutInflater.from(ViewComponents.FragmentWrapper(cloneInContext, this))
    }

    /**
     * Final so subclasses cannot swap the component source that injection casts.
     */
    final override fun generatedComponent(): Any {
        return obtainComponentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the first read skips the lock once the manager exists, and the
     * second read under the lock stops two threads from each building one.
     */
    private fun obtainComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
            // The default factory is passed to BaseFragment.componentFactory, and the view-model
            // delegate above gets its factory from this property.
            return BaseFragment.componentFactory(this, defaultViewModelProviderFactory)
        }
}

/**
 * Dismisses the wait sheet on any closeEvent emission, whatever the value.
 */
class StoreWaitDismissObserver(private val fragment: StoreWaitFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        StoreWaitFragment.dismissFragment(fragment)
    }
}

/**
 * Wait sheet that shows view-model state until it is told to close or to move on to item
 * selection.
 */
class StoreWaitFragment : Hilt_StoreWaitFragment() {

    companion object {
        @JvmStatic
        fun dismissFragment(fragment: StoreWaitFragment) {
            fragment.run { dismiss() }
        }
    }

    private val viewModel: StoreWaitViewModel by createViewModelLazy(
        StoreWaitViewModelImpl::class,
        { viewModelStore },
        null
    )

    private lateinit var binding: StoreWaitFragmentBinding

    init {
        setStyle(1, R.style.BottomSheetLive)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.run {
            // With cancelling off, back press and outside taps do nothing, so the sheet leaves
            // only through closeEvent or liveItemSelectEvent.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        (dialog as BottomSheetDialog).behavior.run {
            // No swipe-to-dismiss either, which matches the non-cancelable dialog.
            isDraggable = false
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.store_wait_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.closeEvent().observe(viewLifecycleOwner, StoreWaitDismissObserver(this))
        // Unlike the selection sheet, this toast event carries the text itself.
        viewModel.toastEvent().observe(viewLifecycleOwner) { message ->
            AppUtils.showToast(context, message)
        }
        viewModel.liveItemSelectEvent().observe(viewLifecycleOwner) { shareData ->
            activity?.let { hostActivity ->
                val bundle = bundleOf("live_item_select_share_data" to shareData)
                val fragmentManager = hostActivity.supportFragmentManager
                LiveItemSelectFragment.show(fragmentManager, bundle)
            }
            // Outside the let, so the wait sheet closes even when no activity is attached and the
            // selection sheet could not be opened.
            dismiss()
        }
    }
}

/**
 * Marker type that this sheet's generatedComponent() is cast to.
 */
interface StoreWaitFragment_GeneratedInjector

/**
 * Same attach, context, inflater and component handling as the selection sheet's base class, with
 * its own lock, wrapper and injected flag.
 */
abstract class Hilt_StoreWaitFragment : BottomSheetDialogFragment(), GeneratedComponentProvider {
    @Volatile
    private var componentManager: ComponentManager? = null
    private var contextWrapper: ContextWrapper? = null
    private val componentManagerLock = Any()
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (contextWrapper == null) {
            contextWrapper = ViewComponents.FragmentWrapper(super.getContext(), this)
        }
        // Skipped on the first attach because onAttach(Activity), reached through
        // super.onAttach(context), has already set injected.
        if (injected.not()) {
            injected = true
            // The injector has nothing to set; only the casts remain
            generatedComponent() as StoreWaitFragment_GeneratedInjector
            this as StoreWaitFragment
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var baseContext: Context? = contextWrapper
        val sameActivity: Boolean
        if (baseContext != null) {
            // Unwraps to the activity the existing wrapper was built for, to check it is the same
            // one as now.
            while (baseContext is ContextWrapper && baseContext !is Activity) {
                baseContext = baseContext.baseContext
            }
            sameActivity = baseContext === activity
        } else {
            sameActivity = true
        }
        val formatArgs = arrayOfNulls<Any>(0)
        if (!sameActivity) {
            throw IllegalStateException(
                String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    *formatArgs
                )
            )
        }
        if (contextWrapper == null) {
            contextWrapper = ViewComponents.FragmentWrapper(super.getContext(), this)
        }
        if (injected.not()) {
            injected = true
            generatedComponent() as StoreWaitFragment_GeneratedInjector
            this as StoreWaitFragment
        }
    }

    override fun getContext(): Context? {
        // Returns null only when neither a host context nor a wrapper exists.
        if (super.getContext() == null && contextWrapper == null) {
            return null
        }
        if (contextWrapper == null) {
            contextWrapper = ViewComponents.FragmentWrapper(super.getContext(), this)
        }
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(ViewComponents.FragmentWrapper(cloneInContext, this))
    }

    final override fun generatedComponent(): Any {
        return obtainComponentManager().generatedComponent()
    }

    private fun obtainComponentManager(): ComponentManager {
        // Checks, locks and checks again so concurrent callers share one manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
            return BaseFragment.componentFactory(this, defaultViewModelProviderFactory)
        }
}

/**
 * Gson adapter that writes null as JSON null and otherwise hands the work to the request's own
 * writeJson/readJson, passing along the field-name reader or writer.
 */
class BaseLiveStoreRequestTypeAdapter(
    private val gson: Gson,
    private val readNames: FieldNameReader,
    private val writeNames: FieldNameWriter
) : TypeAdapter<Any>(), GeneratedAdapter {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Any non-null value that is not a BaseLiveStoreRequest throws ClassCastException here.
        val param = value as BaseLiveStoreRequest
        param.writeJson(gson, out, writeNames)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Any? {
        // peek() does not consume the token, so a JSON null must be skipped explicitly; otherwise
        // the reader would stay on it and the next read would fail.
        return if (`in`.peek() != JsonToken.NULL) {
            // A fresh instance is filled in place by readJson.
            BaseLiveStoreRequest().apply {
                readJson(gson, `in`, readNames)
            }

        } else {
            `in`.skipValue()
            null
        }
    }
}

/**
 * Each click asks the view model to request lobby entry; the view is not used.
 */
class LiveItemSelectClickListener(private val viewModel: LiveItemSelectViewModelImpl) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.requestEnterLobby()
    }
}

/**
 * Same null handling and delegation as the base request adapter, for order requests.
 */
class RequestPostOrderLiveItemTypeAdapter(
    private val gson: Gson,
    private val readNames: FieldNameReader,
    private val writeNames: FieldNameWriter
) : TypeAdapter<Any>(), GeneratedAdapter {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val param = value as RequestPostOrderLiveItem
        param.writeJson(gson, out, writeNames)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Any? {
        // A null token is consumed and yields null; anything else is read into a new order
        // request.
        return if (`in`.peek() != JsonToken.NULL) {
            RequestPostOrderLiveItem().apply {
                readJson(gson, `in`, readNames)
            }

        } else {
            `in`.skipValue()
            null
        }
    }
}

/**
 * Same pattern for the buy-check request.
 */
class RequestPostCheckForLiveItemBuyingTypeAdapter(
    private val gson: Gson,
    private val readNames: FieldNameReader,
    private val writeNames: FieldNameWriter
) : TypeAdapter<Any>(), GeneratedAdapter {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val param = value as RequestPostCheckForLiveItemBuying
        param.writeJson(gson, out, writeNames)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Any? {
        // On a null token, skipValue() moves past it and null is returned.
        return if (`in`.peek() != JsonToken.NULL) {
            RequestPostCheckForLiveItemBuying().apply {
                readJson(gson, `in`, readNames)
            }

        } else {
            `in`.skipValue()
            null
        }
    }
}

/**
 * Binds one item at construction, so each click starts a buy check for that item.
 */
class LiveItemClickListener(
    private val viewModel: LiveItemSelectViewModelImpl,
    private val item: LiveItemViewData
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.checkForLiveItemBuying(item)
    }
}

/**
 * Row model for the item list: viewType 0 selects the header layout and any other value the item
 * row. equals and hashCode cover all nine fields, so ListAdapter diffing treats any field change
 * as changed content.
 */
class LiveItemViewData(
    @JvmField internal val viewType: Int,
    @JvmField val myTotalCoin: String,
    @JvmField val productID: String,
    @JvmField val optionID: String,
    @JvmField val productName: String,
    @JvmField val groupName: String,
    @JvmField val optionName: String,
    @JvmField val salePrice: String,
    private val isLastItem: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveItemViewData) return false

        if (viewType != other.viewType) return false
        if (myTotalCoin != other.myTotalCoin) return false
        if (productID != other.productID) return false
        if (optionID != other.optionID) return false
        if (productName != other.productName) return false
        if (groupName != other.groupName) return false
        if (optionName != other.optionName) return false
        if (salePrice != other.salePrice) return false
        if (isLastItem != other.isLastItem) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash; isLastItem adds 1 or 0 at the end, so two items differing
        // only in that flag have hashes exactly 1 apart.
        var result = viewType
        result = 31 * result + myTotalCoin.hashCode()
        result = 31 * result + productID.hashCode()
        result = 31 * result + optionID.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + optionName.hashCode()
        result = 31 * result + salePrice.hashCode()
        result = 31 * result + (if (isLastItem) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LiveItemViewData(viewType=$viewType, myTotalCoin=$myTotalCoin, productID=$productID, optionID=$optionID, productName=$productName, groupName=$groupName, optionName=$optionName, salePrice=$salePrice, isLastItem=$isLastItem)"
    }
}

/**
 * Serializable so it can travel inside a Bundle through bundleOf.
 */
class LiveItemSelectShareData(
    private val primaryKey: String,
    @JvmField val secondaryKey: String,
    @JvmField val extraKey: String? = null
) : Serializable {

    @JvmField
    var handled: Boolean = false

    // Runs a reflective consistency check and reports a mismatch before returning the key
    fun primaryKey(): String {
        // Reads the time of the previous check from a static field on a reflectively resolved
        // class.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastCheck = (ClassResolver.resolve(
            14 - elapsedRealtime.compareTo(0L),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 186,
            (27672 - TextUtils.getOffsetBefore("", 0)).toChar()
        ) as Class<*>).getField("RemoteActionCompatParcelizer").getLong(null)
        var state: Any?
        if (lastCheck != -1L && lastCheck + 1873L >= SystemClock.elapsedRealtime()) {
            val classCode = 12 - KeyEvent.getModifierMetaStateMask().toByte()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            state = (ClassResolver.resolve(
                classCode,
                186 - packedPositionForGroup.compareTo(0L),
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 27672).toChar()
            ) as Class<*>).getField("MediaBrowserCompat\$SearchResultReceiver").get(null)
        } else {
            // Builds the class and method names with decode, then calls that method statically
            // with this object to get an Int.
            var checksum: Int
            try {
                val args = arrayOf<Any>(this)
                val first = (ENCODED_NAMES[5] + 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decode(14, first.toShort(), first, className)
                val checksumClass = Class.forName(className[0] as String)
                val second = ENCODED_NAMES[5]
                val negated = (-second).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decode(second, negated.toShort(), (negated - 1).toByte(), methodName)
                checksum = checksumClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            try {
                val args = arrayOf<Any>(checksum)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // Turns the Int into a state object through a static method on a resolved class.
                state = (ClassResolver.resolve(
                    14 - zoomControlsTimeout.compareTo(0L),
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 186,
                    (KeyEvent.normalizeMetaState(0) + 27672).toChar()
                ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Int::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (ClassResolver.resolve(
                KeyEvent.getDeadChar(0, 0) + 13,
                Color.green(0) + 186,
                (27672 - ExpandableListView.getPackedPositionType(0L)).toChar()
            ) as Class<*>).getField("MediaBrowserCompat\$SearchResultReceiver").set(null, state)
            val now: Long = SystemClock.elapsedRealtime()
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            (ClassResolver.resolve(
                14 - zoomTimeout.compareTo(0L),
                MotionEvent.axisFromString("") + 187,
                (27671 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            ) as Class<*>).getField("RemoteActionCompatParcelizer").set(null, now)
        }
        var expectedValue: Int
        // Reads two Ints from the state, whether it was cached or just built, and compares them.
        try {
            expectedValue = (ClassResolver.resolve(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 24,
                (Process.myPid() shr 22) + 894,
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            ) as Class<*>).getMethod("IconCompatParcelizer").invoke(state) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        var actualValue: Int
        try {
            actualValue = (ClassResolver.resolve(
                24 - (ViewConfiguration.getLongPressTimeout() shr 16),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 894,
                (Process.myTid() shr 22).toChar()
            ) as Class<*>).getMethod("write").invoke(state) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // A mismatch is reported through EventDispatcher with both values and one detail value
        // read from the state; the method still goes on to return the key.
        if (actualValue != expectedValue) {
            val list = ArrayList<Any?>()
            var detail: Any?
            try {
                val classCode = 23 - Process.getGidForName("")
                val tableCode = 893 - TextUtils.lastIndexOf("", '0')
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                detail = (ClassResolver.resolve(
                    classCode,
                    tableCode,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver").invoke(state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(detail)
            EventDispatcher.dispatch(ValueChangeEvent(actualValue, expectedValue, 16, list))
        }
        // The key is returned unchanged unless one of the reflective calls above threw.
        return primaryKey
    }

    companion object {
        /**
         * Byte table read by decode; its entry at index 5 also seeds the arguments primaryKey
         * passes to decode.
         */
        private var ENCODED_NAMES = byteArrayOf(
            8, -13, -40, 30, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6
        )

        @JvmField
        val MARKER: Int = 74

        // Rebuilds a name from the encoded table into out[0]
        private fun decode(indexBase: Byte, startValue: Short, lengthCode: Byte, out: Array<Any?>) {
            // Reading starts at indexBase + 4, but the index is increased before each read, so the
            // first table byte used is at indexBase + 5.
            var index = indexBase + 4
            // Output length is 16 - 2 * lengthCode, e.g. lengthCode 7 gives 2 bytes. lengthCode
            // must stay below 8: at 8 the length is 0 and the first write is out of range.
            val length = 16 - lengthCode * 2
            val table = ENCODED_NAMES
            // First output byte is 106 - startValue; each later byte is the previous value plus
            // the next table byte plus 2. For example, startValue 6 gives 100, and a next table
            // byte of 3 makes the second byte 105.
            var value = 106 - startValue
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = last + value + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char of the same unsigned value, so the
                    // string has exactly one char per decoded byte.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table[index]
                position++
                value = value + next + 2
            }
        }
    }
}

/**
 * List adapter with two row kinds, chosen per item from LiveItemViewData.viewType.
 */
class LiveItemAdapter(
    private val viewModel: LiveItemSelectViewModel
) : ListAdapter<LiveItemViewData, RecyclerView.ViewHolder>(
        LiveItemDiffCallback()
    ) {

    override fun getItemViewType(position: Int): Int {
        val param = getItem(position)
        return param.viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType 0 inflates the header binding; every other value gets the item-row binding.
        return if (viewType == 0) {
            val viewDataBinding = StoreLiveItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
            LiveItemHeaderViewHolder(
                viewDataBinding,
                viewModel
            )
        } else {
            val viewDataBinding = S3ResponseBinding.inflate(LayoutInflater.from(parent.context), parent)
            LiveItemViewHolder(
                viewDataBinding,
                viewModel
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder type, not position, picks which binding setters to call; both get the view model
        // as handler.
        if (holder is LiveItemHeaderViewHolder) {
            val param = getItem(position)
            holder.binding.run {
                setHandler(holder.viewModel)
                setData(param)
                // Applies the bindings immediately so the row shows the new item before
                // RecyclerView measures it, instead of on the next frame.
                executePendingBindings()
            }
        } else if (holder is LiveItemViewHolder) {
            val param = getItem(position)
            holder.binding.run {
                setHandler(holder.viewModel)
                setItem(param)
                executePendingBindings()
            }
        }
    }
}

/**
 * Identity is productID, so rows sharing a productID count as the same row even if other fields
 * differ.
 */
internal class LiveItemDiffCallback : DiffUtil.ItemCallback<LiveItemViewData>() {
    override fun areItemsTheSame(oldItem: LiveItemViewData, newItem: LiveItemViewData): Boolean {
        return oldItem.productID == newItem.productID
    }

    override fun areContentsTheSame(oldItem: LiveItemViewData, newItem: LiveItemViewData): Boolean {
        // With the same productID but a different salePrice, the row counts as the same item with
        // changed contents and is rebound in place rather than removed and reinserted.
        return oldItem == newItem && oldItem.productName == newItem.productName
    }
}

/**
 * Contract between the selection sheet, its adapter and the bindings: LiveData streams the sheet
 * observes, plus actions the views call.
 */
interface LiveItemSelectViewModel {
    fun close()

    fun coinChargeEvent(): LiveData<CoinChargeShareData>

    fun alreadyHaveItemEvent(): LiveData<AlreadyHaveItemData>

    fun alertEvent(): LiveData<PopupData>

    fun messageEvent(): LiveData<String>

    fun isLoading(): LiveData<Boolean>

    fun storeWaitEvent(): LiveData<LiveItemSelectShareData>

    /**
     * Emits string resource ids, which the sheet turns into toasts.
     */
    fun toastEvent(): SingleLiveEvent<Int>

    fun items(): LiveData<List<LiveItemViewData>>

    fun closeEvent(): LiveData<Boolean>

    fun productItemEvent(): LiveData<AlreadyHaveItemData>

    fun isEmpty(): LiveData<Boolean>

    /**
     * The selection sheet calls this with the liveID and artistIdx from its arguments whenever a
     * "refresh_coin" result arrives.
     */
    fun refresh(primaryKey: String, secondaryKey: String)

    fun onItemClick(item: LiveItemViewData)
}

/**
 * Streams the wait sheet observes: liveItemSelectEvent hands off to the selection sheet, and
 * closeEvent dismisses it.
 */
interface StoreWaitViewModel {
    fun message(): LiveData<String>

    fun toastEvent(): LiveData<String>

    fun cancel()

    fun closeEvent(): LiveData<Boolean>

    fun liveItemSelectEvent(): LiveData<LiveItemSelectShareData>
}

/**
 * Keeps the binding and view model public so onBindViewHolder can set the header's handler and
 * data.
 */
class LiveItemHeaderViewHolder(
    val binding: StoreLiveItemHeaderBinding,
    val viewModel: LiveItemSelectViewModel
) : RecyclerView.ViewHolder(binding.root) {
}

/**
 * Item-row holder; onBindViewHolder sets its handler and item through the binding.
 */
class LiveItemViewHolder(
    val binding: S3ResponseBinding,
    val viewModel: LiveItemSelectViewModel
) : RecyclerView.ViewHolder(binding.root) {
}
