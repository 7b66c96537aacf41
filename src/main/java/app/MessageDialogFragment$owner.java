package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import common.BaseFragment;

/**
 * Returns the wrapped fragment, which the view model lookup then uses as its store owner.
 */
public final class MessageDialogFragment$owner extends Lambda implements Function0 {
    private BaseFragment fragment;

    public MessageDialogFragment$owner(BaseFragment baseFragment) {
        super(0);
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
