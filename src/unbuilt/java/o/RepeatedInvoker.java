/*
 * Invokes the inherited write action repeatCount times on the first read call and never again, and
 * RemoteActionCompatParcelizer reports whether that call has happened. The float argument is
 * ignored.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RepeatedInvoker extends setOwner {
    public int repeatCount;
    public boolean invoked;

    // Runs the callback repeatCount times, but only on the first call.
    @Override
    public final void read(float f) {
        if (!invoked) {
            // The flag is set before the loop, so a repeatCount of zero or less still uses up the
            // single run.
            invoked = true;
            int i = repeatCount;
            if (i > 0) {
                int i2 = 1;
                while (true) {
                    Function0<Unit> action = this.write;
                    if (action != null) {
                        action.invoke();
                    }
                    if (i2 != i) {
                        i2++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        return invoked;
    }
}
