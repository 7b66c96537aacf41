/*
 * Singleton one-argument Kotlin function that returns its string argument unchanged after a null
 * check.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBase$Identity extends Lambda implements Function1 {
    /**
     * The one shared instance; the constructor is package-private, so outside callers reuse this
     * object.
     */
    public static final TitleBase$Identity INSTANCE = new TitleBase$Identity();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        return str;
    }

    TitleBase$Identity() {
        super(1);
    }
}
