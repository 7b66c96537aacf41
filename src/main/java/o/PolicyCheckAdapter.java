package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The rows of o.PolicyListFragment (the first commit names it with its two arguments, the left-box flag and the
 * activity's PolicyAgreementViewModel, and hands it the view model's items): one row a policy, its check box on the
 * left (list_item_policy_left_check_box) or on the right. A tap on the box toggles the policy (PolicyToggleListener);
 * a policy with a detail page shows a link that selects it (PolicyAgreementViewModel.selectItem, which opens the
 * page). Written from those calls.
 */
public final class PolicyCheckAdapter extends ListAdapter<PolicyItem, PolicyCheckAdapter.Holder> {
    private final boolean useLeftCheckBox;
    private final PolicyAgreementViewModel viewModel;

    public PolicyCheckAdapter(boolean useLeftCheckBox, PolicyAgreementViewModel viewModel) {
        super(new DiffUtil.ItemCallback<PolicyItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull PolicyItem oldItem, @NonNull PolicyItem newItem) {
                return Objects.equals(oldItem.policy.getMsgType(), newItem.policy.getMsgType());
            }

            @Override
            public boolean areContentsTheSame(@NonNull PolicyItem oldItem, @NonNull PolicyItem newItem) {
                return oldItem.policy == newItem.policy && oldItem.selected == newItem.selected;
            }
        });
        this.useLeftCheckBox = useLeftCheckBox;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = useLeftCheckBox ? R.layout.list_item_policy_left_check_box : R.layout.list_item_policy_right_check_box;
        ListItemPolicyLeftCheckBoxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PolicyItem item = getItem(position);
        ListItemPolicyLeftCheckBoxBinding binding = holder.binding;
        binding.titleText.setText(item.policy.getTitle());
        binding.checkBox.setChecked(item.selected);
        binding.checkBox.setOnClickListener(v -> new PolicyToggleListener(viewModel).accept(new PolicyItem(item.policy, !item.selected)));
        binding.detailText.setVisibility(PolicyAgreementViewModel.isItemChecked(item) ? View.VISIBLE : View.GONE);
        binding.detailText.setOnClickListener(v -> viewModel.selectItem(item));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ListItemPolicyLeftCheckBoxBinding binding;

        Holder(ListItemPolicyLeftCheckBoxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
