package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class IntentContract<I, O> {
    public abstract Intent createIntent(Context context, @SuppressLint({"UnknownNullness"}) I i);

    @SuppressLint({"UnknownNullness"})
    public abstract O parseResult(int i, Intent intent);

    /**
     * Returns null unless a subclass overrides it; callers must treat null as no synchronous
     * result.
     */
    public SyncResult<O> getSynchronousResult(Context context, @SuppressLint({"UnknownNullness"}) I i) {
        return null;
    }

    /**
     * Holder whose value may itself be null, so a null holder and a null value differ.
     */
    public static final class SyncResult<T> {
        @SuppressLint({"UnknownNullness"})
        public final T value;

        public SyncResult(@SuppressLint({"UnknownNullness"}) T t) {
            this.value = t;
        }
    }
}
