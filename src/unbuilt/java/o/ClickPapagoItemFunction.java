/*
 * Wraps TranslateViewModel.clickPapagoItem as a no-argument function bound to the object passed
 * in, so each invoke() selects translator "1" on that view model.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClickPapagoItemFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // this.write must hold a TranslateViewModel, or the cast throws ClassCastException.
        TranslateViewModel.clickPapagoItem((TranslateViewModel) this.write);
        // Function0 must return an object, so the Kotlin Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }

    ClickPapagoItemFunction(Object obj) {
        super(obj, TranslateViewModel.class, "clickPapagoItem", "clickPapagoItem()V");
    }
}
