package app;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat provider's URIs: one with a table and an id reaches that row alone. */
@RunWith(RobolectricTestRunner.class)
public class ChatProviderTest {
    @Test
    public void uriWithAnIdDeletesThatRowOnly() {
        // create(null) opens an in-memory database with no cursor factory; it is gone after close.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE chats (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT);");
        // AUTOINCREMENT numbers the rows 1 and 2 in insert order, so id 2 is "second".
        database.execSQL("INSERT INTO chats (text) VALUES ('first'), ('second');");

        ChatProvider.UriParts parts = new ChatProvider.UriParts(Uri.parse("content://chat/chats/2"), null, null);
        assertEquals(1, database.delete(parts.table, parts.selection, parts.selectionArgs));

        Cursor cursor = database.rawQuery("SELECT text FROM chats", null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getCount());
        assertEquals("first", cursor.getString(0));
        cursor.close();
        database.close();
    }
}
