/*
 * Bridges a code-input step to the verification activity. Back goes to the activity's back
 * handling, and submit ends the current step, sets auth type 2 and submits the code with the
 * email.
 */
package o;

final class AnchorInfoAbandonCallback implements CodeInputStep.Listener {
    private VerificationActivity layout;
    private CodeInputStep abandon;

    AnchorInfoAbandonCallback(VerificationActivity layout, CodeInputStep abandon) {
        this.layout = layout;
        this.abandon = abandon;
    }

    @Override
    public final void onBack() {
        layout.onBackPressed();
    }

    @Override
    public final void onSubmit(String verifyCode, String email) {
        VerificationActivity.finishCurrentStep(layout);
        VerificationActivity.setAuthType(layout, 2);
        VerificationActivity.submitAuthInfo(layout, verifyCode, email);
        // The field is cleared only after submitAuthInfo has been handed the values.
        abandon.inputView.setText("");
    }
}
