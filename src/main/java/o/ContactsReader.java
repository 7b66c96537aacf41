/*
 * Reads every phone row from the device contacts and normalizes each number to a digits-only
 * international form. It returns a list of maps holding the raw number ("originalNo"), the
 * normalized number ("phone") and the display name ("name"). readContacts does the work
 * synchronously; load runs it on an AsyncTask and hands the list to a ContactsCallback on the main
 * thread. That task's parameter array is created by reflection from a class name that decode
 * builds out of encodedBytes, and rethrow lets any failure there, checked or not, leave load
 * unchanged.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ContactsReader {
    public static final int LIMIT = 192;
    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static ContactsReader instance;

    private static byte[] encodedBytes = new byte[]{(byte) 54, (byte) -25, (byte) 62, (byte) -79, (byte) -21, (byte) 2, (byte) -22, (byte) -5, (byte) -2, (byte) -3, (byte) 46, (byte) -61, (byte) -20, (byte) -7, (byte) -14, (byte) 7, (byte) -17, (byte) -14, (byte) 62, (byte) -29, (byte) -52, (byte) -7, (byte) -14, (byte) 7, (byte) -27, (byte) -4};

    public interface ContactsCallback {
        void onLoaded(ArrayList<Map<String, String>> contacts);
    }

    public static ContactsReader getInstance() {
        if (instance == null) {
            instance = new ContactsReader();
        }
        return instance;
    }

    public static ArrayList<Map<String, String>> readContacts(Context ctx) {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[]{"contact_id", "data1", "display_name"};
        // One row per phone number, sorted by display name with the locale's collation, so rows
        // that share a display name are adjacent; the duplicate check below relies on that.
        Cursor cursor = ctx.getContentResolver().query(uri, projection, null, null, "display_name COLLATE LOCALIZED ASC");
        ArrayList<Map<String, String>> contacts = new ArrayList<>();
        // Must be a decimal calling code: it is compared with "82" and parsed with
        // Integer.parseInt when no calling code is found in a number.
        String countryCode = PhoneHelper.getDeviceCountryCode(ctx);
        if (cursor != null && cursor.moveToFirst()) {
            // Last added name and number; a row is skipped only when both equal these, so only
            // consecutive repeats are dropped.
            String oldestUserName = null;
            String oldestPhoneNum = null;
            do {
                int columnIndex = cursor.getColumnIndex("data1");
                String originalPhone;
                String digits;
                if (cursor.getString(columnIndex) != null) {
                    originalPhone = cursor.getString(columnIndex);
                    // Keeps digits only, e.g. "+82 10-1234-5678" becomes "821012345678".
                    digits = originalPhone.replaceAll("[^0-9]", "");
                } else {
                    digits = "";
                    originalPhone = null;
                }
                // With the device in country code 82, international dialing prefixes are cut off.
                // The loop does not stop at a match, so a later prefix can be cut from what
                // remains: a number starting "00700001" loses "00700" and then "001".
                if ("82".equals(countryCode)) {
                    String[] nativeCountryCodes = new String[]{"00700", "00777", "00365", "00361", "001", "002"};
                    for (int i = 0; i < 6; i++) {
                        if (digits.startsWith(nativeCountryCodes[i])) {
                            digits = digits.substring(nativeCountryCodes[i].length());
                        }
                    }
                }
                // An empty result means no calling code was recognized, and the device's code is
                // used below instead.
                String regionCode = PhoneUtil.getCountryCode(digits);
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                if (name == null) {
                    name = "";
                }
                if (name.length() > 20) {
                    name = name.substring(0, 20);
                }
                // Rows without digits or without a name are dropped.
                if (digits.length() != 0 && name.length() != 0) {
                    // One leading zero is removed so the parser gets the number without its trunk
                    // prefix, e.g. "01012345678" becomes "1012345678".
                    if (digits.charAt(0) == '0') {
                        digits = digits.substring(1);
                    }
                    // Compares with the previously added entry only; a repeat separated by another
                    // entry is added again.
                    if (oldestPhoneNum == null || !oldestPhoneNum.equals(digits) || oldestUserName == null || !oldestUserName.equals(name)) {
                        Map<String, String> contact = new HashMap<>();
                        contact.put("originalNo", originalPhone);
                        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                        Phonenumber.PhoneNumber phoneNumber;
                        // The calling code is mapped to a region for parsing; with code 82,
                        // "1012345678" parses and formats in E.164 as "+821012345678".
                        if (regionCode.length() == 0) {
                            int code = Integer.parseInt(countryCode);
                            try {
                                phoneNumber = phoneNumberUtil.parse(digits, phoneNumberUtil.getRegionCodeForCountryCode(code));
                            } catch (NumberParseException e) {
                                e.printStackTrace();
                                phoneNumber = null;
                            }
                        } else {
                            int code = Integer.parseInt(regionCode);
                            try {
                                phoneNumber = phoneNumberUtil.parse(digits, phoneNumberUtil.getRegionCodeForCountryCode(code));
                            } catch (NumberParseException e) {
                                e.printStackTrace();
                                phoneNumber = null;
                            }
                        }
                        // A number the parser rejects is kept as its bare digits.
                        String formatted;
                        if (phoneNumber != null) {
                            formatted = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                        } else {
                            formatted = digits;
                        }
                        // The stored phone is the E.164 form without its plus, e.g.
                        // "821012345678".
                        String phone = formatted.replace("+", "");
                        contact.put("phone", phone);
                        boolean hasName = true;
                        // name is never empty at this point, so hasName is false only for a name
                        // made of whitespace alone.
                        if (name.length() != 0) {
                            hasName = name.trim().replaceAll("\\s+", "").length() > 0;
                        }
                        // A name made only of whitespace is replaced by the phone number
                        if (!hasName) {
                            contact.put("name", phone);
                        } else {
                            contact.put("name", name);
                        }
                        contacts.add(contact);
                        // Stores the number after the zero strip, the same form that the next row
                        // is compared in.
                        oldestPhoneNum = digits;
                        oldestUserName = name;
                    }
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        return contacts;
    }

    public final void load(final Context context, final ContactsCallback callback) {
        try {
            // doInBackground runs readContacts off the main thread; onPostExecute delivers the
            // list on the main thread, and with a null callback the list is dropped.
            AsyncTask<Context, Void, ArrayList<Map<String, String>>> reader = new AsyncTask<Context, Void, ArrayList<Map<String, String>>>() {
                @Override
                protected ArrayList<Map<String, String>> doInBackground(Context... params) {
                    return ContactsReader.readContacts(params[0]);
                }

                @Override
                protected void onPostExecute(ArrayList<Map<String, String>> maps) {
                    super.onPostExecute(maps);
                    if (callback != null) {
                        callback.onLoaded(maps);
                    }
                }

                @Override
                protected void onProgressUpdate(Void... values) {
                }
            };
            Object[] decoded = new Object[1];
            decode(decoded);
            // The parameter array's component type is resolved by reflection
            Object[] params = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 1);
            params[0] = context;
            // AsyncTask expects execute on the main thread, so load should be called from it.
            reader.execute((Context[]) params);
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the compiler see that load ends
            // here.
            throw rethrow(throwable);
        }
    }

    // Decodes encodedBytes into a string stored in out[0]
    private static void decode(Object[] out) {
        // Builds 23 bytes: the first is a fixed start value, and each following one is the
        // previous minus the next table byte minus 8.
        byte[] source = encodedBytes;
        byte[] result = new byte[23];
        int seed = 3;
        int sourceIndex;
        int value;
        int index;
        if (source == null) {
            sourceIndex = 3;
            value = seed - 22 - 8;
            index = 0;
        } else {
            value = 97;
            sourceIndex = 3;
            index = 0;
        }
        while (true) {
            sourceIndex++;
            result[index] = (byte) value;
            int next = index + 1;
            // Stops once slot 22, the last of the 23, is filled, so table bytes 4 through 25 are
            // used.
            if (index == 22) {
                // This String constructor gives each char a high byte of 0 and the byte as its low
                // 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            value = value - source[sourceIndex] - 8;
            index = next;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is,
     * while callers see only a RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
