/*
 * Records the second throwable as suppressed by the first, after rejecting a null in either
 * argument.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends getRoomOptions {
    @Override
    public final void read(Throwable throwable, Throwable suppressed) {
        Intrinsics.checkNotNullParameter(throwable, "");
        Intrinsics.checkNotNullParameter(suppressed, "");
        throwable.addSuppressed(suppressed);
    }
}
