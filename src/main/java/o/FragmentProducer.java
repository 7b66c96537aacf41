/*
 * A Function0 that returns the stored fragment on each call, passed to ViewModelStoreProducer as
 * the source of the owner.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentProducer extends Lambda implements Function0 {
    private androidx.fragment.app.Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProducer(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
