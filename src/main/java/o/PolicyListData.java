package o;

import com.soldeno.lysn.authentication.policy.data.Policy;

import java.util.List;

/**
 * One policy list reply as the policy screens' view models keep it (PolicyViewModel,
 * MoimPolicyViewModel): the policies and the numbers of those the user has already agreed to.
 */
public final class PolicyListData {
    public final List<Policy> policies;
    public final List<Integer> agreeList;

    public PolicyListData(List<Policy> policies, List<Integer> agreeList) {
        this.policies = policies;
        this.agreeList = agreeList;
    }
}
