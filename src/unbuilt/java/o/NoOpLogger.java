/*
 * Implements each shown BaseStoreResponse method as a no-op. The void overloads take a message
 * plus either nothing, a Throwable, one object or varargs, and all have empty bodies. The boolean
 * query returns false and the String query returns "NOP".
 */
package o;

import com.soldeno.lysn.data.model.api.BaseStoreResponse;

/**
 * Logger that discards every message and argument. INSTANCE can be shared since it holds no state.
 */
public final class NoOpLogger extends BaseStoreResponse {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return false;
    }

    @Override
    public final void RemoteActionCompatParcelizer(String str) {
    }

    @Override
    public final void RemoteActionCompatParcelizer(String str, Throwable th) {
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(String str) {
    }

    @Override
    public final void IconCompatParcelizer(String str) {
    }

    @Override
    public final void read(String str) {
    }

    @Override
    public final void write(String str) {
    }

    @Override
    public final void write(String str, Object obj) {
    }

    @Override
    public final void IconCompatParcelizer(String str, Object obj) {
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(String str, Object obj) {
    }

    @Override
    public final void write(String str, Object... objArr) {
    }

    @Override
    public final void IconCompatParcelizer(String str, Object... objArr) {
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(String str, Object... objArr) {
    }

    @Override
    public final void IconCompatParcelizer(String str, Throwable th) {
    }

    /**
     * The constructor is protected, but the class is final, so only INSTANCE and code in package o
     * can create instances.
     */
    protected NoOpLogger() {
    }

    @Override
    public final String IconCompatParcelizer() {
        // The same constant label is returned on every call.
        return "NOP";
    }
}
