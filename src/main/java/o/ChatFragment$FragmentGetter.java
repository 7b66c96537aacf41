/*
 * Returns the fragment it was built with on every invoke, serving ChatFragment as the owner
 * producer given to ChatFragment$ParentViewModelStore.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ChatFragment$FragmentGetter extends Lambda implements Function0 {
    private Fragment fragment;

    public ChatFragment$FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
