/*
 * A click listener that captures a policy and a handler at construction and, on each click, passes
 * both to the handler's static handle method, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.soldeno.lysn.authentication.policy.data.Policy;

public final class PolicyClickListener implements View.OnClickListener {
    private Policy policy;
    private PolicyClickHandler handler;

    public PolicyClickListener(Policy policy, PolicyClickHandler handler) {
        this.policy = policy;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        PolicyClickHandler.handle(this.policy, this.handler);
    }
}
