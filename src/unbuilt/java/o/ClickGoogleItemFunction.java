package o;

final class ClickGoogleItemFunction extends getAddressInfo implements isAmIBanned {
    @Override
    public final Object invoke() {
        // this.write must hold a TranslateViewModel, or the cast throws ClassCastException.
        TranslateViewModel.clickGoogleItem((TranslateViewModel) this.write);
        return subscriptionOnHoldPopup.write;
    }

    ClickGoogleItemFunction(Object obj) {
        super(obj, TranslateViewModel.class, "clickGoogleItem", "clickGoogleItem()V");
    }
}
