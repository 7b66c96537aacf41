package o;

public final class ReferenceChildCallback implements o.ResultCallback {
    private o.ReferenceHolder referenceHolder;

    @Override
    public final void onResult(Object result) {
        o.ReferenceHolder referenceHolder = this.referenceHolder;
        // The result must be a ChildItem or the cast throws. A null is rejected before it reaches
        // the listener.
        o.ChildItem item = (o.ChildItem) result;
        o.Checks.checkNotNull(item, "");
        referenceHolder.listener.onItem(item);
    }

    public ReferenceChildCallback(o.ReferenceHolder referenceHolder) {
        super();
        this.referenceHolder = referenceHolder;
    }
}
