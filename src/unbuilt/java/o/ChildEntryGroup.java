package o;

import java.util.ArrayList;

public final class ChildEntryGroup {
    /**
     * The constructor does not set this, so it starts null.
     */
    public ArrayList<ChildEntry> children;
    public ChildEntry child;

    public ChildEntryGroup(ChildEntry childEntry) {
        getOsMetaDataItem.write(childEntry, "");
        this.child = childEntry;
    }
}
