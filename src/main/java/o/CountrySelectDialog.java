package o;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.soldeno.lysn.domains.CountryData;

import java.util.ArrayList;
import java.util.List;

/**
 * The country picker of the membership form (o.MembershipInputView), the profile screen
 * (o.MyProfileFragmentActivity) and the profile editor (its CountryPickerDialog): lists the
 * countries of available_certi_country_list.xml (o.CountryListCache's cache) by name; a tap hands the country
 * to the listener and closes the dialog. Written from its callers.
 */
public class CountrySelectDialog extends Dialog {
    public interface Listener {
        void onCountrySelected(CountryData country);
    }

    public Listener listener;

    public CountrySelectDialog(Context context) {
        super(context);
        final List<CountryData> countries = CountryListCache.Holder.INSTANCE.getCountries(context);
        List<String> names = new ArrayList<>();
        for (CountryData country : countries) {
            names.add(country.getCountryName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onCountrySelected(countries.get(position));
            }
            dismiss();
        });
        setContentView(listView);
    }
}
