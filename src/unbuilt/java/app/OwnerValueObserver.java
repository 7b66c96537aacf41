package app;

public final class OwnerValueObserver implements ValueObserver {
    private ObserverOwner owner;

    public OwnerValueObserver(ObserverOwner owner) {
        this.owner = owner;
    }

    /**
     * The new value is ignored. Every change just notifies the owner.
     */
    @Override
    public final void onChanged(Object obj) {
        ObserverOwner.onValueChanged(this.owner);
    }
}
