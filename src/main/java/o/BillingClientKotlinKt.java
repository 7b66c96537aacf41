package o;

/**
 * Holds the listener that a finished member removal reports to.
 */
public final class BillingClientKotlinKt {

    public interface DoneListener {
        void onCompleted(boolean success);
    }

    private BillingClientKotlinKt() {
    }
}
