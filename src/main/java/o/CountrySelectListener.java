/*
 * Passes a country picked in the dialog to the form, which stores its name and ISO code, then
 * reports a form change; a null pick changes nothing.
 */
package o;

import com.soldeno.lysn.domains.CountryData;

final class CountrySelectListener implements CountrySelectDialog.Listener {
    private MembershipInputView form;
    CountrySelectListener(MembershipInputView form) {
        this.form = form;
    }

    @Override
    public final void onCountrySelected(CountryData selectedCountry) {
        if (selectedCountry == null) {
            return;
        }
        form.setCountry(selectedCountry.getCountryName(), selectedCountry.getIsoCode());
        if (form.listener != null) {
            form.listener.onFormChanged();
        }
    }
}
