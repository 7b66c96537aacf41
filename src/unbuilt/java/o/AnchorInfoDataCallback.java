/*
 * Relays a selection step's choice to the verification activity: the two chosen strings become
 * authKey and authValue before it advances to the next step.
 */
package o;

final class AnchorInfoDataCallback implements SelectionStep.Listener {
    private VerificationActivity layout;

    AnchorInfoDataCallback(VerificationActivity layout) {
        this.layout = layout;
    }

    @Override
    public final void onBack() {
        layout.onBackPressed();
    }

    @Override
    public final void onSelected(String format, String date) {
        layout.authKey = format;
        layout.authValue = date;
        VerificationActivity.proceedToNextStep(layout);
    }
}
