/*
 * Chooses a return value for a finished set based on its size, reusing a shared empty set or a
 * singleton for small sizes.
 */
package app;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

final class ReadOnlySets extends ReadOnlySetsBase {
    public static <T> Set<T> immutableSet(Set<? extends T> builtSet) {
        Set<? extends T> obj = builtSet;
        // Null input throws here, before size is read.
        Intrinsics.checkNotNullParameter(obj, "");
        int size = obj.size();
        // For example, size 0 gives TimeType.EMPTY, size 1 gives a new singleton and size 3
        // returns the same set object.
        if (size == 0) {
            return (Set<T>) TimeType.EMPTY;
        }
        if (size != 1) {
            return (Set<T>) obj;
        }
        Set<T> theSingletonSet = Collections.singleton(obj.iterator().next());
        Intrinsics.checkNotNullExpressionValue(theSingletonSet, "");
        return theSingletonSet;
    }

    public ReadOnlySets() {}
}
