/*
 * Tells an ItemDiff whether two Environment entries match by comparing only their id fields with
 * Intrinsics.areEqual, which also treats two null ids as equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class EnvironmentComparator extends ItemDiff.Callback {
    public EnvironmentComparator() {
    }

    @Override // o.ItemDiff.Callback
    public final boolean compare(Object first, Object second) {
        Environment environment = (Environment) first;
        Environment otherEnvironment = (Environment) second;
        return Intrinsics.areEqual((Object) environment.id, (Object) otherEnvironment.id);
    }

    @Override // o.ItemDiff.Callback
    public final boolean compareContents(Object first, Object second) {
        Environment environment = (Environment) first;
        Environment otherEnvironment = (Environment) second;
        return Intrinsics.areEqual((Object) environment.id, (Object) otherEnvironment.id);
    }
}
