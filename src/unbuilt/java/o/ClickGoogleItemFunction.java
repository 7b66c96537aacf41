/*
 * Wraps TranslateViewModel.clickGoogleItem as a no-argument function bound to the object passed
 * in, so each invoke() selects translator "0" on that view model.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClickGoogleItemFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // this.write must hold a TranslateViewModel, or the cast throws ClassCastException.
        TranslateViewModel.clickGoogleItem((TranslateViewModel) this.write);
        // Function0 must return an object, so the Kotlin Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }

    ClickGoogleItemFunction(Object obj) {
        super(obj, TranslateViewModel.class, "clickGoogleItem", "clickGoogleItem()V");
    }
}
