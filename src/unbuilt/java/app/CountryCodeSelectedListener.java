/*
 * Reacts to a country being picked in PhoneInputScreen by showing its country code with a leading
 * plus sign. Nothing happens once the screen is destroyed, or when the adapter or the item at that
 * index is missing.
 */
package app;

public final class CountryCodeSelectedListener implements ItemSelector.OnItemSelectedListener {
    private PhoneInputScreen.CountryPickerCallback listener;

    @Override
    public final void onItemSelected(int i) {
        if (!this.listener.this$0.destroyed && this.listener.this$0.binding.countryAdapter != null && this.listener.this$0.binding.countryAdapter.getItem(i) != null) {
            this.listener.this$0.binding.countryCodeText.setText(String.format("+%s", new Object[]{this.listener.this$0.binding.countryAdapter.getItem(i).getCountryCode()}));
            // When this returns true, access$21800 runs and the confirm button is enabled;
            // otherwise validateInput is called.
            if (PhoneInputScreen.access$20800(this.listener.this$0)) {
                PhoneInputScreen.access$21800(this.listener.this$0);
                this.listener.this$0.confirmButton.setEnabled(true);
                return;
            }
            this.listener.this$0.validateInput();
        }
    }

    public CountryCodeSelectedListener(PhoneInputScreen.CountryPickerCallback callback) {
        this.listener = callback;
    }
}
