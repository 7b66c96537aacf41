/*
 * A content provider over an encrypted SQLCipher database whose schema holds the chats, lastindex,
 * rooms and verifies tables. Each request URI names its table in the first path segment and may
 * carry a row id in a second one. UriParts turns the URI into a table, selection and arguments,
 * and DatabaseHelper supplies the database. Every read and write then runs under one shared lock
 * and ends with a change notification on the content resolver. The helper derives the database
 * password on first use and yields null when none is available, which the operations turn into
 * null, -1 or 0. When storage is full during a write to one particular table, a value from the
 * rejected row goes into a static set and a broadcast is sent.
 */
package app;

import android.content.ContentProvider;
import common.AppUtils;
import common.DecodeState;
import common.StringDecodeState;
import o.ProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteFullException;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class ChatProvider extends ContentProvider {
  /**
   * Four 16-bit keys mixed into every round of the pair-decoding overload of decodeChars; keyE, an
   * int, is subtracted from each character by the other overload.
   */
  private static char keyA;
  private static int counterA = 1;
  private static char keyB;
  private static char keyC;
  private static int keyE;
  private static char keyD;
  /**
   * Names gathered by registerTable from rows whose write failed on full storage; other code reads
   * and clears them through containsTableName and removeTableName.
   */
  private static HashSet<String> tableNames;
  private static int counterB;
  /**
   * Replaced by reset; every use happens inside synchronized(lock), so no operation sees a helper
   * that is being swapped out.
   */
  private DatabaseHelper helper;
  /**
   * Serialises all database access across query, insert, bulkInsert, update, delete,
   * applyOperations and reset.
   */
  private Object lock = new Object();

  static {
    // The decoder keys must be set before any decodeChars call, and the static initializer runs
    // before any instance or static method.
    initKeys();
    ExpandableListView.getPackedPositionChild(0L);
    KeyEvent.normalizeMetaState(0);
    ViewConfiguration.getJumpTapTimeout();
    ViewConfiguration.getFadingEdgeLength();
    ExpandableListView.getPackedPositionForGroup(0);
    TextUtils.indexOf("", '0', 0, 0);
    Drawable.resolveOpacity(0, 0);
    ViewConfiguration.getTapTimeout();
    ExpandableListView.getPackedPositionGroup(0L);
    ViewConfiguration.getScrollBarSize();
    KeyEvent.getModifierMetaStateMask();
    TextUtils.getCapsMode("", 0, 0);
    TextUtils.getOffsetAfter("", 0);
    ImageFormat.getBitsPerPixel(0);
    KeyEvent.getMaxKeyCode();
    ViewConfiguration.getJumpTapTimeout();
    tableNames = new HashSet<String>();
    int i = counterA + 21;
    counterB = i % 128;
    if ((i % 2 != 0 ? 83 : 77) != 77) {
      try {
        ((ChatProvider)null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Char literals such as 60000 fit the 16-bit char range, so the keys are stored without
   * truncation.
   */
  static void initKeys()
  {
    keyA = 45881;
    keyC = 49795;
    keyD = 60000;
    keyB = 7882;
    keyE = 114;
  }

  private int superHashCode()
  {
    return super.hashCode();
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    int i = counterB + 111;
    counterA = i % 128;
    int odd = i % 2 == 0 ? 0 : 1;
    // The SQLCipher cursor implements android.database.Cursor, so it is returned directly; it may
    // be null when no database could be opened.
    net.sqlcipher.Cursor cursor = queryTable(uri, projection, selection, selectionArgs, sortOrder);
    if (odd != 1)
    {
      int length = ((Object[]) null).length;
    }
    int j = counterA + 53;
    counterB = j % 128;
    int k = j % 2;
    return cursor;
  }

  @Override
  public boolean onCreate()
  {
    int i = counterB + 57;
    counterA = i % 128;
    int j = i % 2;
    View.resolveSize(0, 0);
    ViewConfiguration.getJumpTapTimeout();
    ViewConfiguration.getScrollFriction();
    ExpandableListView.getPackedPositionGroup(0L);
    // The native SQLCipher libraries are loaded only when a context exists; both branches load
    // them by the same call.
    if ((getContext() != null ? 27 : 10) != 10)
    {
      int k = counterA + 55;
      counterB = k % 128;
      if ((k % 2 != 0 ? 41 : 2) != 2)
      {
        SQLiteDatabase.loadLibs(getContext());
        int m = 53 / 0;
      }
      else
      {
        SQLiteDatabase.loadLibs(getContext());
      }
    }

    // The DatabaseHelper constructor already opens the database to read the highest chat id, so
    // the libraries must be loaded before this line.
    helper = new DatabaseHelper(getContext());
    return true;
  }

  @Override
  public String getType(Uri uri)
  {
    // With a null selection, a one-segment URI leaves parts.selection null and a two-segment URI
    // sets it to "_id=?", so this test tells a table URI from a single-row URI.
    UriParts parts = new UriParts(uri, null, null);
    if (TextUtils.isEmpty(parts.selection))
    {
      StringBuilder builder = new StringBuilder();
      char[] encoded = {};
      int rotate = 22 - TextUtils.indexOf("", "", 0);
      int offset = 211 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int length = 22 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      Object[] out = new Object[1];
      decodeChars(encoded, rotate, false, offset, length, out);
      String type = builder.append(((String) out[0]).intern()).append(parts.table).toString();
      int i = counterA + 87;
      counterB = i % 128;
      int j = i % 2;
      return type;
    }
    StringBuilder builder = new StringBuilder();
    char[] encoded = {};
    long uptime = SystemClock.uptimeMillis();
    int length = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 23;
    Object[] out = new Object[1];
    decodeChars(encoded, length, out);
    String type = builder.append(((String) out[0]).intern()).append(parts.table).toString();
    int i = counterB + 41;
    counterA = i % 128;
    if ((i % 2 != 0 ? 1 : 0) != 1)
    {
      ((ChatProvider) null).superHashCode();
      return type;
    }
    return type;
  }

  private net.sqlcipher.Cursor queryTable(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    // UriParts throws for URIs with zero or more than two segments, and for an id URI combined
    // with a caller selection.
    UriParts parts = new UriParts(uri, selection, selectionArgs);
    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    queryBuilder.setTables(parts.table);
    net.sqlcipher.Cursor cursor;
    synchronized (this.lock)
    {
      SQLiteDatabase database = this.helper.getDatabase();
      if (database == null)
        return null;
      // The query runs inside the lock, but the cursor is read later by the caller, outside it.
      cursor = queryBuilder.query(database, projection, parts.selection, parts.selectionArgs, null, null, sortOrder);
    }
    // Registering the request URI lets notifyChange calls from notifyUri mark this cursor's data
    // as stale; without a context the cursor gets no notification URI.
    if (getContext() != null)
      cursor.setNotificationUri(getContext().getContentResolver(), uri);
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values)
  {
    // Only one-segment table URIs are accepted for inserts; an id URI throws
    // IllegalArgumentException.
    UriParts parts = new UriParts(uri);
    Uri insertedUri;
    synchronized (this.lock)
    {
      ViewConfiguration.getJumpTapTimeout();
      String table = parts.table;
      ViewConfiguration.getEdgeSlop();
      ViewConfiguration.getFadingEdgeLength();
      SQLiteDatabase database = this.helper.getDatabase();
      if (database == null)
        return null;
      long id;
      try
      {
        try
        {
          // On success this is the new row id that becomes the last segment of the returned URI.
          id = database.insert(parts.table, null, values);
        }
        catch (SQLiteFullException e)
        {
          char[] encoded = {};
          Object[] out = new Object[1];
          decodeChars(encoded, View.MeasureSpec.makeMeasureSpec(0, 0) + 5, out);
          // Only when the URI's table equals one decoded name is the rejected row passed to
          // registerTable; the insert still reports failure.
          if (((String) out[0]).intern().equals(parts.table))
            registerTable(values);
          id = 0L;
        }
      }
      catch (Exception e)
      {
        // Any other failure is reduced to id 0, which leads to the null result below.
        id = 0L;
      }
      android.os.Process.getThreadPriority(0);
      String insertedTable = parts.table;
      android.os.Process.getElapsedCpuTime();
      View.resolveSizeAndState(0, 0, 0);
      // A zero or negative id returns null and sends no notification.
      if (id <= 0L) {
        return null;
      }
      insertedUri = ContentUris.withAppendedId(uri, id);
    }
    notifyUri(insertedUri);
    return insertedUri;
  }

  @Override
  public int bulkInsert(Uri uri, ContentValues[] valuesArray)
  {
    UriParts parts = new UriParts(uri);
    synchronized (this.lock)
    {
      SQLiteDatabase database = this.helper.getDatabase();
      if (database == null)
        return -1;
      // All rows share one transaction, so either every insert is kept or, when it is never marked
      // successful, all of them are rolled back.
      database.beginTransaction();
      try
      {
        try
        {
          int count = valuesArray.length;
          for (int j = 0; j < count; j++)
          {
            database.insert(parts.table, null, valuesArray[j]);
          }
          database.setTransactionSuccessful();
        }
        catch (SQLiteFullException e)
        {
          char[] encoded = {};
          Object[] out = new Object[1];
          // As in insert, only one decoded table name triggers registration, and then every row of
          // the batch is registered, not only the one that failed.
          decodeChars(encoded, 5 - Gravity.getAbsoluteGravity(0, 0), out);
          if (((String) out[0]).intern().equals(parts.table))
          {
            int count = valuesArray.length;
            for (int k = 0; k < count; k++)
              registerTable(valuesArray[k]);
          }
          // Returning from inside the try still runs the finally block, which ends the unmarked
          // transaction and so rolls it back.
          return 0;
        }
      }
      catch (Exception e)
      {
        // failures leave the transaction unmarked, so it is rolled back and no row counts
        return 0;
      }
      finally
      {
        try
        {
          // Errors while ending the transaction are swallowed so they cannot replace the value
          // already being returned.
          database.endTransaction();
        }
        catch (Exception e)
        {
        }
      }
    }
    // One notification on the table URI covers the whole batch; the returned count is the array
    // length.
    notifyUri(uri);
    return valuesArray.length;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs)
  {
    // For an id URI the selection becomes "_id=?" with the parsed id; a caller selection together
    // with an id URI throws before the lock is taken.
    UriParts parts = new UriParts(uri, selection, selectionArgs);
    int count;
    synchronized (this.lock)
    {
      SQLiteDatabase database = this.helper.getDatabase();
      if (database == null)
        return -1;
      try
      {
        count = database.delete(parts.table, parts.selection, parts.selectionArgs);
      }
      catch (Exception e)
      {
        // A failing delete reports 0 rows, which also suppresses the notification below.
        count = 0;
      }
      View.resolveSizeAndState(0, 0, 0);
      TextUtils.getOffsetBefore("", 0);
      TextUtils.lastIndexOf("", '0');
      ExpandableListView.getPackedPositionType(0L);
      ViewConfiguration.getEdgeSlop();
      TextUtils.indexOf("", "", 0, 0);
      String table = parts.table;
      ViewConfiguration.getScrollFriction();
      View.resolveSize(0, 0);
    }
    // Observers are told only when at least one row actually went away.
    if (count > 0)
      notifyUri(uri);
    return count;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    UriParts parts = new UriParts(uri, selection, selectionArgs);
    int count;
    synchronized (this.lock)
    {
      TextUtils.indexOf("", "", 0, 0);
      String table = parts.table;
      ViewConfiguration.getWindowTouchSlop();
      ViewConfiguration.getKeyRepeatDelay();
      TextUtils.indexOf("", '0');
      ViewConfiguration.getWindowTouchSlop();
      String where = parts.selection;
      PointF.length(0.0F, 0.0F);
      SQLiteDatabase database = this.helper.getDatabase();
      if (database == null)
        return -1;
      try
      {
        try
        {
          // The count is the number of rows the database reports as changed; full storage or any
          // other error turns it into 0.
          count = database.update(parts.table, values, parts.selection, parts.selectionArgs);
        }
        catch (SQLiteFullException e)
        {
          char[] encoded = {};
          Object[] out = new Object[1];
          decodeChars(encoded, 5 - View.MeasureSpec.getSize(0), out);
          // Rows rejected for full storage are registered only for the one decoded table name, as
          // in insert.
          if (((String) out[0]).intern().equals(parts.table))
            registerTable(values);
          count = 0;
        }
      }
      catch (Exception e)
      {
        count = 0;
      }
    }
    ViewConfiguration.getPressedStateDuration();
    android.os.Process.getGidForName("");
    TextUtils.lastIndexOf("", '0', 0);
    String table = parts.table;
    TextUtils.indexOf("", '0', 0);
    ViewConfiguration.getJumpTapTimeout();
    ViewConfiguration.getTapTimeout();
    String where = parts.selection;
    TextUtils.indexOf("", '0', 0);
    KeyEvent.getMaxKeyCode();
    // As with delete, a change is announced only when rows changed.
    if (count > 0)
      notifyUri(uri);
    return count;
  }

  private void notifyUri(Uri uri)
  {
    int i = counterA + 63;
    counterB = i % 128;
    int j = i % 2;
    char[] encoded = {};
    long elapsed = SystemClock.elapsedRealtime();
    int length = 7 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
    Object[] out = new Object[1];
    decodeChars(encoded, length, out);
    // The parameter name is decoded on each call; a URI without this parameter always produces a
    // notification.
    String parameter = uri.getQueryParameter(((String) out[0]).intern());

    // a present query parameter must match the decoded value for a change to be announced
    if (parameter != null)
    {
      int k = counterB + 17;
      counterA = k % 128;
      // The branch follows the parity of the running counter; each branch compares the parameter
      // with its own decoded constant and returns silently on a mismatch.
      if (k % 2 == 0)
      {
        char[] expected = {};
        int expectedLength = 5 / ExpandableListView.getPackedPositionType(1L);
        Object[] expectedOut = new Object[1];
        decodeChars(expected, expectedLength, expectedOut);
        if (!((String) expectedOut[0]).intern().equals(parameter))
          return;
      }
      else
      {
        char[] expected = {};
        int expectedLength = 4 - ExpandableListView.getPackedPositionType(0L);
        Object[] expectedOut = new Object[1];
        decodeChars(expected, expectedLength, expectedOut);
        if (!((String) expectedOut[0]).intern().equals(parameter))
          return;
      }
    }
    // getContext() is used without a null check here, so this depends on the provider being
    // attached.
    getContext().getContentResolver().notifyChange(uri, null);
  }

  /**
   * Applies a batch in one transaction. Type 1 inserts and writes the new id back into
   * operation.item, type 2 updates and type 3 deletes; the operation's projection field carries
   * the selection arguments. The result is the batch size on success, 0 when anything fails and -1
   * when no database is available.
   */
  public final int applyOperations(ArrayList<ProviderOperation> operations)
    throws OperationApplicationException
  {
    SystemClock.currentThreadTimeMillis();
    synchronized (this.lock)
    {
      SQLiteDatabase database = this.helper.getDatabase();
      if (database == null) {
        return -1;
      }
      database.beginTransaction();
      try
      {
        try
        {
          for (int i = 0; i < operations.size(); i++)
          {
            ProviderOperation operation = operations.get(i);
            int type = operation.type;
            if (type == 1)
            {
              Uri operationUri = operation.uri;
              // Inserts, as in insert(), accept only one-segment table URIs.
              UriParts parts = new UriParts(operationUri);
              ViewConfiguration.getScrollBarFadeDuration();
              ExpandableListView.getPackedPositionForChild(0, 0);
              Color.blue(0);
              ContentValues values = operation.values;
              long id = database.insert(parts.table, null, operation.values);
              AndroidCharacter.getMirror('0');
              PointF.length(0.0F, 0.0F);
              Color.argb(0, 0, 0, 0);
              String table = parts.table;
              ViewConfiguration.getScrollFriction();
              // The id handed to the item is whatever database.insert returned for this row.
              operation.item.setId(id);
            }
            else if (type == 2)
            {
              ViewConfiguration.getFadingEdgeLength();
              ContentValues values = operation.values;
              Uri operationUri = operation.uri;
              String selection = operation.selection;
              String[] selectionArgs = operation.projection;
              // Updates and deletes resolve their URI with the operation's selection, so an id URI
              // may not also carry a selection.
              UriParts parts = new UriParts(operationUri, selection, selectionArgs);
              database.update(parts.table, operation.values, parts.selection, parts.selectionArgs);
              Color.argb(0, 0, 0, 0);
              String table = parts.table;
              MotionEvent.axisFromString("");
              ImageFormat.getBitsPerPixel(0);
              android.os.Process.getThreadPriority(0);
              String where = parts.selection;
              View.MeasureSpec.makeMeasureSpec(0, 0);
            }
            else
            {
              if (type != 3)
              {
                StringBuilder builder = new StringBuilder();
                char[] encoded = {};
                Object[] out = new Object[1];
                decodeChars(encoded, 7 + (ViewConfiguration.getFadingEdgeLength() >> 16), true, 199 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 10 - Color.red(0), out);
                String message = builder.append(((String) out[0]).intern()).append(operation.type).toString();
                // An unknown type aborts the whole batch: the exception is caught by the outer
                // handler, which rolls back and returns 0.
                throw new IllegalStateException(message);
              }
              Uri operationUri = operation.uri;
              String selection = operation.selection;
              String[] selectionArgs = operation.projection;
              UriParts parts = new UriParts(operationUri, selection, selectionArgs);
              database.delete(parts.table, parts.selection, parts.selectionArgs);
              TextUtils.getTrimmedLength("");
              Color.blue(0);
              AudioTrack.getMaxVolume();
              TypedValue.complexToFloat(0);
              String table = parts.table;
              ViewConfiguration.getScrollDefaultDelay();
            }
          }
          // Marked successful only after every operation ran, so a single failure undoes all
          // earlier ones.
          database.setTransactionSuccessful();
        }
        catch (SQLiteFullException e)
        {
          // Only the first operation is inspected here, and only when it is an insert or update
          // carrying values.
          if (operations.size() > 0)
          {
            ProviderOperation first = operations.get(0);
            if (first.values != null)
            {
              UriParts parts = null;
              int type = first.type;
              if (type == 1)
              {
                Uri operationUri = first.uri;
                parts = new UriParts(operationUri);
              }
              else if (type == 2)
              {
                Uri operationUri = first.uri;
                String selection = first.selection;
                String[] selectionArgs = first.projection;
                parts = new UriParts(operationUri, selection, selectionArgs);
              }
              if (parts != null)
              {
                char[] encoded = {};
                Object[] out = new Object[1];
                decodeChars(encoded, 5 - Gravity.getAbsoluteGravity(0, 0), out);
                if (((String) out[0]).intern().equals(parts.table))
                  registerTable(first.values);
              }
            }
          }
          // Ids assigned by earlier inserts in this batch were rolled back, so the items must not
          // keep them.
          ProviderOperation.forgetInsertedIds(operations);
          return 0;
        }
      }
      catch (Exception e)
      {
        // failures leave the transaction unmarked, so it is rolled back, no operation counts and
        // inserted items get back the id -1 of an item never stored
        ProviderOperation.forgetInsertedIds(operations);
        return 0;
      }
      finally
      {
        try
        {
          database.endTransaction();
        }
        catch (Exception e)
        {
        }
      }
    }
    return operations.size();
  }

  public final void reset()
  {
    // Holding the provider lock keeps every operation away while the old file is deleted and the
    // new helper is built.
    synchronized (this.lock)
    {
      this.helper.reset();
      // The new helper starts without a cached password and opens, and so recreates, the database
      // in its constructor.
      this.helper = new DatabaseHelper(getContext());
    }
  }

  /**
   * Called only from the full-storage handlers, while the provider lock is held; a null row is
   * ignored.
   */
  private void registerTable(ContentValues values)
  {
    int i = counterB + 73;
    counterA = i % 128;
    int j = i % 2;
    if (values == null) {
      return;
    }
    char[] encoded = {};
    int rotate = 5 - (byte) KeyEvent.getModifierMetaStateMask();
    int offset = 224 - View.MeasureSpec.getSize(0);
    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
    Object[] out = new Object[1];
    decodeChars(encoded, rotate, true, offset, length, out);
    // The name is read from the row under a decoded column key; a row without that column adds
    // nothing to the set but still leads to the broadcast.
    String name = values.getAsString(((String) out[0]).intern());

    if (name != null)
    {
      int k = counterB + 27;
      counterA = k % 128;
      if ((k % 2 == 0 ? 53 : 55) != 55)
      {
        tableNames.add(name);
        int m = 30 / 0;
      }
      else
      {
        tableNames.add(name);
      }
    }
    try
    {
      Context context = getContext();
      char[] encodedAction = {};
      int actionLength = MotionEvent.axisFromString("") + 39;
      Object[] actionOut = new Object[1];
      decodeChars(encodedAction, actionLength, actionOut);
      // Tells other components that a write failed for lack of storage; a failure to send is
      // swallowed.
      AppUtils.sendBroadcast(context, ((String) actionOut[0]).intern());
    }
    catch (Exception e)
    {
      return;
    }

    int k = counterB + 1;
    counterA = k % 128;
    int m = k % 2;
  }

  /**
   * Reports whether registerTable has recorded this name since the set was last cleared of it.
   */
  public static boolean containsTableName(String name)
  {
    int i = counterB + 119;
    counterA = i % 128;
    boolean contains;
    if (i % 2 == 0)
    {
      contains = tableNames.contains(name);
      int j = 96 / 0;
    }
    else
    {
      contains = tableNames.contains(name);
    }
    return contains;
  }

  /**
   * Clears one recorded name so later checks through containsTableName no longer see it.
   */
  public static void removeTableName(String name)
  {
    int i = counterA + 63;
    counterB = i % 128;
    if (i % 2 == 0)
    {
      tableNames.remove(name);
    }
    else
    {
      tableNames.remove(name);
      int length = ((Object[]) null).length;
    }
    int j = counterA + 77;
    counterB = j % 128;
    if (j % 2 != 0)
    {
      ((ChatProvider) null).superHashCode();
    }
  }

  // Decodes an obfuscated string constant (paired-character block cipher) into out[0].
  private static void decodeChars(char[] in, int outLen, Object[] out)
  {
    String result;
    synchronized (DecodeState.LOCK)
    {
      char[] ret = new char[in.length];

      DecodeState.index = 0;

      char[] v = new char[2];
      // Reads two chars per step, so in must have an even length; outLen then cuts the decoded
      // chars down, and it may not exceed in.length.
      while (DecodeState.index < in.length)
      {
        v[0] = in[DecodeState.index];
        v[1] = in[(DecodeState.index + 1)];
        int delta = 58224;
        int round = 0;
        // Sixteen rounds undo the pair transform, each mixing one half into the other with shifted
        // copies, two keys and a round constant that falls by 40503 per round; the (char) casts
        // keep every result within 16 bits.
        while (round < 16)
        {
          v[1] = (char)(v[1] - (v[0] + delta ^ (v[0] << 4) + keyB ^ (v[0] >>> 5) + keyC));
          v[0] = (char)(v[0] - (v[1] + delta ^ (v[1] << 4) + keyA ^ (v[1] >>> 5) + keyD));
          delta -= 40503;
          round++;
        }
        ret[DecodeState.index] = v[0];
        ret[(DecodeState.index + 1)] = v[1];
        DecodeState.index += 2;
      }

      result = new String(ret, 0, outLen);
    }
    out[0] = result;
  }

  // Decodes an obfuscated string constant (offset, rotation and optional reversal) into out[0].
  private static void decodeChars(char[] in, int rotate, boolean reverse, int offset, int outLen, Object[] out)
  {
    String result;
    synchronized (StringDecodeState.lock)
    {
      // in must hold at least outLen chars; each output char becomes input + offset - keyE,
      // wrapping in 16 bits.
      char[] ret = new char[outLen];

      StringDecodeState.index = 0;
      while (StringDecodeState.index < outLen)
      {
        StringDecodeState.current = in[StringDecodeState.index];
        ret[StringDecodeState.index] = ((char)(StringDecodeState.current + offset));
        ret[StringDecodeState.index] = ((char)(ret[StringDecodeState.index] - keyE));

        StringDecodeState.index += 1;
      }

      // Rotates left by rotate places, which must not exceed outLen: with outLen 5 and rotate 2,
      // "abcde" becomes "cdeab".
      if (rotate > 0)
      {
        StringDecodeState.rotation = rotate;
        char[] wbuf = new char[outLen];
        System.arraycopy(ret, 0, wbuf, 0, outLen);
        System.arraycopy(wbuf, 0, ret, outLen - StringDecodeState.rotation, StringDecodeState.rotation);
        System.arraycopy(wbuf, StringDecodeState.rotation, ret, 0, outLen - StringDecodeState.rotation);
      }

      // Reversal comes after the rotation, so the example above ends as "baedc".
      if (reverse)
      {
        char[] rbuf = new char[outLen];
        StringDecodeState.index = 0;
        while (StringDecodeState.index < outLen)
        {
          rbuf[StringDecodeState.index] = ret[(outLen - StringDecodeState.index - 1)];
          StringDecodeState.index += 1;
        }
        ret = rbuf;
      }

      result = new String(ret);
    }
    out[0] = result;
  }

  static final class DatabaseHelper extends SQLiteOpenHelper
  {
    /**
     * Source chars for decodeString; it is filled by initCharTable during static initialisation.
     */
    private static char[] charTable;
    /**
     * Source bytes for decodeConstant; getDatabase reads entries 30 and 37 as start and length
     * keys.
     */
    public static final byte[] encodedBytes = {};
    public static final int KEY_B;
    private static int counterA;
    private static int counterB;
    /**
     * Source bytes for decodeName.
     */
    private static byte[] byteTable;
    public static final int KEY_C;
    /**
     * Highest chats _id seen when the helper was built; -1 when no database could be opened.
     */
    private long maxId = -1L;

    private Context context = null;

    /**
     * Cached once derived; it stays null after a failed derivation, so the next getDatabase call
     * tries again.
     */
    private String password = null;

    static
    {
      KEY_B = 147;
      counterA = 0;
      counterB = 1;
      initCharTable();
      byteTable = new byte[]{};
      KEY_C = 215;
      int i = counterA + 71;
      counterB = i % 128;
      if (i % 2 == 0)
      {
        int length = ((Object[]) null).length;
      }
    }

    DatabaseHelper(Context context)
    {
      // The version passed here, 12, must match the final target in onUpgrade, otherwise every
      // upgrade falls through to dropping all tables.
      super(context, databaseFileName(), null, 12);

      // context must be set before getDatabase runs, because the password derivation and reset
      // both read it.
      this.context = context;

      // Opening the database here first runs onCreate or onUpgrade when needed, so the 1 written
      // by onCreate is overwritten by the queried value.
      this.maxId = queryMaxId(getDatabase());
      int i = counterB + 17;
      counterA = i % 128;
      int j = i % 2;
      int k = counterA + 19;
      counterB = k % 128;
      int m = k % 2;
    }

    private static String databaseFileName()
    {
      int[] params = {};
      byte[] flags = {1, 1, 1, 1, 1, 0, 0};
      Object[] out = new Object[1];
      // The file name is decoded afresh on each call; reset relies on the same name to locate the
      // file to delete.
      decodeString(false, params, flags, out);
      return ((String) out[0]).intern();
    }

    public final void reset()
    {
      // Locks the helper itself, which getDatabase also holds when it calls reset; Java monitors
      // are re-entrant, so that nested call proceeds.
      synchronized (this)
      {
        close();
        File file = this.context.getDatabasePath(databaseFileName());
        if (file != null)
          file.delete();
      }
    }

    public final SQLiteDatabase getDatabase()
    {
      try
      {
        SQLiteDatabase database;
        synchronized (this)
        {
          // The password is derived only once per helper, from the current user's id and a string
          // that a static method, looked up by reflection with the context as its argument,
          // returns.
          if (this.password == null)
          {
            String userIdx = UserInfoManager.inst().getMyUserIdx();
            Context context = this.context;
            String reflectedValue;
            try
            {
              Object[] arguments = {context};
              byte classStart = encodedBytes[37];
              byte classLength = encodedBytes[30];
              Object[] classOut = new Object[1];
              decodeConstant(classStart, classLength, classLength, classOut);
              // The class name, method name and parameter type come from the decoders, and the
              // method is invoked as static, with null as the target.
              Class<?> targetClass = Class.forName((String) classOut[0]);
              byte methodStart = encodedBytes[30];
              byte methodLength = encodedBytes[37];
              Object[] methodOut = new Object[1];
              decodeConstant(methodStart, methodLength, methodLength, methodOut);
              String methodName = (String) methodOut[0];
              Class<?>[] parameterTypes = new Class<?>[1];
              Object[] parameterOut = new Object[1];
              decodeName(parameterOut);
              parameterTypes[0] = Class.forName((String) parameterOut[0]);
              reflectedValue = (String) targetClass.getMethod(methodName, parameterTypes).invoke(null, arguments);
            }
            catch (Throwable e)
            {
              // For an InvocationTargetException the cause is rethrown, so the caller sees the
              // invoked method's own exception.
              Throwable cause = e.getCause();
              if (cause != null)
                throw cause;
              throw e;
            }
            // The native call combines the user id and the reflected value into password bytes,
            // which become a String in the platform default charset.
            byte[] passwordBytes = com.melrevik.ittalk.organization.liborganization.getChatPassword(userIdx, reflectedValue);
            if (passwordBytes != null)
              this.password = new String(passwordBytes);
          }
          String password = this.password;
          // Without a usable password the database is never opened, and callers treat the null as
          // "no database".
          if ((password == null) || (password.length() == 0))
            return null;
          try
          {
            database = super.getWritableDatabase(this.password.toCharArray());
          }
          catch (SQLiteException e)
          {
            // only a file the key cannot decrypt is deleted and recreated; other failures keep it
            if (!String.valueOf(e.getMessage()).contains("file is not a database"))
            {
              e.printStackTrace();
              return null;
            }
            reset();
            // Only a single retry is made; if it also fails, the exception escapes the inner
            // handlers and is rethrown by the outer catch.
            return super.getWritableDatabase(this.password.toCharArray());
          }
          catch (Exception e)
          {
            e.printStackTrace();
            return null;
          }
        }
        return database;
      }
      catch (Throwable thrown)
      {
        // sneakyThrow lets checked throwables such as the rethrown cause leave a method that
        // declares none.
        throw sneakyThrow(thrown);
      }
    }

    @Override
    public final void onCreate(SQLiteDatabase database)
    {
      int i = counterA + 79;
      counterB = i % 128;
      int j = i % 2;
      this.maxId = 1L;
      String createChats = "CREATE TABLE chats (_id INTEGER PRIMARY KEY AUTOINCREMENT,container INTEGER,roomidx TEXT,idx INTEGER,type TEXT,ckey TEXT,text TEXT,delidx INTEGER,sticon TEXT,anicon TEXT,sender TEXT,listener TEXT,time TEXT,pung INTEGER,url TEXT,thumburl TEXT,users TEXT,roomname TEXT,imagerate TEXT,metaData TEXT,failed INTEGER,pungclick INTEGER,local_path TEXT,t_local_path TEXT,sendTime INTEGER,emoticonId TEXT,metaFlag INTEGER,mVer TEXT,receiver TEXT,mediaTime INTEGER,c_hash TEXT,reply_idx INTEGER,c_idx INTEGER,autopung INTEGER);";
      database.execSQL(createChats);
      database.execSQL("CREATE INDEX chats_idx ON chats (roomidx,idx,container,type ASC);");
      database.execSQL("CREATE TABLE lastindex (_id INTEGER PRIMARY KEY AUTOINCREMENT, roomidx TEXT, lastidx INTEGER, lastdelidx INTEGER, lastreqidx INTEGER, lastreqdelidx INTEGER);");
      database.execSQL("CREATE TABLE rooms (_id INTEGER PRIMARY KEY AUTOINCREMENT , roomidx TEXT, name TEXT, roomsLastIdx TEXT, lastChatIdx INTEGER, lastChatTime TEXT, lastDelChatIdx INTEGER, editedName TEXT, roomAlarm INTEGER, roomFavorite INTEGER, announceTime INTEGER, announceSender INTEGER, announceHide INTEGER, time TEXT, unreadCount INTEGER, roomType INTEGER, openPungCheckTime INTEGER, moimIdx INTEGER, roomsPCLastIdx TEXT, bgImageList TEXT, blockMenuList TEXT, IOT_ROOM_PUB_TOPIC TEXT, IOT_ROOM_SUB_TOPIC TEXT, openchat_name TEXT, description TEXT, hashTags TEXT, openChatProfileImg TEXT, openChatProfileThumbImg TEXT, allowOnlyDefaultProfile INTEGER, allowSearch INTEGER, isAnnouncementOnly INTEGER, participantCount INTEGER, maxParticipantCount INTEGER, manager TEXT, subManager TEXT, inviteLink TEXT, created TEXT, updated TEXT, passwordRequire INTEGER, activeOpenedUser TEXT, friendAddableUser TEXT, openChatUserProfileList TEXT, banned TEXT, banCanceled TEXT, blocked TEXT, stopped TEXT, stopCanceled TEXT, openChatStatus INTEGER, openChatBanWords TEXT, maxInputLength INTEGER, starUser TEXT, waitImageKey TEXT, waitThumbImageKey TEXT, waitMessage TEXT, startTime TEXT, subscribeDT TEXT, subscribeFlag INTEGER, anniversaryDays TEXT, maxInputLengthMap TEXT, resetReplyDay INTEGER, webCache TEXT, starTalkData TEXT, IOT_BUBBLE_SUB_TOPIC TEXT, roomOptionsChatDeliveryFlag INTEGER, roomOptionsRoomOutFlag INTEGER, roomOptionsReadVerifyFlag INTEGER, roomInputType INTEGER, artistPauseMsg TEXT, lastChatText TEXT, lastChatType TEXT, lastChatSender TEXT, lastChatLastDelTime TEXT, lastDelChatSender TEXT, groupId TEXT, blockFlag INTEGER, mqttHost TEXT, mqttPort INTEGER, topic TEXT, mqttSSLPort INTEGER, serverList TEXT);");
      database.execSQL("CREATE TABLE verifies (_id INTEGER PRIMARY KEY AUTOINCREMENT,roomidx TEXT, useridx TEXT, lastidx INTEGER);");

      int k = counterB + 7;
      counterA = k % 128;
      if (k % 2 == 0)
      {
        return;
      }
      int length = ((Object[]) null).length;
    }

    // Runs the statements in one transaction when upgrading from the version just below toVersion;
    // returns the version reached, so a failed step stops the steps after it.
    private static int runMigration(SQLiteDatabase database, int fromVersion, int toVersion, List<String> statements)
    {
      int i = counterB + 75;
      counterA = i % 128;
      int j = i % 2;
      // An empty statement list also stops the chain, because the version it returns is not
      // advanced.
      if (statements.size() == 0)
      {
        int k = counterA + 93;
        counterB = k % 128;
        int m = k % 2;
        return fromVersion;
      }
      // For example, when upgrading from 3 the steps to 2 and 3 are skipped, the step to 4 runs
      // and returns 4, and each later step then runs in turn.
      if (fromVersion != toVersion - 1)
      {
        return fromVersion;
      }
      int k = counterB + 47;
      counterA = k % 128;
      database.beginTransaction();
      try
      {
        Iterator<String> iterator = statements.iterator();
        if (k % 2 != 0)
        {
          int length = ((Object[]) null).length;
        }
        while (iterator.hasNext())
          database.execSQL(iterator.next());
        database.setTransactionSuccessful();
      }
      catch (SQLException exception)
      {
        // Only SQLCipher SQLException is handled; the finally block ends the unmarked transaction,
        // which rolls the step back.
        exception.getMessage();
        return fromVersion;
      }
      finally
      {
        // Runs on every path, committing only when setTransactionSuccessful was reached.
        database.endTransaction();
      }
      return toVersion;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
      ArrayList<String> list = new ArrayList<String>();
      list.add("ALTER TABLE rooms ADD COLUMN blockMenuList TEXT;");
      // oldVersion carries the version reached so far through the chain, starting from the
      // installed schema version.
      oldVersion = runMigration(database, oldVersion, 2, list);
      list.clear();
      list.add("ALTER TABLE rooms ADD COLUMN openChatBanWords TEXT;");
      oldVersion = runMigration(database, oldVersion, 3, list);
      list.clear();
      list.add("ALTER TABLE rooms ADD COLUMN roomOptionsChatDeliveryFlag INTEGER;");
      list.add("ALTER TABLE rooms ADD COLUMN roomOptionsRoomOutFlag INTEGER;");
      list.add("ALTER TABLE rooms ADD COLUMN roomOptionsReadVerifyFlag INTEGER;");
      list.add("ALTER TABLE rooms ADD COLUMN roomInputType INTEGER;");
      oldVersion = runMigration(database, oldVersion, 4, list);
      list.clear();
      list.add("ALTER TABLE rooms ADD COLUMN maxInputLength INTEGER;");
      list.add("ALTER TABLE rooms ADD COLUMN subscribeFlag INTEGER;");
      list.add("ALTER TABLE rooms ADD COLUMN subscribeDT TEXT;");
      list.add("ALTER TABLE rooms ADD COLUMN anniversaryDays TEXT;");
      oldVersion = runMigration(database, oldVersion, 5, list);
      list.clear();
      list.add("ALTER TABLE rooms ADD COLUMN maxInputLengthMap TEXT;");
      oldVersion = runMigration(database, oldVersion, 6, list);
      list.clear();
      list.add("ALTER TABLE chats ADD COLUMN c_hash TEXT;");
      oldVersion = runMigration(database, oldVersion, 7, list);
      list.clear();
      list.add("ALTER TABLE rooms ADD COLUMN resetReplyDay INTEGER;");
      oldVersion = runMigration(database, oldVersion, 8, list);
      list.clear();
      list.add("ALTER TABLE chats ADD COLUMN reply_idx INTEGER;");
      oldVersion = runMigration(database, oldVersion, 9, list);
      list.clear();
      list.add("ALTER TABLE rooms ADD COLUMN webCache TEXT;");
      list.add("ALTER TABLE rooms ADD COLUMN starTalkData TEXT;");
      list.add("ALTER TABLE rooms ADD COLUMN IOT_BUBBLE_SUB_TOPIC TEXT;");
      list.add("ALTER TABLE rooms ADD COLUMN IOT_ROOM_PUB_TOPIC TEXT;");
      list.add("ALTER TABLE rooms ADD COLUMN IOT_ROOM_SUB_TOPIC TEXT;");
      oldVersion = runMigration(database, oldVersion, 10, list);
      list.clear();
      list.add("ALTER TABLE rooms ADD COLUMN artistPauseMsg TEXT;");

      oldVersion = runMigration(database, oldVersion, 11, list);
      list.clear();

      // Rebuilds the chats index with its current column order, since CREATE INDEX fails if the
      // old index were still present.
      list.add("DROP INDEX IF EXISTS chats_idx");
      list.add("CREATE INDEX chats_idx ON chats (roomidx,idx,container,type ASC);");

      oldVersion = runMigration(database, oldVersion, 12, list);
      list.clear();

      // any failed migration step recreates the schema from scratch
      if (oldVersion != 12)
      {
        int i = counterB + 23;
        counterA = i % 128;
        int j = i % 2;
        // Dropping the tables discards every stored chat, room and index entry before onCreate
        // recreates them empty.
        database.execSQL("DROP TABLE IF EXISTS chats");
        database.execSQL("DROP TABLE IF EXISTS rooms");
        database.execSQL("DROP TABLE IF EXISTS lastindex");
        database.execSQL("DROP TABLE IF EXISTS verifies");
        onCreate(database);
        int k = counterB + 39;
        counterA = k % 128;
        int m = k % 2;
      }
    }

    private static long queryMaxId(SQLiteDatabase database)
    {
      int i = counterB + 11;
      counterA = i % 128;
      if (i % 2 == 0)
      {
        if (database == null)
        {
          int k = counterA + 69;
          counterB = k % 128;
          int m = k % 2;
          return -1L;
        }
      }
      else
      {
        ((DatabaseHelper) null).superHashCode();
        if (database == null)
        {
          int k = counterA + 69;
          counterB = k % 128;
          int m = k % 2;
          return -1L;
        }
      }

      // Runs while the database is already open; an exception from rawQuery itself propagates to
      // the constructor.
      Cursor cursor = database.rawQuery("SELECT MAX(_id) FROM chats", null);
      long result = -1L;
      if (cursor != null)
      {
        int j = counterA + 119;
        counterB = j % 128;
        int k = j % 2;
        try
        {
          if (cursor.moveToNext())
          {
            int m = counterA + 91;
            counterB = m % 128;
            result = cursor.getLong(0);
          }
        }
        catch (Exception e)
        {
          // A failure reading the value keeps the -1 marker, which leads to the exception below.
          result = -1L;
        }
      }

      if (cursor != null)
      {
        int j = counterA + 11;
        counterB = j % 128;
        // The cursor is closed before any exception is thrown, so a failed lookup does not leak
        // it.
        cursor.close();
        if (j % 2 == 0)
        {
          int length = ((Object[]) null).length;
        }
      }
      // -1 marks both a missing row and a read failure, and either one makes helper construction
      // fail.
      if (result == -1L)
      {
        throw new RuntimeException("Error: could not query max id");
      }

      int j = counterB + 75;
      counterA = j % 128;
      if (j % 2 != 0)
      {
        ((DatabaseHelper) null).superHashCode();
        return result;
      }
      return result;
    }

    // Decodes a string from the character table into out[0].
    private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] out)
    {
      String result;
      synchronized (DecodeState.LOCK)
      {
        // params needs four entries, start, length, offset and rotate, and charTable must hold
        // start + length chars.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotate = params[3];
        char[] table = charTable;
        char[] ret = new char[length];
        System.arraycopy(table, start, ret, 0, length);
        if (flags != null)
        {
          char[] outbuf = new char[length];
          DecodeState.index = 0;
          char previous = '\000';
          while (DecodeState.index < length)
          {
            // Each output char is twice the table char, plus the flag, minus the previous output:
            // for chars 3 and 5 with flags 1 and 0 this gives 7, then 10 - 7 = 3.
            if (flags[DecodeState.index] == 1)
            {
              outbuf[DecodeState.index] = (char)((ret[DecodeState.index] << 1) + 1 - previous);
            }
            else
            {
              outbuf[DecodeState.index] = (char)((ret[DecodeState.index] << 1) - previous);
            }
            previous = outbuf[DecodeState.index];
            DecodeState.index += 1;
          }
          ret = outbuf;
        }

        // The same left rotation as in decodeChars, applied before the reversal and before the
        // offset is subtracted.
        if (rotate > 0)
        {
          char[] wbuf = new char[length];
          System.arraycopy(ret, 0, wbuf, 0, length);
          System.arraycopy(wbuf, 0, ret, length - rotate, rotate);
          System.arraycopy(wbuf, rotate, ret, 0, length - rotate);
        }

        if (reverse)
        {
          char[] rbuf = new char[length];
          DecodeState.index = 0;
          while (DecodeState.index < length)
          {
            rbuf[DecodeState.index] = ret[(length - DecodeState.index - 1)];
            DecodeState.index += 1;
          }
          ret = rbuf;
        }

        // The offset is subtracted last, from every char, and only when it is positive.
        if (offset > 0)
          for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index += 1)
            ret[DecodeState.index] = (char)(ret[DecodeState.index] - params[2]);

        result = new String(ret);
      }
      out[0] = result;
    }

    // Decodes a string from encodedBytes into out[0].
    private static void decodeConstant(int startKey, int lengthKey, int seedKey, Object[] out)
    {
      // Each key is scaled into a position: lengthKey 0 gives 28 bytes, and startKey 1 starts
      // reading at index 35.
      int length = lengthKey * 4 + 28;
      int index = startKey * 31 + 4;
      int value = seedKey * 29 + 82;
      byte[] source = encodedBytes;
      byte[] ret = new byte[length];
      int last = length - 1;
      decode:
      {
        int cur;
        int pos;
        int running;
        if (source == null)
        {
          cur = value;
          pos = 0;
          running = last;
        }
        else
        {
          ret[0] = ((byte)value);
          pos = 1;
          if (last == 0)
            break decode;
          cur = source[index];
          running = value;
        }
        while (true)
        {
          index++;
          int at = pos;
          // Each byte is the previous running value minus the next source byte plus 2, truncated
          // to 8 bits when stored.
          running = running - cur + 2;
          ret[at] = ((byte)running);
          pos = at + 1;
          if (at == last) {
            break;
          }
          cur = source[index];
        }
      }

      // With high byte 0, this String constructor maps every byte to the char of its unsigned
      // value.
      out[0] = new String(ret, 0);
    }

    static void initCharTable()
    {
      charTable = new char[]{};
    }

    // Decodes a string from byteTable into out[0].
    private static void decodeName(Object[] out)
    {
      int i = counterB + 7;
      counterA = i % 128;
      int j = i % 2;
      byte[] source = byteTable;
      // Always produces 23 bytes: the first is the start value, and each later one is the previous
      // value minus a source byte minus 8, reading source from index 4.
      int index = 4;
      byte[] ret = new byte[23];
      int value = 97;
      fill:
      {
        byte cur;
        int pos;
        if (source == null)
        {
          int k = counterA + 83;
          counterB = k % 128;
          if (k % 2 == 0)
          {
            value = 91;
            cur = 18;
          }
          else
          {
            cur = 22;
          }
          pos = 0;
        }
        else
        {
          pos = 0;
          ret[pos] = ((byte)value);
          if (pos == 22)
            break fill;
          cur = source[index];
          pos++;
        }
        while (true)
        {
          index++;
          value = value - cur - 8;
          int k = counterB + 105;
          counterA = k % 128;
          int m = k % 2;
          ret[pos] = ((byte)value);
          if (pos == 22)
            break;
          cur = source[index];
          pos++;
        }
      }
      String result = new String(ret, 0);
      int k = counterA + 1;
      counterB = k % 128;
      if (k % 2 == 0)
      {
        int m = 67 / 0;
        out[0] = result;
        return;
      }
      out[0] = result;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable passes without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

    private int superHashCode()
    {
      return super.hashCode();
    }
  }

  /**
   * Splits a content URI into the table and the WHERE clause and arguments that address it.
   */
  static final class UriParts
  {
    public final String table;
    public final String selection;
    public final String[] selectionArgs;

    UriParts(Uri uri, String selection, String[] selectionArgs)
    {
      if (uri.getPathSegments().size() == 1)
      {
        this.table = uri.getPathSegments().get(0);
        this.selection = selection;
        this.selectionArgs = selectionArgs;
      }
      else if (uri.getPathSegments().size() == 2)
      {
        // An id URI already fixes the WHERE clause, so an extra caller selection is refused rather
        // than merged.
        if (!TextUtils.isEmpty(selection))
          throw new UnsupportedOperationException(new StringBuilder().append("WHERE clause not supported: ").append(uri).toString());

        this.table = uri.getPathSegments().get(0);
        this.selection = "_id=?";
        this.selectionArgs = new String[] { String.valueOf(ContentUris.parseId(uri)) };
      }
      else
      {
        throw new IllegalArgumentException(new StringBuilder().append("Invalid URI: ").append(uri).toString());
      }
    }

    UriParts(Uri uri)
    {
      // Used for inserts, which target a whole table, so only one-segment URIs are accepted and no
      // selection is kept.
      if (uri.getPathSegments().size() == 1)
      {
        this.table = uri.getPathSegments().get(0);
        this.selection = null;
        this.selectionArgs = null;
      }
      else
      {
        throw new IllegalArgumentException(new StringBuilder().append("Invalid URI: ").append(uri).toString());
      }
    }
  }
}
