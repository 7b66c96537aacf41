package app;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The emitted flag is shared by every observer, so each setValue reaches at most one observer
 * callback.
 */
public final class OnceSubject<T> extends ObservableValue<T> {
    private final AtomicBoolean emitted = new AtomicBoolean(false);

    static {
        new Marker((byte) 0);
    }

    @Override
    public final void observe(LifecycleHost owner, final ValueObserver<? super T> observer) {
        NullChecks.checkNotNullParameter(owner, "");
        NullChecks.checkNotNullParameter(observer, "");
        int currentVersion = version;
        super.observe(owner, new ValueObserver() {
            @Override
            public final void onChanged(Object obj) {
                OnceSubject.emitIfPending(OnceSubject.this, observer, obj);
            }
        });
    }

    @Override
    public final void setValue(T t) {
        this.emitted.set(true);
        super.setValue(t);
    }

    // Delivers the value only once per setValue call.
    public static void emitIfPending(OnceSubject onceSubject, ValueObserver observer, Object obj) {
        NullChecks.checkNotNullParameter(onceSubject, "");
        NullChecks.checkNotNullParameter(observer, "");
        // compareAndSet clears the flag atomically, so a second observer, or redelivery of the
        // same value, sees false and is skipped.
        if (onceSubject.emitted.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
