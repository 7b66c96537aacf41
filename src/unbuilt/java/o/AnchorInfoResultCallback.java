/*
 * Takes finished text input from a step and ends that step. It stores the title given at
 * construction as authKey and the typed text as authValue, then moves the verification activity to
 * its next step.
 */
package o;

final class AnchorInfoResultCallback implements TextInputStep.Listener {
    private VerificationActivity layout;
    private String title;

    AnchorInfoResultCallback(VerificationActivity layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    @Override
    public final void onBack() {
        layout.onBackPressed();
    }

    @Override
    public final void onInputCompleted(String result) {
        VerificationActivity.finishCurrentStep(layout);
        layout.authKey = title;
        layout.authValue = result;
        VerificationActivity.proceedToNextStep(layout);
    }
}
