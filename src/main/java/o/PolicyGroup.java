package o;

import com.soldeno.lysn.authentication.policy.data.Policy;

import java.util.List;

/**
 * The policies of one load and the msgTypes the user has already agreed to (null: none), as
 * PolicyGroupHandler turns them into the rows of PolicyAgreementViewModel.
 */
public final class PolicyGroup {
    public final List<Policy> policies;
    public final List<String> msgTypes;

    public PolicyGroup(List<Policy> policies, List<String> msgTypes) {
        this.policies = policies;
        this.msgTypes = msgTypes;
    }
}
