package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels

/**
 * The check list of o.PolicyFragment (the policy screen of the intro flow), built in code over the
 * activity's PolicyAgreementViewModel: one row a policy (PolicyToggleListener toggles it; a policy
 * with a detail page offers a link that PolicyAgreementViewModel.selectItem hands to the screen),
 * an "agree to all" row (updateItems) and a confirm button, enabled while every required policy is
 * checked, that sets isSubmitted.
 */
class PolicyListFragment : BaseFragment() {
    private val viewModel: PolicyAgreementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = arguments
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val allCheck = CheckBox(context).apply {
            setText(R.string.policy_agree_all)
            setOnClickListener { viewModel.updateItems() }
        }
        val confirm = Button(context).apply {
            setText(R.string.confirm)
            isEnabled = false
            setOnClickListener { viewModel.isSubmitted.value = true }
        }
        if (args?.getBoolean(ARG_ALL_CHECK, true) != false) column.addView(allCheck)
        column.addView(rows)
        if (args?.getBoolean(ARG_CONFIRM, true) != false) column.addView(confirm)

        viewModel.items.observe(viewLifecycleOwner) { items ->
            rows.removeAllViews()
            items?.forEach { rows.addView(createRow(it)) }
        }
        viewModel.allChecked.observe(viewLifecycleOwner) { allCheck.isChecked = it == true }
        viewModel.allRequiredChecked.observe(viewLifecycleOwner) { confirm.isEnabled = it == true }
        return ScrollView(context).apply { addView(column) }
    }

    private fun createRow(item: PolicyItem): View {
        val context = requireContext()
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        row.addView(CheckBox(context).apply {
            text = item.policy.title
            isChecked = item.selected
            setOnClickListener { PolicyToggleListener(viewModel).accept(PolicyItem(item.policy, !item.selected)) }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        if (PolicyAgreementViewModel.isItemChecked(item)) {
            row.addView(TextView(context).apply {
                setText(R.string.policy_detail)
                setOnClickListener { viewModel.selectItem(item) }
            })
        }
        return row
    }

    companion object {
        private const val ARG_ALL_CHECK = "all_check"
        private const val ARG_CONFIRM = "confirm"

        /** [allCheck]: show the "agree to all" row; [confirm]: show the confirm button. */
        @JvmStatic
        fun newInstance(allCheck: Boolean, confirm: Boolean): PolicyListFragment =
            PolicyListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_ALL_CHECK, allCheck)
                    putBoolean(ARG_CONFIRM, confirm)
                }
            }
    }
}
