/*
 * Wraps one required child entry, rejected if null, and a list of children that starts out null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ChildEntryGroup {
    public ArrayList<ChildEntry> children;
    public ChildEntry child;

    public ChildEntryGroup(ChildEntry childEntry) {
        Intrinsics.checkNotNullParameter(childEntry, "");
        this.child = childEntry;
    }
}
