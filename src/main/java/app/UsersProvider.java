package app;

import common.DecodeState;
import common.DecryptionKey;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteQueryBuilder;
import common.DecryptingInputStream;
import o.ProviderOperation;

public class UsersProvider extends ContentProvider {
    private static byte[] classBytes;
    private static Map classMap;
    private static Map handlerMap;
    private static DecryptionKey decoderClass;
    private static long key;
    public static final byte[] EMPTY = {};
    public static final int BUFFER_SIZE;
    private static byte[] stringTable;
    public static final int TABLE_INDEX;
    private DatabaseHelper dbHelper;

    static {
        BUFFER_SIZE = 128;
        stringTable = new byte[]{};
        TABLE_INDEX = 39;
        initClassMap();
        loadDecoder();
        byte b1 = stringTable[6];
        byte b2 = stringTable[25];
        byte b3 = stringTable[33];
        byte b4 = stringTable[13];
        byte b5 = stringTable[11];
        byte b6 = stringTable[7];
        byte b7 = stringTable[265];
        byte b8 = stringTable[13];
        byte b9 = stringTable[74];
        byte b10 = stringTable[13];
        byte b11 = stringTable[238];
        byte b12 = stringTable[5];
    }

    @Override
    public boolean onCreate() {
        byte b1 = (byte) -1;
        byte b2 = (byte) -b1;
        Object[] objArray1 = new Object[1];
        decodeName(b1, b2, (byte) (b2 - 1), objArray1);
        loadLibrary((String) objArray1[0]);
        if (getContext() != null) {
            SQLiteDatabase.loadLibs(getContext());
        }
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        UriParts uriParts = new UriParts(uri, ((String) null), (String[]) null);
        if (TextUtils.isEmpty(uriParts.selection)) {
            short b1 = (short) stringTable[12];
            byte b2 = (byte) stringTable[348];
            byte b3 = (byte) stringTable[329];
            Object[] objArray = new Object[1];
            processExt(b1, b2, b3, objArray);
            type = ((String) objArray[0]) + uriParts.table;
        } else {
            short b4 = (short) (TABLE_INDEX | 200);
            byte b5 = (byte) (stringTable[348] + 1);
            byte b6 = (byte) stringTable[329];
            Object[] objArray = new Object[1];
            processExt(b4, b5, b6, objArray);
            type = ((String) objArray[0]) + uriParts.table;
        }
        return type;
    }

