/*
 * Wraps a Throwable as a single element identified by one static Key, so a lookup with that key
 * returns the element. fold applies the operation once to the seed and this element, get compares
 * the requested key with the shared one, and minusKey and plus hand the work to static helpers on
 * getLastVerifyIdx. Instances share no state beyond that key object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ThrowableElement implements getLastVerifyIdx.write {
    /**
     * One shared key for every instance, so a lookup by this key matches any ThrowableElement.
     */
    private static final Key Companion = new Key((byte) 0);
    public final Throwable throwable;
    /**
     * Every instance holds the same Key object, and Key does not override equals, so get matches
     * only that exact object.
     */
    private final getLastVerifyIdx.IconCompatParcelizer<?> key = Companion;

    public ThrowableElement(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super getLastVerifyIdx.write, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(this, "");
        Intrinsics.checkNotNullParameter(operation, "");
        // With one element, fold(seed, op) is simply op(seed, this).
        return operation.invoke(r, this);
    }

    @Override
    public final <E extends getLastVerifyIdx.write> E get(getLastVerifyIdx.IconCompatParcelizer<E> key) {
        Intrinsics.checkNotNullParameter(this, "");
        Intrinsics.checkNotNullParameter(key, "");
        // Returns this element only when the asked key equals the shared key. Otherwise it returns
        // null.
        if (Intrinsics.areEqual(getKey(), key)) {
            return (E) this;
        }
        return null;
    }

    @Override
    public final getLastVerifyIdx minusKey(getLastVerifyIdx.IconCompatParcelizer<?> key) {
        return getLastVerifyIdx.write.CustomActionResultReceiver.IconCompatParcelizer(this, key);
    }

    @Override
    public final getLastVerifyIdx plus(getLastVerifyIdx context) {
        Intrinsics.checkNotNullParameter(this, "");
        Intrinsics.checkNotNullParameter(context, "");
        return getLastVerifyIdx.CustomActionResultReceiver.read(this, context);
    }

    @Override
    public final getLastVerifyIdx.IconCompatParcelizer<?> getKey() {
        return this.key;
    }

    public static final class Key implements getLastVerifyIdx.IconCompatParcelizer<ThrowableElement> {
        private Key() {
        }

        /**
         * The byte value is unused; this constructor only delegates to the private one.
         */
        public Key(byte b) {
            this();
        }
    }
}
