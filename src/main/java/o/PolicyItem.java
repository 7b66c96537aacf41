package o;

import com.soldeno.lysn.authentication.policy.data.Policy;

/**
 * One row of the policy agreement list (PolicyAgreementViewModel.items): a policy and whether it
 * is checked. A toggle makes a new item rather than changing this one.
 */
public final class PolicyItem {
    public final Policy policy;
    public final boolean selected;

    public PolicyItem(Policy policy, boolean selected) {
        this.policy = policy;
        this.selected = selected;
    }
}
