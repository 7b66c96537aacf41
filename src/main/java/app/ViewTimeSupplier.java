/*
 * Function0 used as the Lazy initializer in InfoPopupView. It looks up the KonfettiView by id
 * inside the popup and returns null if no such view exists.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nl.dionsegijn.konfetti.KonfettiView;

final class ViewTimeSupplier extends Lambda implements Function0 {
    ViewTimeSupplier(InfoPopupView infoPopupView) {
        super(0);
        this.owner = infoPopupView;
    }

    private InfoPopupView owner;

    @Override
    public final Object invoke() {
        return (KonfettiView) this.owner.findViewById(2131298908);
    }
}
