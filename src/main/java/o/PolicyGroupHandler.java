/*
 * Applies a loaded policy group to the agreement view model. Each policy adds to requiredCount if
 * it is required, and it is marked selected when its message type appears in the group's msgTypes.
 * The selected policies and the full item list are then published, and both aggregate checks are
 * refreshed.
 */
package o;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.soldeno.lysn.authentication.policy.data.Policy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PolicyGroupHandler implements Consumer<Object> {
    private PolicyAgreementViewModel viewModel;

    public PolicyGroupHandler(PolicyAgreementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object policyGroup) {
        PolicyGroup policyGroup1 = (PolicyGroup) policyGroup;
        PolicyAgreementViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(policyGroup1, "policyGroup1");
        PolicyGroup policyGroup2 = policyGroup1;
        // Reset before the loop so that each group is counted from zero instead of adding to the
        // previous count.
        viewModel.requiredCount = 0;
        List<Policy> arrayList = new ArrayList<>();
        Iterable<Policy> list = policyGroup2.policies;
        Intrinsics.checkNotNullParameter(list, "list");
        Collection<PolicyItem> itemList = new ArrayList<>(list instanceof Collection ? ((Collection) list).size() : 10);
        Iterator<Policy> iterator = list.iterator();
        while (iterator.hasNext()) {
            Policy policy = iterator.next();
            if (policy.isRequired()) {
                viewModel.requiredCount = viewModel.requiredCount + 1;
            }
            List<String> msgTypes = policyGroup2.msgTypes;
            // A null msgTypes list leaves every policy unselected, so policies is set to an empty
            // list.
            boolean selected = msgTypes == null ? false : msgTypes.contains(policy.getMsgType());
            if (selected) {
                arrayList.add(policy);
            }
            itemList.add(new PolicyItem(policy, selected));
        }
        viewModel.policies.setValue(arrayList);
        // Items keep the group's iteration order, and the two update calls run only after both
        // values are set.
        viewModel.items.setValue(new ArrayList<>(itemList));
        viewModel.updateAllChecked();
        viewModel.updateAllRequiredChecked();
    }
}
