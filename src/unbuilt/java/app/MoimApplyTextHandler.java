package app;

final class MoimApplyTextHandler implements InputDialog.OnInputListener {
    MoimApplyTextHandler(MoimApplyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onInput(String title) {
        if (this.owner.destroyed) {
            return;
        }
        MoimApplyActivity.onTextInput(this.owner, title);
    }

    private MoimApplyActivity owner;
}
