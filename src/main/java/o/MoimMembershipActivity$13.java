/*
 * Purchase callback that makes the activity reload its membership whatever the result string says.
 */
package o;

final class MoimMembershipActivity$13 implements MoimPurchaseCallback.Callback {
    MoimMembershipActivity$13(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.MoimPurchaseCallback.Callback
    public final void onResult(String result) {
        // The result string is ignored.
        this.activity.refreshMembership();
    }
}
