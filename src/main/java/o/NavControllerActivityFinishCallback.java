package o;

public final class NavControllerActivityFinishCallback implements ActionRequest.Callback {
    private NavControllerActivity navController;

    NavControllerActivityFinishCallback(NavControllerActivity navController1) {
        this.navController = navController1;
    }

    @Override
    public final void onSuccess() {
        // A destroyed screen is not finished a second time.
        if (this.navController.isDestroyed()) {
            return;
        }
        this.navController.finish();
    }

    @Override
    public final void onFailure(String str) {
        NavControllerActivity navController1 = this.navController;
        String string = navController1.getString(2131756576);
        // Shows the failure message through NavControllerActivity.read and then finishes. The passed str
        // is ignored.
        NavControllerActivity.read(navController1, string);
        this.navController.finish();
    }
}
