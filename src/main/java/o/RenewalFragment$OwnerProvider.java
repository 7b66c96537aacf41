/*
 * Function0 that returns the fragment it was built with; RenewalFragment passes itself so the view
 * model store lookup resolves to that fragment.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RenewalFragment$OwnerProvider extends Lambda
        implements Function0 {
    private BaseFragment owner;

    @Override
    public final Object invoke() {
        return this.owner;
    }

    public RenewalFragment$OwnerProvider(BaseFragment owner) {
        super(0);
        this.owner = owner;
    }
}
