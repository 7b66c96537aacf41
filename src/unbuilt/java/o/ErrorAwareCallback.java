/*
 * Declares a callback with an error hook and a result hook. The result hook's Continuation
 * parameter and Object return give it the Java shape of a Kotlin suspend function. A nested click
 * listener opens a stored policy through PolicyHandler.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.View;

public interface ErrorAwareCallback<E> {

    public static final class PolicyClickListener implements View.OnClickListener {
        private com.soldeno.lysn.authentication.policy.data.Policy policy;
        private PolicyHandler ready;

        public PolicyClickListener(com.soldeno.lysn.authentication.policy.data.Policy policy, PolicyHandler ready) {
            this.policy = policy;
            this.ready = ready;
        }

        @Override
        public final void onClick(View v) {
            PolicyHandler.openPolicy(this.policy, this.ready);
        }
    }

    boolean onError(Throwable cause);

    Object onResult(E e, Continuation<? super Unit> continuation);
}
