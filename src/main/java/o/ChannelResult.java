/*
 * Holds a channel operation's outcome: any object counts as a success, while a Failed instance, or
 * its Closed subclass with an optional cause, marks failure. The static helpers take the raw value
 * with no ChannelResult around it, and box wraps one when an object is needed. equals, hashCode
 * and toString then work on the wrapped value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {
    public static final Companion Companion = new Companion((byte) 0);
    public final Object value;

    static {
        new Failed();
    }

    /**
     * True for a Failed or Closed marker, the values that getOrThrow rejects.
     */
    public static final boolean isFailure(Object obj) {
        return obj instanceof Failed;
    }

    public static final Object getOrThrow(Object obj) {
        if (!(obj instanceof Failed)) {
            return obj;
        }
        // A Closed with a cause rethrows that cause unchanged, even a checked one. A Closed
        // without a cause, or a plain Failed, falls through to the IllegalStateException.
        if (obj instanceof Closed) {
            Throwable th = ((Closed) obj).exception;
            if (th != null) {
                throw sneakyThrow(th);
            }
        }
        throw new IllegalStateException(Intrinsics.stringPlus("Trying to call 'getOrThrow' on a failed channel result: ", obj).toString());
    }

    /**
     * Gives null both for a success and for a plain Failed, so null alone does not mean success.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed = obj instanceof Closed ? (Closed) obj : null;
        if (closed != null) {
            return closed.exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = this.value;
        if (obj instanceof ChannelResult) {
            return Intrinsics.areEqual(obj2, ((ChannelResult) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, which matches equals, since Intrinsics.areEqual treats two nulls as
        // equal.
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Only Closed prints bare. A plain Failed shows as Value(Failed) and the string "a" as
        // Value(a).
        if (obj instanceof Closed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }

    public static final ChannelResult box(Object obj) {
        return new ChannelResult<>(obj);
    }

    private ChannelResult(Object obj) {
        this.value = obj;
    }

    /**
     * Returns its argument unchanged and makes no wrapper, unlike box.
     */
    public static <T> Object constructorImpl(Object obj) {
        return obj;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable exception;

        public Closed(Throwable th) {
            this.exception = th;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof Closed) {
                return Intrinsics.areEqual(this.exception, ((Closed) obj).exception);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Throwable th = this.exception;
            return th == null ? 0 : th.hashCode();
        }

        @Override
        public final String toString() {
            return "Closed(" + this.exception + ')';
        }
    }
}
