/*
 * Immutable value holding one live chat item as four non-null strings, with equality, hashing and
 * text form all built from those four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LiveChatItemUiState {
    public final String ckey;
    final String sender;
    final String name;
    final String message;

    public LiveChatItemUiState(String ckey, String sender, String name, String message) {
        super();
        // Each check throws at once on a null argument, so the fields are never null and hashCode
        // can call them without a guard.
        Intrinsics.checkNotNullParameter(ckey, "ckey");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        this.ckey = ckey;
        this.sender = sender;
        this.name = name;
        this.message = message;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveChatItemUiState)) {
            return false;
        }
        LiveChatItemUiState other = (LiveChatItemUiState) o;
        if (!Intrinsics.areEqual(this.ckey, other.ckey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, other.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four hashes with multiplier 31, so for hashes a, b, c and d the result is
        // ((a*31+b)*31+c)*31+d with int overflow wrapping; equal items give equal hashes because
        // equals compares the same four fields.
        return (((((this.ckey.hashCode() * 31) + this.sender.hashCode()) * 31) + this.name.hashCode()) * 31) + this.message.hashCode();
    }

    public String toString() {
        return "LiveChatItemUiState(ckey=" + this.ckey + ", sender=" + this.sender + ", name=" + this.name + ", message=" + this.message + ')';
    }
}
