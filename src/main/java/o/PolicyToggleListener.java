/*
 * Applies one toggled policy item to the agreement view model by rebuilding both of its lists as
 * new copies. The policy with the same message type is swapped in the selected list, and the
 * matching item is replaced in place, before the aggregate checks are refreshed.
 */
package o;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.authentication.policy.data.Policy;

import java.util.ArrayList;
import java.util.List;

public final class PolicyToggleListener implements Consumer<Object> {
    private PolicyAgreementViewModel viewModel;

    public PolicyToggleListener(PolicyAgreementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object policyItem) {
        PolicyAgreementViewModel policyViewModel = this.viewModel;
        PolicyItem toggleItem = (PolicyItem) policyItem;

        // A null item is ignored and leaves both lists unchanged.
        if (toggleItem != null) {
            List<Policy> arrayList = policyViewModel.policies.getValue();
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            // Removal happens on the copy so the loop over the original list is not disturbed.
            // Only the first policy with a matching message type is removed.
            List<Policy> arrayList2 = new ArrayList<>(arrayList);

            for (Policy policy : arrayList) {
                if (Intrinsics.areEqual(policy.getMsgType(), toggleItem.policy.getMsgType())) {
                    arrayList2.remove(policy);
                    break;
                }
            }
            if (toggleItem.selected) {
                // A reselected policy is appended, so it moves to the end of the list instead of
                // keeping its old position.
                arrayList2.add(toggleItem.policy);
            }

            policyViewModel.policies.setValue(arrayList2);

            if (toggleItem.policy.isRequired()) {
                policyViewModel.updateAllRequiredChecked();
            }

            List<PolicyItem> arrayList3 = policyViewModel.items.getValue();
            if (arrayList3 == null) {
                arrayList3 = new ArrayList<>();
            }
            Intrinsics.checkNotNullParameter(arrayList3, "arrayList3");
            List<PolicyItem> arrayList4 = new ArrayList<>(arrayList3);

            for (PolicyItem policyItem2 : arrayList3) {
                if (Intrinsics.areEqual(policyItem2.policy.getMsgType(), toggleItem.policy.getMsgType())) {
                    // Replacing at the same index keeps the item order. An item with no match is
                    // not added.
                    int indexOf = arrayList4.indexOf(policyItem2);
                    arrayList4.remove(indexOf);
                    arrayList4.add(indexOf, toggleItem);
                    break;
                }
            }

            policyViewModel.items.setValue(arrayList4);
            policyViewModel.updateAllChecked();
        }
    }
}
