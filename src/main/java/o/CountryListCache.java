/*
 * Builds the list of selectable countries by parsing a bundled XML asset with a pull parser and
 * keeping only rows with a usable, unique ISO code. getCountries calls loadCountries only while
 * the countries field is null. loadCountries sets that field to a new list before parsing, so a
 * failed parse still leaves a non-null, possibly partial list, and later calls do not retry.
 * Holder keeps one shared instance, so callers using Holder.INSTANCE all see the same list.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.domains.CountryData;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class CountryListCache {
    /**
     * Null means not yet loaded. This class never clears it once it is set.
     */
    private ArrayList<CountryData> countries = null;

    public static final class Holder {
        public static final CountryListCache INSTANCE = new CountryListCache();
    }

    private void loadCountries(Context context) {
        String entryName = "Row";
        this.countries = new ArrayList<>();
        try {
            InputStream stream = context.getAssets().open("available_certi_country_list.xml");
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(stream, "utf-8");
            CountryData countryData = null;
            boolean inCountryName = false;
            boolean inIsoCode = false;
            boolean inCountryCode = false;
            boolean inRow = false;
            String isoCode = null;
            String countryName = null;
            String countryCode = null;
            // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG,
            // 4 TEXT. The parser advances once per pass at the bottom of the loop, so every branch
            // must fall through to next().
            while (parser.getEventType() != 1) {
                int eventType = parser.getEventType();
                if (eventType != 2) {
                    if (eventType != 3) {
                        // Text is captured only inside a Row and only for a field whose start tag
                        // is open, so text between other tags is ignored.
                        if (eventType == 4 && inRow) {
                            if (inIsoCode) {
                                isoCode = parser.getText();
                            }
                            if (inCountryName) {
                                countryName = parser.getText();
                            }
                            if (inCountryCode) {
                                countryCode = parser.getText();
                            }
                        }
                    } else {
                        String name = parser.getName();
                        if (entryName.compareTo(name) == 0) {
                            // A row is kept only if libphonenumber knows a calling code for the
                            // ISO code (it yields 0 otherwise), a Row start tag created the
                            // object, and the ISO code is not already listed. With duplicate rows,
                            // the first one wins.
                            if (PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode) != 0 && countryData != null && isoCode != null && !containsIsoCode(isoCode)) {
                                // The header is the uppercased first letter of the name, e.g.
                                // "korea" gives "K".
                                countryData.setHeaderName(String.valueOf(countryName.charAt(0)).toUpperCase());
                                countryData.setIsoCode(isoCode);
                                countryData.setCountryCode(countryCode);
                                countryData.setCountryName(countryName);
                                this.countries.add(countryData);
                            }
                            inRow = false;
                        }
                        if ("CountryNameEng".compareTo(name) == 0) {
                            inCountryName = false;
                        }
                        if ("CountryISOCode".compareTo(name) == 0) {
                            inIsoCode = false;
                        }
                        if ("CountryCode".compareTo(name) == 0) {
                            inCountryCode = false;
                        }
                    }
                } else {
                    String name2 = parser.getName();
                    if (entryName.compareTo(name2) == 0) {
                        inRow = true;
                        countryData = new CountryData();
                    }
                    if ("CountryNameEng".compareTo(name2) == 0) {
                        inCountryName = true;
                    }
                    if ("CountryISOCode".compareTo(name2) == 0) {
                        inIsoCode = true;
                    }
                    if ("CountryCode".compareTo(name2) == 0) {
                        inCountryCode = true;
                    }
                }
                parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ArrayList<CountryData> getCountries(Context context) {
        if (this.countries == null) {
            loadCountries(context);
        }
        return this.countries;
    }

    /**
     * Scans the rows loaded so far one by one and is called for each candidate row.
     */
    private boolean containsIsoCode(String str) {
        Iterator<CountryData> it = this.countries.iterator();
        while (it.hasNext()) {
            if (it.next().getIsoCode().equals(str)) {
                return true;
            }
        }
        return false;
    }
}
