package o;

import com.soldeno.lysn.TalkInfo;

/**
 * Condition that accepts everything. Use the shared INSTANCE, since the constructor is private.
 */
public final class AlwaysTrueCondition implements ItemFilter.Condition {
    public static final AlwaysTrueCondition INSTANCE = new AlwaysTrueCondition();

    private AlwaysTrueCondition() {
    }

    @Override
    public final boolean write(TalkInfo fullLifecycleObserverAdapter) {
        return true;
    }
}
