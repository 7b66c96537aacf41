package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.domains.CountryData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone number input of PhoneVerificationFragment: the country calling code ("+82", the
 * device's country's), the number, and the line under them.
 */
public class PhoneNumberInputView extends LinearLayout {
    public final TextView countryCodeText;
    public final EditText numberEdit;
    public final View underline;

    public PhoneNumberInputView(Context context) {
        this(context, null);
    }

    public PhoneNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        countryCodeText = new TextView(context);
        numberEdit = new EditText(context);
        numberEdit.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        row.addView(countryCodeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(numberEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        underline = new View(context);
        underline.setBackgroundColor(0xff9e9e9e);
        addView(row);
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
    }

    /**
     * The countries of available_certi_country_list.xml (o.CountryListCache's cache), read with the given
     * context or, without one, this view's.
     */
    public ArrayList<CountryData> loadCountries(Context context) {
        return CountryListCache.Holder.INSTANCE.getCountries(context != null ? context : getContext());
    }

    /**
     * Shows the code of the device's country when the list has it, else of the list's first one.
     */
    public void setCountries(List<CountryData> countries) {
        if (countries == null || countries.isEmpty()) {
            return;
        }
        CountryData shown = countries.get(0);
        String region = Locale.getDefault().getCountry();
        for (CountryData country : countries) {
            if (region.equalsIgnoreCase(country.getIsoCode())) {
                shown = country;
                break;
            }
        }
        showCountry(shown);
    }

    private void showCountry(CountryData country) {
        if (country != null) {
            countryCodeText.setText(String.format("+%s", country.getCountryCode()));
        }
    }

    /**
     * The region of a calling code such as "+82" or "82" ("KR").
     */
    public static String getRegionCode(String countryCode) {
        return PhoneUtil.getRegionCode(countryCode);
    }
}
