/*
 * Passes text entered in an InputPopup to MoimApplyActivity.onTextInput and drops it once the
 * activity is destroyed.
 */
package app;

final class MoimApplyTextHandler implements InputPopup.OnTextListener {
    MoimApplyTextHandler(MoimApplyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String title) {
        if (this.owner.destroyed) {
            return;
        }
        MoimApplyActivity.onTextInput(this.owner, title);
    }

    private MoimApplyActivity owner;
}
