package o;

public final class NavController$1$FinishCallback implements ActionRequest.Callback {
    private NavController$1 navController;

    NavController$1$FinishCallback(NavController$1 navController1) {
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
        NavController$1 navController1 = this.navController;
        String string = navController1.getString(2131756576);
        // Shows the failure message through NavController$1.read and then finishes. The passed str
        // is ignored.
        NavController$1.read(navController1, string);
        this.navController.finish();
    }
}
