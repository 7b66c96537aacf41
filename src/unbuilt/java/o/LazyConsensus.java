/*
 * Settles one result per instance. The first value stored into _consensus by compare-and-set wins.
 * read computes a candidate only while the state is UNDECIDED, then hands the settled value to
 * onComplete.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LazyConsensus<T> extends ExportItem {
    public static long timeoutNs() {
        return 0L;
    }

    public abstract Object compute(T obj);

    public abstract void onComplete(T obj, Object obj2);

    @Override
    public final Object read(Object obj) {
        Object obj2 = this._consensus;
        Object obj3 = obj2;
        // If another thread decides between this check and decide, the computed value is dropped
        // and that thread's value is returned.
        if (obj2 == ConsensusState.UNDECIDED) {
            obj3 = decide(compute((T) obj));
        }
        onComplete((T) obj, obj3);
        return obj3;
    }

    public final Object decide(Object obj) {
        ConsensusChecks.checkSupported();
        Object obj2 = this._consensus;
        Object undecided = ConsensusState.UNDECIDED;
        if (obj2 != undecided) {
            return obj2;
        }
        // Compare-and-set from UNDECIDED. If it fails, another caller has already stored a value,
        // which is read back.
        if (CONSENSUS_UPDATER.compareAndSet(this, undecided, obj)) {
            return obj;
        }
        return this._consensus;
    }

    @Override
    public final LazyConsensus<?> getSelf() {
        return this;
    }

    private static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyConsensus.class, Object.class, "_consensus");
    public volatile Object _consensus = ConsensusState.UNDECIDED;
}
