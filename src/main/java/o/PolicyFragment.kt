/*
 * Shows a policy agreement screen that hosts a PolicyListFragment child and loads its policies
 * either for a moim id or app-wide. Two view models are cross-wired by observers: list results
 * feed the fragment-scoped state model, and its events and errors flow back into the
 * activity-scoped list model. A clicked policy opens WebViewActivity. A confirmed selection is
 * reported through Listener.onSelected, and leaving through the dialog is reported through
 * onDismiss. Callers set policyId, isChecked and listener before the view is created, because
 * onViewCreated reads the first two immediately.
 */
package o

import common.AppUtils
import util.DialogHelper
import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.data.model.api.RequestGetPolicyList
import com.soldeno.lysn.userobject.UserInfoManager
import app.ContentDialog
import app.NegativeButton
import app.PositiveButton
import app.TextItem
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

class PolicyFragment : BaseFragment() {
    private lateinit var binding: PolicyBinding
    /**
     * Scoped to this fragment, so its state starts fresh with each new fragment instance.
     */
    val stateViewModel: PolicyStateViewModel by viewModels()
    /**
     * Activity-scoped, so it outlives this fragment; that is why onCreateView clears its lists and
     * flags first.
     */
    private val listViewModel: PolicyAgreementViewModel by activityViewModels()

    var isChecked = false
    /**
     * Values of zero or less select the app-wide request, so the default -1 loads
     * RequestGetPolicyList("all").
     */
    var policyId: Long = -1L
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Resets to an empty group before any observer is attached, so stale events are not
        // replayed into the new view.
        stateViewModel.events.value = PolicyGroup(emptyList(), null)
        listViewModel.let {
            it.policies.value = ArrayList()
            it.items.value = ArrayList()
            it.isLoaded.value = false
            it.isSubmitted.value = false
        }

        binding = PolicyBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = stateViewModel
            listViewModel = this@PolicyFragment.listViewModel
        }
        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Back key opens the confirmation dialog instead of leaving the screen
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The event's action is not checked, so key down and key up both arrive here;
                    // AppUtils.debounce decides whether each one opens the dialog.
                    if (AppUtils.debounce()) {
                        showPolicyDialog()
                    }
                    // The back key is consumed even when debounce suppresses the dialog, so it
                    // never falls through to the default back handling.
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
        // Pushes the content below a transparent status bar; the cast requires the container's
        // parent to be a RelativeLayout.
        if (AppUtils.isStatusBarTransparent(activity)) {
            (binding.content.container.layoutParams as RelativeLayout.LayoutParams).topMargin =
                AppUtils.getStatusBarHeight(activity)
        }

        binding.content.apply {
            title.setText(R.string.policy_title)
            button.apply {
                visibility = View.VISIBLE
                setOnClickListener { showDialogIfAllowed(this@PolicyFragment) }
            }
        }
        val selectionListFactory = PolicyListFragment.Companion.newInstance(
            true,
            true,
        )
        // The tag check stops a second list fragment being added when the child manager has
        // restored one after recreation.
        if (childFragmentManager.findFragmentByTag("PolicyListFragment") == null) {
            childFragmentManager.beginTransaction().apply {
                add(
                    binding.container.id,
                    selectionListFactory,
                    "PolicyListFragment"
                )
                commit()
            }
        }

        listViewModel.selectedItemLive.observe(viewLifecycleOwner) { click ->
            val policyId = stateViewModel.policyId
            val policyType = stateViewModel.policyType
            val policyMsgType = click.policy.msgType
            // The extras carry the screen's policy id and type together with the clicked item's
            // msgType.
            startActivity(
                Intent(activity, WebViewActivity::class.java).apply {
                    putExtra(
                        "dontalk_webview_mode",
                        13,
                    )
                    putExtra("policy_id", policyId)
                    putExtra("policy_msg_type", policyMsgType)
                    putExtra("policy_type", policyType)
                }
            )
        }
        listViewModel.results.observe(
            viewLifecycleOwner,
            ListObserver(stateViewModel)
        )
        stateViewModel.events.observe(
            viewLifecycleOwner,
            PolicyGroupHandler(listViewModel)::accept
        )
        stateViewModel.errors.observe(
            viewLifecycleOwner,
            ErrorObserver(listViewModel)
        )

        // A false value does nothing; a true one passes the list model's msgTypes to the listener,
        // if one is set.
        stateViewModel.canConfirm.observe(viewLifecycleOwner) { canConfirm ->
            if (canConfirm) {
                val selection = listViewModel.msgTypes
                val policyType = stateViewModel.policyType
                listener?.onSelected(selection, policyType)
            }
        }
        stateViewModel.change.observe(viewLifecycleOwner) { context ->
            DialogHelper.showMessage(activity, context, false, null)
        }
        stateViewModel.error.observe(viewLifecycleOwner, RegisterActivityResult(this))
        // A null listener still makes the root clickable, so taps on empty areas stop here rather
        // than reaching views beneath.
        return binding.root.apply {
            setOnClickListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = stateViewModel
        state.policyId = policyId
        state.isChecked = isChecked
        // Loading is flagged before the request starts; the request then receives the same state
        // object through PoliciesCallback.
        state.isLoading.postValue(true)
        // A moim's policies for a moim id (the join screens); without one (the intro flow's
        // NextActivity) the app's own policies of the list type "all".
        if (state.policyId > 0) {
            MoimManager.HOLDER.getInstance().requestPolicyList(
                state.policyId,
                UserInfoManager.inst().myUserIdx,
                state.isChecked,
                PolicyStateViewModel.PoliciesCallback(state)
            )
        } else {
            UserRepository.getInstance().requestPolicyList(
                RequestGetPolicyList("all"),
                PolicyStateViewModel.PoliciesCallback(state)
            )
        }
    }

    private fun showPolicyDialog() {
        activity?.run {
            val builder = ContentDialog.Builder(this)
            val config = builder.content.value
            ActionDialogView.getButtons(config).addAll(listOf(TextItem(R.string.policy_filter_all)))
            config.setButtons(
                listOf(
                    NegativeButton(),
                    // Confirming leaves the policy screen: the listener hears onDismiss.
                    PositiveButton { notifyCancel(this@PolicyFragment) }
                )
            )
            config.setOutSideAutoClose(true, null)
            // The dialog is built from the builder's context, not from the activity directly.
            val dialog: Dialog = ContentDialog(builder.context, config)
            // Only cancelable when the dialog offers its own close button
            dialog.setCancelable(config.binding.outsideView.hasOnClickListeners())
            dialog.show()
        }
    }

    interface Listener {
        fun onSelected(policyIds: List<String>, policyType: Int)
        fun onDismiss()
    }

    companion object {

        @JvmStatic
        fun notifyCancel(policyFragment: PolicyFragment) {
            policyFragment.listener?.onDismiss()
        }

        @JvmStatic
        fun notifyDismiss(policyFragment: PolicyFragment) {
            policyFragment.listener?.onDismiss()
        }

        @JvmStatic
        fun showDialogIfAllowed(policyFragment: PolicyFragment) {
            if (AppUtils.debounce()) {
                policyFragment.showPolicyDialog()
            }
        }
    }
}
