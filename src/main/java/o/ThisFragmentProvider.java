/*
 * Zero-argument function that returns the fragment it was built with; BroadcastControlFragment
 * passes itself so ViewModelStoreSupplier can ask it for its store.
 */
package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThisFragmentProvider extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public ThisFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
