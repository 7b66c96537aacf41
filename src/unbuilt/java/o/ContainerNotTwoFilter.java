package o;

import com.soldeno.lysn.TalkInfo;

/**
 * Shared stateless instance; it rejects container 2.
 */
public final class ContainerNotTwoFilter implements smoothScrollBy.write {
    public static final ContainerNotTwoFilter INSTANCE = new ContainerNotTwoFilter();

    private ContainerNotTwoFilter() {
    }

    @Override
    public final boolean read(TalkInfo fullLifecycleObserverAdapter) {
        // There is no null check, so a null argument throws NullPointerException.
        return fullLifecycleObserverAdapter.getContainer() != 2;
    }
}
