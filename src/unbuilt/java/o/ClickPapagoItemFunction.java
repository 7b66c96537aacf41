package o;

final class ClickPapagoItemFunction extends getAddressInfo implements isAmIBanned {
    @Override
    public final Object invoke() {
        // this.write must hold a TranslateViewModel, or the cast throws ClassCastException.
        TranslateViewModel.clickPapagoItem((TranslateViewModel) this.write);
        return subscriptionOnHoldPopup.write;
    }

    ClickPapagoItemFunction(Object obj) {
        super(obj, TranslateViewModel.class, "clickPapagoItem", "clickPapagoItem()V");
    }
}
