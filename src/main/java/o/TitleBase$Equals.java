/*
 * One-argument Kotlin function that puts a captured prefix in front of its string argument.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBase$Equals extends Lambda implements Function1 {
    /**
     * The prefix for every call; stringPlus renders a null prefix as "null".
     */
    private String value;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        // For example, a prefix "ab" and an argument "c" give "abc".
        return Intrinsics.stringPlus(this.value, (Object) str);
    }

    public TitleBase$Equals(String str) {
        super(1);
        this.value = str;
    }
}
