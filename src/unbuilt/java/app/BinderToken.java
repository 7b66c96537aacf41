/*
 * Wraps an IBinder as a token whose equality and hash code follow the wrapped binder, so two
 * wrappers of one binder match. The binder must be non-null, or equals and hashCode throw.
 */
package app;

import android.os.IBinder;

class BinderToken implements Tokens.Token {
    private final IBinder binder;

    BinderToken(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof BinderToken) && ((BinderToken) obj).binder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
