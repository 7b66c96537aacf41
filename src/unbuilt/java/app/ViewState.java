/*
 * Abstract state with an enabled flag and a StateValue, built through ViewStateImpl.Builder. Both
 * DEFAULT and builder() start with enabled set to FALSE.
 */
package app;

public abstract class ViewState {
    public static final ViewState DEFAULT;

    static {
        ViewStateImpl.Builder builder = new ViewStateImpl.Builder();
        builder.enabled = Boolean.FALSE;
        DEFAULT = builder.build();
    }

    /**
     * Returns a new builder on each call, so callers never share builder state with DEFAULT.
     */
    public static Builder builder() {
        ViewStateImpl.Builder builder = new ViewStateImpl.Builder();
        builder.enabled = Boolean.FALSE;
        return builder;
    }

    ViewState() {}

    public abstract boolean isEnabled();

    public abstract static class Builder {
        Builder() {}

        public abstract ViewState build();

        public abstract Builder setValue(StateValue value);
    }

    public abstract StateValue value();
}
