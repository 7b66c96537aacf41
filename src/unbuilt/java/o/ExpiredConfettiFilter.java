/*
 * Reports whether a confetti particle's life is used up, through one shared single-argument
 * function object that returns a Boolean.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiredConfettiFilter extends Lambda implements Function1 {

    public static final ExpiredConfettiFilter INSTANCE = new ExpiredConfettiFilter();

    ExpiredConfettiFilter() {
        super(1);
    }

    @Override
    public final Object apply(Object value) {
        ConfettiParticle particle = (ConfettiParticle) value;
        // A null argument throws here, before any field is read.
        Intrinsics.checkNotNullParameter(particle, "");
        boolean expired;
        // Zero also counts as expired, so remainingLife 0 yields true and remainingLife 1 yields
        // false.
        if (particle.remainingLife <= 0) {
            expired = true;
        } else {
            expired = false;
        }

        return (expired);
    }
}
