/*
 * Forwards any result to UserInfoObserver's static change handler with the stored owner, ignoring
 * the result value itself.
 */
package o;

public final class UserInfoCallback implements ResultCallback {
    private UserInfoObserver owner;

    public UserInfoCallback(UserInfoObserver ist) {
        this.owner = ist;
    }

    @Override
    public final void onResult(Object obj) {
        UserInfoObserver ist = this.owner;
        UserInfoObserver.onUserInfoChanged(ist);
    }
}
