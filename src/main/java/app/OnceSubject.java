/*
 * A LiveData that hands each set value to at most one observer call. setValue raises an atomic
 * flag, and every observer registered through observe is wrapped so that it receives the value
 * only if it clears that flag first. With several observers attached, only the first to run gets a
 * given value, and a value already delivered is not replayed to observers attached later.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

public final class OnceSubject<T> extends MutableLiveData<T> {
    private final AtomicBoolean emitted = new AtomicBoolean(false);

    static {
        new Marker((byte) 0);
    }

    @Override
    public final void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(observer, "");
        super.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                OnceSubject.emitIfPending(OnceSubject.this, observer, obj);
            }
        });
    }

    @Override
    public final void setValue(T t) {
        // The flag is raised before super.setValue because that call dispatches to the wrapped
        // observers, which test the flag.
        this.emitted.set(true);
        super.setValue(t);
    }

    // Delivers the value only once per setValue call.
    public static void emitIfPending(OnceSubject onceSubject, Observer observer, Object obj) {
        Intrinsics.checkNotNullParameter(onceSubject, "");
        Intrinsics.checkNotNullParameter(observer, "");
        // compareAndSet lets only one caller consume the flag, even across threads.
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