    private static long insertQuietly(SQLiteDatabase database, String table, String nullColumnHack,
            ContentValues values) {
        long rowId = -1L;
        try {
            rowId = database.insert(table, nullColumnHack, values);
        } catch (Exception e) {
            // a failed insert is reported as -1
        }

        return rowId;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        UriParts uriParts = new UriParts(uri);
        SQLiteDatabase database = dbHelper.getWritableDb();
        if (database == null) {
            return (Uri) null;
        } else {
            long rowId = insertQuietly(database, uriParts.table, (String) null, contentValues);
            if (rowId <= 0L) {
                return (Uri) null;
            } else {
                Uri newUri = ContentUris.withAppendedId(uri, rowId);
                notifyUri(newUri);
                return newUri;
            }
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] contentValues) {
        UriParts uriParts = new UriParts(uri);
        SQLiteDatabase database = this.dbHelper.getWritableDb();
        if (database == null) {
            return 0;
        } else {
            database.beginTransaction();

            try {
                ContentValues[] iterator = contentValues;
                int count = contentValues.length;

                for (int i = 0; i < count; ++i) {
                    ContentValues contentValues1 = iterator[i];
                    long rowId = insertQuietly(database, uriParts.table, (String) null, contentValues1);
                    if (rowId < 0L) {
                        return 0;
                    }
                }

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            notifyUri(uri);
            return contentValues.length;
        }
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        UriParts uriParts = new UriParts(uri, s, strings);
        SQLiteDatabase database = this.dbHelper.getWritableDb();
        if (database == null) {
            return -1;
        } else {
            int deleted = database.delete(uriParts.table, uriParts.selection, uriParts.selectionArgs);
            byte b1 = (byte) stringTable[56];
            byte b2 = (byte) stringTable[62];
            byte b3 = (byte) stringTable[137];
            byte b4 = (byte) stringTable[263];
            byte b5 = (byte) stringTable[6];
            byte b6 = (byte) stringTable[58];
            byte b7 = (byte) stringTable[263];
            byte b8 = (byte) stringTable[6];
            byte b9 = (byte) stringTable[25];
            if (deleted > 0) {
                notifyUri(uri);
            }
            return deleted;
        }
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        UriParts uriParts = new UriParts(uri, s, strings);
        SQLiteDatabase database = this.dbHelper.getWritableDb();
        if (database == null) {
            return -1;
        } else {
            int updated = 0;

            try {
                updated = database.update(uriParts.table, contentValues, uriParts.selection, uriParts.selectionArgs);
            } catch (Exception e) {
                // a failed update counts as no rows changed
            }

            byte b1 = (byte) stringTable[240];
            byte b2 = (byte) stringTable[13];
            byte b3 = (byte) stringTable[137];
            byte b4 = (byte) stringTable[263];
            byte b5 = (byte) stringTable[6];
            byte b6 = (byte) stringTable[58];
            byte b7 = (byte) stringTable[263];
            byte b8 = (byte) stringTable[6];
            byte b9 = (byte) stringTable[25];
            if (updated > 0) {
                notifyUri(uri);
            }
            return updated;
        }
    }

    private void notifyUri(Uri uri) {
        if (getContext() == null) {
            return;
        }
        String parameterName = null;
        short b1 = (short) (stringTable[11] + 1);
        byte b2 = (byte) stringTable[7];
        Object[] objArray1 = new Object[1];
        processExt(b1, b2, (byte) (b2 | 72), objArray1);
        parameterName = ((String) objArray1[0]);
        String parameterValue = null;
        parameterValue = uri.getQueryParameter(parameterName);
        if (parameterValue != null) {
            byte b3 = (byte) stringTable[177];
            byte b4 = (byte) stringTable[92];
            Object[] objArray2 = new Object[1];
            processExt(356, b3, b4, objArray2);
            if (!((String) objArray2[0]).equals(parameterValue)) {
                return;
            }
        }
        getContext().getContentResolver().notifyChange(uri, null);
    }

    public final int applyOperations(ArrayList<ProviderOperation> arrayList) throws OperationApplicationException {
        SQLiteDatabase database = this.dbHelper.getWritableDb();
        if (database == null) {
            return 0;
        } else {
            database.beginTransaction();

            try {
                for (int i = 0; i < arrayList.size(); ++i) {
                    ProviderOperation operation = arrayList.get(i);
                    UriParts uriParts;
                    if (operation.type == 1) {
                        uriParts = new UriParts(operation.uri);
                        long rowId = database.insert(uriParts.table, (String) null, operation.values);
                        byte b1 = stringTable[238];
                        byte b2 = stringTable[48];
                        byte b3 = stringTable[6];
                        byte b4 = stringTable[25];
                        operation.item.setId(rowId);
                    } else if (operation.type == 2) {
                        uriParts = new UriParts(operation.uri, operation.selection, operation.projection);
                        database.update(uriParts.table, operation.values, uriParts.selection, uriParts.selectionArgs);
                    } else {
                        if (operation.type != 3) {
                            StringBuilder sb = new StringBuilder();
                            byte b5 = (byte) stringTable[12];
                            byte b6 = (byte) (stringTable[5] - 1);
                            Object[] objArray1 = new Object[1];
                            processExt(365, b5, b6, objArray1);
                            sb.append(((String) objArray1[0])).append(operation.type);
                            String message = null;
                            message = sb.toString();
                            throw new IllegalStateException(message);
                        }

                        uriParts = new UriParts(operation.uri, operation.selection, operation.projection);
                        database.delete(uriParts.table, uriParts.selection, uriParts.selectionArgs);
                    }
                }

                database.setTransactionSuccessful();
            } catch (Exception e) {
                // the transaction is rolled back, so no operation counts and inserted items get back
                // the id -1 of an item never stored
                ProviderOperation.forgetInsertedIds(arrayList);
                return 0;
            } finally {
                try {
                    database.endTransaction();
                } catch (Exception e) {
                    // ending the transaction may fail after a rollback
                }

            }

            return arrayList.size();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings2, String s2) {

        UriParts uriParts = new UriParts(uri, s, strings2);
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables(uriParts.table);
        SQLiteDatabase database = dbHelper.getWritableDb();
        if (database != null && getContext() != null) {
            Cursor cursor = sQLiteQueryBuilder.query(database, strings, uriParts.selection, uriParts.selectionArgs, (String) null, null, s2);
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        } else {
            return (Cursor) null;
        }
    }

    private static InputStream wrapStream(InputStream inputStream, int mix, short variant) throws IOException {
        int[] keyParts = new int[2];
        keyParts[0] = (int) (key >>> 32) ^ mix;
        keyParts[1] = mix ^ (int) key;
        return new DecryptingInputStream(inputStream, keyParts, decoderClass, variant);
    }

    static void loadDecoder() {
        try {
            byte[] bytes = classBytes;
            PayloadReader reader = new PayloadReader(new ByteArrayInputStream(bytes), classMap, handlerMap);
            decoderClass = (DecryptionKey) reader.readPayload();
            key = -538206956150482310L;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rebuilds a string from the EMPTY table.
    private static void decodeName(byte offset, byte lengthStep, short base, Object[] out) {
        int length = 11 - lengthStep * 5;
        int index = offset + 4;
        int value = 106 - base * 4;
        byte[] table = EMPTY;
        byte[] chars = new byte[length];
        int pos;
        if (table == null) {
            value = length + -value - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -table[index] - 2;
            pos = next;
        }
    }

    // Rebuilds a string from the string table.
    private static void processExt(int offset, int lastIndex, short base, Object[] out) {
        int index = offset + 4;
        byte[] table = stringTable;
        int length = lastIndex + 1;
        int value = base + 33;
        byte[] chars = new byte[length];
        int pos;
        if (table == null) {
            value = index + length + 1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + table[index] + 1;
            pos = next;
        }
    }

    // Copies the bundled native library through the stream decoder into a file and loads it from there.
    private static void loadLibrary(String libName) {
        try {
            byte b1 = (byte) stringTable[120];
            byte b2 = (byte) stringTable[76];
            Object[] objArray1 = new Object[1];
            processExt(174, b1, b2, objArray1);
            String path = ((String) objArray1[0]);
            File targetDir;
            try {
                Object[] objArray2 = {path};
                targetDir = File.class.getDeclaredConstructor(String.class).newInstance(objArray2);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            boolean usable;
            try {
                byte b3 = (byte) stringTable[265];
                byte b4 = (byte) stringTable[5];
                Object[] objArray3 = new Object[1];
                processExt(284, b3, b4, objArray3);
                Method method = File.class.getMethod(((String) objArray3[0]), new Class[0]);
                usable = ((Boolean) method.invoke(targetDir, new Object[0])).booleanValue();
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (!usable) {
                byte b5 = (byte) stringTable[20];
                byte b6 = (byte) (stringTable[11] + 1);
                Object[] objArray4 = new Object[1];
                processExt(216, b5, b6, objArray4);
                path = ((String) objArray4[0]);
                String property = System.getProperty(path, path);
                try {
                    Object[] objArray5 = {property};
                    targetDir = File.class.getDeclaredConstructor(String.class).newInstance(objArray5);
                } catch (Throwable t2) {
                    Throwable cause = t2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t2;
                }
                boolean fallbackUsable;
                try {
                    byte b7 = (byte) stringTable[265];
                    byte b8 = (byte) stringTable[5];
                    Object[] objArray6 = new Object[1];
                    processExt(284, b7, b8, objArray6);
                    Method method = File.class.getMethod(((String) objArray6[0]), new Class[0]);
                    fallbackUsable = ((Boolean) method.invoke(targetDir, new Object[0])).booleanValue();
                } catch (Throwable t2) {
                    Throwable cause = t2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t2;
                }
                if (!fallbackUsable) {
                    targetDir = Environment.getExternalStorageDirectory();
                }
            }

            ClassLoader classLoader = UsersProvider.class.getClassLoader();
            byte b9 = (byte) -1;
            byte b10 = (byte) -b9;
            Object[] objArray7 = new Object[1];
            decodeName(b9, b10, (byte) (b10 - 1), objArray7);
            String andReplace = ((String) objArray7[0]);
            String origFilePath;
            try {
                Object[] objArray8 = {andReplace};
                byte b11 = (byte) EMPTY[1];
                byte b12 = (byte) (b11 - 4);
                Object[] objArray9 = new Object[1];
                decodeName(b11, b12, (byte) (b12 + 1), objArray9);
                Method method = ClassLoader.class.getDeclaredMethod(((String) objArray9[0]), new Class[]{String.class});
                method.setAccessible(true);
                origFilePath = ((String) method.invoke(classLoader, objArray8));
            } catch (Throwable t3) {
                Throwable cause = t3.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t3;
            }
            if (origFilePath == null) {
                Object runtime;
                try {
                    byte b13 = (byte) stringTable[12];
                    byte b14 = (byte) stringTable[69];
                    Object[] objArray11 = new Object[1];
                    processExt(165, b13, b14, objArray11);
                    Method method = Runtime.class.getMethod(((String) objArray11[0]), new Class[0]);
                    runtime = method.invoke(null, new Object[0]);
                } catch (Throwable t4) {
                    Throwable cause = t4.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t4;
                }
                try {
                    Object[] objArray12 = {libName};
                    byte b15 = (byte) stringTable[263];
                    Object[] objArray13 = new Object[1];
                    processExt(229, b15, (byte) (b15 | 0x41), objArray13);
                    Method method = Runtime.class.getMethod(((String) objArray13[0]), new Class[]{String.class});
                    method.invoke(runtime, objArray12);
                    return;
                } catch (Throwable t5) {
                    Throwable cause = t5.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t5;
                }
            }

            int slashPos;
            try {
                Object[] objArray16 = {47};
                byte b16 = (byte) stringTable[263];
                Object[] objArray17 = new Object[1];
                processExt(334, b16, (byte) (b16 | 0x41), objArray17);
                Method method = String.class.getMethod(((String) objArray17[0]), new Class[]{int.class});
                Object obj = method.invoke(origFilePath, objArray16);
                Integer number = ((Integer) obj);
                slashPos = (number.intValue());
            } catch (Throwable t7) {
                Throwable cause = t7.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t7;
            }
            int incVal = slashPos + 1;
            Object fileName;
            try {
                Object[] objArray14 = {incVal};
                byte b17 = (byte) stringTable[0];
                byte b18 = (byte) (stringTable[92] - 1);
                Object[] objArray15 = new Object[1];
                processExt(96, b17, b18, objArray15);
                Method method = String.class.getMethod(((String) objArray15[0]), new Class[]{int.class});
                fileName = method.invoke(origFilePath, objArray14);
            } catch (Throwable t6) {
                Throwable cause = t6.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t6;
            }

            File soFile;
            try {
                Object[] objArray18 = {targetDir, fileName};
                soFile = File.class.getDeclaredConstructor(File.class, String.class).newInstance(objArray18);
            } catch (Throwable t8) {
                Throwable cause = t8.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t8;
            }
            byte b19 = (byte) stringTable[28];
            Object[] objArray19 = new Object[1];
            processExt(216, b19, (byte) b19, objArray19);
            String marker = ((String) objArray19[0]);
            boolean fromArchive;
            try {
                Object[] objArray20 = {marker};
                byte b20 = (byte) stringTable[265];
                byte b21 = (byte) stringTable[5];
                Object[] objArray21 = new Object[1];
                processExt(344, b20, b21, objArray21);
                Method method = String.class.getMethod(((String) objArray21[0]), new Class[]{CharSequence.class});
                Object obj = method.invoke(origFilePath, objArray20);
                Boolean boolObj = ((Boolean) obj);
                fromArchive = (boolObj.booleanValue());
            } catch (Throwable t9) {
                Throwable cause = t9.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t9;
            }
            InputStream fileInputStream;
            if (fromArchive) {
                byte b22 = (byte) stringTable[0];
                Object[] objArray22 = new Object[1];
                processExt(276, b22, (byte) (b22 | 0x41), objArray22);
                String prefix = ((String) objArray22[0]);
                URL url = new URL(prefix + origFilePath);
                URLConnection connection = url.openConnection();
                JarURLConnection jarUrl = ((JarURLConnection) connection);
                fileInputStream = jarUrl.getInputStream();
            } else {
                try {
                    Object[] objArray23 = {origFilePath};
                    fileInputStream = FileInputStream.class.getDeclaredConstructor(String.class).newInstance(objArray23);
                } catch (Throwable t10) {
                    Throwable cause = t10.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t10;
                }
            }
            InputStream bufferedInput = new BufferedInputStream(fileInputStream);
            bufferedInput.skip(5L);
            InputStream stream = wrapStream(bufferedInput, -1530754562 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (short) (-567 - View.MeasureSpec.makeMeasureSpec(0, 0)));
            FileOutputStream fileOutputStream;
            try {
                Object[] objArray26 = {soFile};
                fileOutputStream = FileOutputStream.class.getDeclaredConstructor(File.class).newInstance(objArray26);
            } catch (Throwable t12) {
                Throwable cause = t12.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t12;
            }
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            byte[] buf = new byte[1024];
            while (true) {
                int read = stream.read(buf);
                if (read >= 0) {
                    bufferedOutputStream.write(buf, 0, read);
                    continue;
                } else {
                    break;
                }
            }
            bufferedOutputStream.flush();
            Object descriptor;
            try {
                byte b25 = (byte) stringTable[33];
                byte b26 = (byte) stringTable[69];
                Object[] objArray27 = new Object[1];
                processExt(104, b25, b26, objArray27);
                Method method = FileOutputStream.class.getMethod(((String) objArray27[0]), new Class[0]);
                descriptor = method.invoke(fileOutputStream, new Object[0]);
            } catch (Throwable t14) {
                Throwable cause = t14.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t14;
            }
            try {
                byte b27 = (byte) stringTable[177];
                byte b28 = (byte) (stringTable[92] - 1);
                Object[] objArray29 = new Object[1];
                processExt(298, b27, b28, objArray29);
                Method method = FileDescriptor.class.getMethod(((String) objArray29[0]), new Class[0]);
                method.invoke(descriptor, new Object[0]);
            } catch (Throwable t15) {
                Throwable cause = t15.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t15;
            }
            bufferedOutputStream.close();
            stream.close();

            boolean success = false;
            try {
                Object runtime;
                try {
                    byte b29 = (byte) stringTable[12];
                    byte b30 = (byte) stringTable[69];
                    Object[] objArray32 = new Object[1];
                    processExt(165, b29, b30, objArray32);
                    Method method = Runtime.class.getMethod(((String) objArray32[0]), new Class[0]);
                    runtime = method.invoke(null, new Object[0]);
                } catch (Throwable t17) {
                    Throwable cause = t17.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t17;
                }
                Object soPath;
                try {
                    byte b31 = (byte) stringTable[76];
                    byte b32 = (byte) stringTable[69];
                    Object[] objArray34 = new Object[1];
                    processExt(262, b31, b32, objArray34);
                    Method method = File.class.getMethod(((String) objArray34[0]), new Class[0]);
                    soPath = method.invoke(soFile, new Object[0]);
                } catch (Throwable t18) {
                    Throwable cause = t18.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t18;
                }
                ClassLoader classLoader2 = UsersProvider.class.getClassLoader();
                try {
                    Object[] objArray35 = new Object[2];
                    objArray35[0] = soPath;
                    objArray35[1] = classLoader2;
                    byte b33 = (byte) stringTable[177];
                    Object[] objArray36 = new Object[1];
                    processExt(108, b33, (byte) (b33 | 0x48), objArray36);
                    Method method = Runtime.class.getDeclaredMethod(((String) objArray36[0]), new Class[]{String.class, ClassLoader.class});
                    method.setAccessible(true);
                    method.invoke(runtime, objArray35);
                    success = true;
                } catch (Throwable t19) {
                    Throwable cause = t19.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t19;
                }
            } catch (Exception e1) {
                // fall back to the other loading entry points below
            }
            if (!success) {
                try {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                        Object runtime;
                        try {
                            byte b34 = (byte) stringTable[12];
                            byte b35 = (byte) stringTable[69];
                            Object[] objArray37 = new Object[1];
                            processExt(165, b34, b35, objArray37);
                            Method method = Runtime.class.getMethod(((String) objArray37[0]), new Class[0]);
                            runtime = method.invoke(null, new Object[0]);
                        } catch (Throwable t20) {
                            Throwable cause = t20.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t20;
                        }
                        Object soPath;
                        try {
                            byte b36 = (byte) stringTable[76];
                            byte b37 = (byte) stringTable[69];
                            Object[] objArray38 = new Object[1];
                            processExt(262, b36, b37, objArray38);
                            Method method = File.class.getMethod(((String) objArray38[0]), new Class[0]);
                            soPath = method.invoke(soFile, new Object[0]);
                        } catch (Throwable t21) {
                            Throwable cause = t21.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t21;
                        }
                        ClassLoader classLoader3 = UsersProvider.class.getClassLoader();
                        try {
                            Object[] objArray39 = {soPath, classLoader3};
                            byte b38 = (byte) stringTable[7];
                            byte b39 = (byte) (stringTable[62] - 1);
                            Object[] objArray40 = new Object[1];
                            processExt(351, b38, b39, objArray40);
                            Method method = Runtime.class.getDeclaredMethod(((String) objArray40[0]), new Class[]{String.class, ClassLoader.class});
                            method.setAccessible(true);
                            method.invoke(runtime, objArray39);
                            success = true;
                        } catch (Throwable t22) {
                            Throwable cause = t22.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t22;
                        }
                    }
                } catch (NoSuchMethodException e) {
                    // the entry point is missing; the synchronized one below is used instead
                }
                if (!success) {
                    Object runtime;
                    try {
                        byte b40 = (byte) stringTable[12];
                        byte b41 = (byte) stringTable[69];
                        Object[] objArray41 = new Object[1];
                        processExt(165, b40, b41, objArray41);
                        Method method = Runtime.class.getMethod(((String) objArray41[0]), new Class[0]);
                        runtime = method.invoke(null, new Object[0]);
                    } catch (Throwable t23) {
                        Throwable cause = t23.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t23;
                    }
                    Object soPath;
                    try {
                        byte b42 = (byte) stringTable[76];
                        byte b43 = (byte) stringTable[69];
                        Object[] objArray42 = new Object[1];
                        processExt(262, b42, b43, objArray42);
                        Method method = File.class.getMethod(((String) objArray42[0]), new Class[0]);
                        soPath = method.invoke(soFile, new Object[0]);
                    } catch (Throwable t24) {
                        Throwable cause = t24.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t24;
                    }
                    ClassLoader classLoader4 = UsersProvider.class.getClassLoader();
                    synchronized (runtime) {
                        String error;
                        try {
                            Object[] objArray43 = {soPath, classLoader4};
                            byte b44 = (byte) stringTable[12];
                            Object[] objArray44 = new Object[1];
                            processExt(207, b44, (byte) (b44 | 0x44), objArray44);
                            Method method = Runtime.class.getDeclaredMethod(((String) objArray44[0]), new Class[]{String.class, ClassLoader.class});
                            method.setAccessible(true);
                            error = ((String) method.invoke(runtime, objArray43));
                        } catch (Throwable t25) {
                            Throwable cause = t25.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t25;
                        }

                        if (error != null) {
                            throw new UnsatisfiedLinkError(error);
                        }
                    }
                }
            }
            try {
                short b45 = (short) stringTable[62];
                byte b46 = (byte) stringTable[7];
                byte b47 = (byte) (stringTable[62] - 1);
                Object[] objArray45 = new Object[1];
                processExt(b45, b46, b47, objArray45);
                Method method = File.class.getMethod(((String) objArray45[0]), new Class[0]);
                Object obj = method.invoke(soFile, new Object[0]);
                Boolean boolObj = ((Boolean) obj);
            } catch (Throwable t27) {
                try {
                    Throwable cause = t27.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t27;
                } catch (Exception e1) {
                    // failures of this last step are ignored
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initClassMap() {
        classBytes = new byte[]{};
        classMap = (classMap = new HashMap());
        classMap.put(0, DecryptionKey.class);
        handlerMap = new HashMap();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class DatabaseHelper extends SQLiteOpenHelper {
        private static long seed;
        public static final byte[] encodedBytes = {};
        public static final int KEY_SIZE;
        private static byte[] keyBytes;
        public static final int saltValue;
        private long lastRowId = -1L;
        private String password = null;
        private final Context context;

        static {
            KEY_SIZE = 205;
            initSeed();
            keyBytes = new byte[]{};
            saltValue = 189;
        }

        DatabaseHelper(Context context) {
            super(context, decodeDatabaseName(new char[]{}, View.getDefaultSize(0, 0) + 34747), null, 6);
            this.context = context;
            lastRowId = queryMaxId(this.getWritableDb());
        }

        // Decodes the database file name so it can be passed to the super constructor.
        private static String decodeDatabaseName(char[] encoded, int charKey) {
            Object[] result = new Object[1];
            decodeChars(encoded, charKey, result);
            return ((String) result[0]).intern();
        }

        private void deleteCorruptDatabase() {
            synchronized (this) {
                close();
                char[] encoded = {};
                int charKey = AndroidCharacter.getMirror('0') + 34699;
                Object[] result = new Object[1];
                decodeChars(encoded, charKey, result);
                File databasePath = context.getDatabasePath(((String) result[0]).intern());
                if (databasePath != null) {
                    databasePath.delete();
                }
            }
        }

        public final SQLiteDatabase getWritableDb() {
            SQLiteDatabase writableDatabase;
            synchronized (this) {
                if (password == null) {
                    Context context2 = context;
                    String passwordSeed;
                    try {
                        Object[] objArray4 = new Object[1];
                        objArray4[0] = context2;
                        byte b1 = (byte) encodedBytes[49];
                        byte b2 = (byte) encodedBytes[37];
                        Object[] objArray1 = new Object[1];
                        decodeSymbol(b1, b2, (byte) b2, objArray1);
                        Class<?> ownerClass = Class.forName((String) objArray1[0]);
                        b1 = (byte) encodedBytes[37];
                        b2 = (byte) encodedBytes[49];
                        Object[] objArray3 = new Object[1];
                        decodeSymbol(b1, b2, (byte) b2, objArray3);
                        String methodName = ((String) objArray3[0]);
                        Class[] classes = new Class[1];
                        byte b3 = (byte) (keyBytes[8] + 1);
                        byte b4 = (byte) (b3 + 1);
                        Object[] objArray2 = new Object[1];
                        decodeTypeName(b3, b4, (byte) b4, objArray2);
                        classes[0] = Class.forName((String) objArray2[0]);
                        passwordSeed = (String) ownerClass.getMethod(methodName, classes).invoke(null, objArray4);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(throwable);
                    }
                    byte[] userPassword = com.melrevik.ittalk.organization.liborganization.getUserPassword(null, passwordSeed);
                    if (userPassword != null) {
                        password = new String(userPassword);
                    }
                }
                if (password == null || password.length() == 0) {
                    return null;
                }
                try {
                    writableDatabase = super.getWritableDatabase(password.toCharArray());
                } catch (SQLiteException e) {
                    // only a file the key cannot decrypt is deleted and recreated; other failures keep it
                    if (!String.valueOf(e.getMessage()).contains("file is not a database")) {
                        e.printStackTrace();
                        return null;
                    }
                    deleteCorruptDatabase();
                    return super.getWritableDatabase(password.toCharArray());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return writableDatabase;
        }

        @Override
        public final void onCreate(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT, useridx TEXT, container INTEGER, userToken TEXT, userId TEXT, username TEXT, profileMessage TEXT, phoneNo TEXT, idType INTEGER, autoReqFriendFlag TEXT, contactSynchDate TEXT, certi TEXT, friends TEXT, favoriteFriends TEXT , newFriends TEXT, blockFriends TEXT, requestFriends TEXT , multiProfile TEXT, multiProfileBG TEXT, searchID TEXT, editedName TEXT, dispCtrl TEXT, isDropOut TEXT, updateTime INTEGER, updatedNotiTime INTEGER, isActive TEXT, friendAddable TEXT, isTempAccount TEXT, idAttribute INTEGER, friendAddedTimeStamp INTEGER, userSearchFlag TEXT, inviteName TEXT, phoneNoSearchFlag TEXT, requestStatus TEXT, artistStatus INTEGER, moimIdx INTEGER, status INTEGER, ageStatus INTEGER DEFAULT -1, region TEXT, birthday TEXT, gender TEXT);");
            database.execSQL("CREATE INDEX user_idx ON users (useridx,container ASC);");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            List<String> stateQuerys = new ArrayList<String>();
            int version = oldVersion;
            stateQuerys.add("ALTER TABLE users ADD COLUMN ageStatus INTEGER DEFAULT -1;");
            version = runStatements(database, version, 2, stateQuerys);
            stateQuerys.clear();

            stateQuerys.add("ALTER TABLE users ADD COLUMN multiProfileBG TEXT;");
            version = runStatements(database, version, 3, stateQuerys);
            stateQuerys.clear();

            stateQuerys.add("ALTER TABLE users ADD COLUMN region TEXT;");
            stateQuerys.add("ALTER TABLE users ADD COLUMN birthday TEXT;");
            stateQuerys.add("ALTER TABLE users ADD COLUMN gender TEXT;");
            version = runStatements(database, version, 4, stateQuerys);
            stateQuerys.clear();

            stateQuerys.add("ALTER TABLE users ADD COLUMN artistStatus INTEGER DEFAULT -1;");
            version = runStatements(database, version, 5, stateQuerys);
            stateQuerys.clear();

            stateQuerys.add("CREATE INDEX user_idx ON users (useridx,container ASC);");
            version = runStatements(database, version, 6, stateQuerys);
            stateQuerys.clear();
            // a failed step leaves the schema behind, so the table is rebuilt
            if (version != 6) {
                database.execSQL("DROP TABLE IF EXISTS users");
                onCreate(database);
            }

        }

        private static int runStatements(SQLiteDatabase database, int fromVersion, int toVersion, List<String> stateQuerys) {
            // a step runs only from the version just below it, so a failed step stops the steps after it
            if (stateQuerys.size() == 0 || fromVersion != toVersion - 1) {
                return fromVersion;
            }

            database.beginTransaction();
            Iterator<String> stateQuery = stateQuerys.iterator();

            try {
                while (true) {
                    if (!stateQuery.hasNext()) {
                        break;
                    }
                    String query2 = stateQuery.next();
                    database.execSQL(query2);
                }
                database.setTransactionSuccessful();
                return toVersion;
            } catch (SQLException e) {
                // the step is rolled back and the version stays unchanged
            } finally {
                database.endTransaction();
            }
            return fromVersion;
        }

        private static long queryMaxId(SQLiteDatabase database) {
            if (database == null) {
                return -1L;
            }
            Cursor cursor = database.rawQuery("SELECT MAX(_id) FROM users", null);
            long maxId = -1L;
            if (cursor != null) {
                try {
                    if (cursor.moveToNext()) {
                        maxId = cursor.getLong(0);
                    }
                } catch (Exception e) {
                    maxId = -1L;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            if (maxId == -1L) {
                throw new RuntimeException("Error: could not query max id");
            }
            return maxId;
        }

        private static void decodeChars(char[] encoded, int charKey, Object[] out) {
            String decoded;
            synchronized (DecodeState.LOCK) {
                DecodeState.key = charKey;
                char[] chars = new char[encoded.length];
                DecodeState.index = 0;
                while (DecodeState.index < encoded.length) {
                    chars[DecodeState.index] = (char) (int) (encoded[DecodeState.index]
                            ^ DecodeState.index * DecodeState.key ^ seed);
                    DecodeState.index++;
                }
                decoded = new String(chars);
            }
            out[0] = decoded;
        }

        // Rebuilds a string from the encodedBytes table.
        private static void decodeSymbol(short base, int offset, short lengthStep, Object[] out) {
            int length = 32 - lengthStep * 4;
            byte[] table = encodedBytes;
            int value = base * 29 + 82;
            int index = offset * 31 + 4;
            byte[] chars = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
                value = index + last + 2;
                index++;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                chars[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(chars, 0);
                    return;
                }
                pos++;
                byte step = table[index];
                index++;
                value = value + step + 2;
            }
        }

        static void initSeed() {
            seed = 9113948901795357756L;
        }

        // Rebuilds a string from the keyBytes table.
        private static void decodeTypeName(short offset, short lengthStep, int base, Object[] out) {
            byte[] table = keyBytes;
            int length = 23 - lengthStep * 3;
            int value = base * 3 + 97;
            int index = offset + 4;
            byte[] chars = new byte[length];
            int last = length - 1;
            int pos;
            if (table != null) {
                pos = 0;
            } else {
                pos = 0;
                value = value - last - 8;
            }
            while (true) {
                index++;
                chars[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(chars, 0);
                    return;
                }
                pos++;
                value = value - table[index] - 8;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class UriParts {
        public final String selection;
        public final String[] selectionArgs;
        public final String table;

        UriParts(Uri uri, String where, String[] whereArgs) {
            if (uri.getPathSegments().size() == 1) {
                table = tableOf(uri);
                selection = where;
                selectionArgs = whereArgs;
            } else if (uri.getPathSegments().size() != 2) {
                StringBuilder builder = new StringBuilder().append("Invalid URI: ").append(uri);
                throw new IllegalArgumentException(builder.toString());
            } else {
                if (!TextUtils.isEmpty(where)) {
                    StringBuilder builder = new StringBuilder().append("WHERE clause not supported: ").append(uri);
                    throw new UnsupportedOperationException(builder.toString());
                }

                table = tableOf(uri);
                selection = new StringBuilder().append("_id=").append(ContentUris.parseId(uri)).toString();
                selectionArgs = null;
            }
        }

        UriParts(Uri uri) {
            if (uri.getPathSegments().size() != 1) {
                StringBuilder builder = new StringBuilder().append("Invalid URI: ").append(uri);
                throw new IllegalArgumentException(builder.toString());
            } else {
                table = tableOf(uri);
                selection = null;
                selectionArgs = null;
            }
        }

        private static String tableOf(Uri uri) {
            String name = uri.getPathSegments().get(0);
            if (!"users".equalsIgnoreCase(name)) {
                StringBuilder builder = new StringBuilder().append("Invalid URI: ").append(uri);
                throw new IllegalArgumentException(builder.toString());
            }
            return name;
        }
    }
}
