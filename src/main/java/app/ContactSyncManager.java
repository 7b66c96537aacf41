package app;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the phone book for the contact sync (written for the "contract" start step that
 * app.MoimActivity holds): each phone number of a contact becomes a map with the keys "name" and
 * "phone", the shape o.SyncContactCallback matches server users against. The book is read off the
 * main thread and the list handed back on it. Needs android.permission.READ_CONTACTS.
 */
public final class ContactSyncManager {
    private static final ContactSyncManager instance = new ContactSyncManager();

    public interface Callback {
        void onContactsLoaded(ArrayList<Map<String, String>> contacts);
    }

    public static ContactSyncManager getInstance() {
        return instance;
    }

    public void requestSync(Context context, final Callback callback) {
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final ArrayList<Map<String, String>> contacts = read(resolver);
            handler.post(() -> callback.onContactsLoaded(contacts));
        }).start();
    }

    private static ArrayList<Map<String, String>> read(ContentResolver resolver) {
        ArrayList<Map<String, String>> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String phone = cursor.getString(1);
                if (phone == null || phone.isEmpty()) {
                    continue;
                }
                Map<String, String> contact = new HashMap<>();
                contact.put("name", cursor.getString(0));
                contact.put("phone", phone);
                contacts.add(contact);
            }
        } catch (SecurityException e) {
            // Without the permission the book reads as empty.
        }
        return contacts;
    }
}
