package o;

/**
 * A request that answers once: the type of o.NavControllerActivityFinishCallback, which is all that
 * names it (the request itself stands nowhere in the tree).
 */
public final class ActionRequest {
    public interface Callback {
        void onSuccess();

        void onFailure(String message);
    }
}
