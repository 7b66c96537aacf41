/*
 * Lambda that returns the fragment it was built with; MessageDialogFragment wraps it in
 * MessageDialogFragment$viewModelStore so the view model is scoped to that fragment.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class MessageDialogFragment$owner extends Lambda implements Function0 {
    private Fragment fragment;

    public MessageDialogFragment$owner(Fragment baseFragment) {
        super(0);
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
