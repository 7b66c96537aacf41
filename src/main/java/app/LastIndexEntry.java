/*
 * Holds one room's last and last-deleted index values, both requested and reached, and
 * onAddToDatabase copies all five fields into ContentValues under the column names LastIndexStore
 * reads back.
 */
package app;

import android.content.ContentValues;

import com.soldeno.lysn.ItemInfo;

public final class LastIndexEntry extends ItemInfo {
    public String roomIdx;

    public long lastReqIdx;

    public long lastIdx;

    public long lastReqDelIdx;

    public long lastDelIdx;

    @Override
    public final void onAddToDatabase(ContentValues contentValues) {
        contentValues.put("lastidx", Long.valueOf(this.lastIdx));
        contentValues.put("lastdelidx", Long.valueOf(this.lastDelIdx));
        contentValues.put("roomidx", this.roomIdx);
        contentValues.put("lastreqidx", Long.valueOf(this.lastReqIdx));
        contentValues.put("lastreqdelidx", Long.valueOf(this.lastReqDelIdx));
    }
}
