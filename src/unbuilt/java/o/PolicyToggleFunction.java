/*
 * Adapts a boolean callback into a PolicyConsentViewModel.updateEnd call for one agreement,
 * passing null for true and false for false.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class PolicyToggleFunction extends Lambda implements Function1 {
    private PolicyAgreement end;
    private PolicyConsentViewModel viewModel;

    // true keeps the agreement as it is, false marks it as not agreed
    @Override
    public final Object call(final Object value) {
        // Unboxing means a null or non-Boolean argument throws.
        final boolean booleanValue = (boolean) value;
        PolicyConsentViewModel.updateEnd(this.end, this.viewModel, booleanValue ? null : false);
        return Unit.INSTANCE;
    }

    PolicyToggleFunction(final PolicyAgreement end, final PolicyConsentViewModel viewModel) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.end = end;
        this.viewModel = viewModel;
    }
}
