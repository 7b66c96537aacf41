/*
 * Builds single content-provider operations for an item, and resets item ids after a batch of them
 * fails. create fills the public fields by kind: kinds 1 and 2 take their values from the item's
 * onAddToDatabase, and kind 3 carries only the uri. Only kind 1 keeps the item, so
 * forgetInsertedIds can reach it later.
 */
package o;

import android.content.ContentValues;
import android.net.Uri;
import android.view.View;

public final class ProviderOperation {
    /**
     * Kind of operation as passed to create; create builds only kinds 1, 2 and 3.
     */
    public int type;
    public Uri uri;
    public ContentValues values;
    public com.soldeno.lysn.ItemInfo item;
    public String[] projection;
    public String selection;

    /**
     * Any other kind returns null, so create(uri, item, 4) yields null and callers must check the
     * result. Kinds 1 and 2 call item.onAddToDatabase, so they need a non-null item.
     */
    public static ProviderOperation create(Uri uri, com.soldeno.lysn.ItemInfo item, int i) {
        ProviderOperation notificationConfiguration = null;
        ContentValues contentValues = new ContentValues();
        if (i == 1) {
            item.onAddToDatabase(contentValues);
            notificationConfiguration = new ProviderOperation();
            notificationConfiguration.type = i;
            notificationConfiguration.values = contentValues;
            notificationConfiguration.uri = uri;
            notificationConfiguration.item = item;
        } else if (i == 2) {
            item.onAddToDatabase(contentValues);
            notificationConfiguration = new ProviderOperation();
            notificationConfiguration.type = i;
            notificationConfiguration.values = contentValues;
            notificationConfiguration.uri = uri;
        } else if (i == 3) {
            notificationConfiguration = new ProviderOperation();
            notificationConfiguration.type = i;
            notificationConfiguration.uri = uri;
            notificationConfiguration.projection = null;
            notificationConfiguration.selection = null;
        }
        return notificationConfiguration;
    }

    /** After a rolled-back batch, the items of its inserts get back the id -1 of an item never stored. */
    public static void forgetInsertedIds(java.util.List<ProviderOperation> operations) {
        for (ProviderOperation done : operations) {
            if (done.type == 1) {
                done.item.setId(-1L);
            }
        }
    }
}
