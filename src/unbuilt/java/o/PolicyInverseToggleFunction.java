/*
 * Adapts a boolean callback into a PolicyConsentViewModel.updateEnd call for one agreement. It
 * mirrors PolicyToggleFunction, except that false maps to true instead of false.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class PolicyInverseToggleFunction extends Lambda implements Function1 {
    private PolicyAgreement end;
    private PolicyConsentViewModel viewModel;

    // true keeps the agreement as it is, false marks it as agreed
    @Override
    public final Object call(final Object value) {
        // Unboxing means a null or non-Boolean argument throws.
        final boolean booleanValue = (boolean) value;
        PolicyConsentViewModel.updateEnd(this.end, this.viewModel, booleanValue ? null : true);
        return Unit.INSTANCE;
    }

    PolicyInverseToggleFunction(final PolicyAgreement end, final PolicyConsentViewModel viewModel) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.end = end;
        this.viewModel = viewModel;
    }
}
