package o;

import android.content.Context;

/**
 * Stand-in: the purchase of a moim's membership, which o.MoimMembershipActivity's join tab starts.
 * Billing is not rebuilt, so every purchase answers unpaid: the callback gets null.
 */
public final class MoimPurchaseCallback {
    public interface Callback {
        /**
         * The purchase's result; null when nothing was paid.
         */
        void onResult(String result);
    }

    public static void purchase(Context context, long moimIdx, Callback callback) {
        callback.onResult(null);
    }
}
