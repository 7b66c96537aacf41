/*
 * Navigation action with a fixed destination id and no arguments, following the NavDirections
 * contract. Equality and hash depend only on the action id, so any two instances compare equal.
 */
package o;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soldeno.lysn.R;

public final class LobbyReadyDirections implements NavDirections {
    private final int actionId;

    public LobbyReadyDirections() {
        this.actionId = R.id.track__tag;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // Each call returns a fresh empty Bundle, so callers can change it without affecting later
        // calls.
        return new Bundle();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LobbyReadyDirections.class != obj.getClass()) {
            return false;
        }
        return this.actionId == ((LobbyReadyDirections) obj).actionId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionOnlyNavDirections(actionId=");
        stringBuilder.append(this.actionId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is the action id plus 31, which is consistent with equals because both depend
        // only on the id.
        return this.actionId + 31;
    }
}
