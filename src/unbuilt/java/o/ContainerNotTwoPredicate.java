/*
 * Accepts a TalkInfo only when it is non-null and its container value is anything other than 2. A
 * null input yields false.
 */
package o;

import com.soldeno.lysn.TalkInfo;

/**
 * Shared stateless instance; the constructor is private.
 */
public final class ContainerNotTwoPredicate implements createViewHolder.IconCompatParcelizer {
    public static final ContainerNotTwoPredicate INSTANCE = new ContainerNotTwoPredicate();

    private ContainerNotTwoPredicate() {
    }

    @Override
    public final boolean write(TalkInfo fullLifecycleObserverAdapter) {
        // For example, container 0 or 3 passes, while 2 fails.
        return fullLifecycleObserverAdapter != null && fullLifecycleObserverAdapter.getContainer() != 2;
    }
}
