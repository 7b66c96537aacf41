/*
 * Describes one popup entry: a type that must not be null, a show-once flag, and info, state and
 * index fields that can be changed later. State and index start at -1. Equality and hashing
 * compare only type, state and the flag, so changes to info or index never affect them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.domains.PopUpInfo;

public final class PopUpState {
    public PopUpInfo info;
    public final String type;
    int state;
    final boolean isVisibleOneTime;
    public int index;

    /**
     * The int parameter is never read; state always starts at -1, whatever value is passed.
     */
    private PopUpState(String str, int i, boolean z) {
        Intrinsics.checkNotNull(str, "");
        this.type = str;
        this.state = -1;
        this.isVisibleOneTime = z;
        this.index = -1;
    }

    public PopUpState(String str, boolean z) {
        this(str, -1, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopUpState)) {
            return false;
        }
        PopUpState popUpState = (PopUpState) obj;
        if (Intrinsics.areEqual(this.type, popUpState.type) && this.state == popUpState.state && this.isVisibleOneTime == popUpState.isVisibleOneTime) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Because state is part of the hash and is not final, changing it while the object is in a
        // hash-based collection stops lookups from finding it.
        int hashCode = ((this.type.hashCode() * 31) + this.state) * 31;
        boolean z = this.isVisibleOneTime;
        return hashCode + (z ? 1 : z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MainMenuPopup(type=" + this.type + ", state=" + this.state + ", isVisibleOneTime=" + this.isVisibleOneTime + ')';
    }
}
