/*
 * Builds the database's open helper for one table, bubbleArtistExtensions, whose columns mirror
 * the fields of BubbleArtistExtension. write wraps an anonymous callback in a disconnect instance
 * and puts it into an open-helper configuration. That callback's methods create the tables, drop
 * the table, store the database and check the live schema. The configuration is then handed to a
 * factory taken from the cronetHttpClient$RequestCallback argument. The remaining methods report
 * the table name, a setLocalObjectSize mapping and empty collections. MediaMetadataCompat$1 lazily
 * creates one setLocalThumbnailSize per database instance.
 */
package com.soldeno.lysn.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.CronetHttpClient$RequestCallback;
import o.CronetHttpClient$RequestCallback$2;
import o.InputStreamConsumer$Provider;
import o.NativeReadCallback;
import o.disconnect;
import o.onRedirectReceived;
import o.openConnection;
import o.setLocalObjectSize;
import o.setLocalThumbnailSize;
import o.writeRequestContent;

public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Stays null until the first call to MediaMetadataCompat$1; volatile so that an instance set
     * by one thread is seen by the unlocked read in other threads.
     */
    private volatile setLocalObjectSize bubbleArtistExtensionDao;

    public final SupportSQLiteOpenHelper write(CronetHttpClient$RequestCallback cronetHttpClient$RequestCallback) {
        // disconnect receives the argument, this anonymous callback and the two strings after it;
        // the first of those strings is the same value that read writes into room_master_table.
        disconnect openHelperCallback = new disconnect(cronetHttpClient$RequestCallback, new disconnect.CustomActionResultReceiver(2) {
            public final void read(SupportSQLiteDatabase supportSQLiteDatabase) {
                // useridx is NOT NULL to match the constructor's check, and tagList is a TEXT
                // column even though the entity holds a List<String>.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `bubbleArtistExtensions` (`useridx` TEXT NOT NULL, `groupName` TEXT, `nickname` TEXT, `tagList` TEXT, `storeUrl` TEXT, `fontStoreUrl` TEXT, PRIMARY KEY(`useridx`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this step
                // again overwrites the row rather than adding a second one.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb3422b93450301d299caa041aab0192')");
            }

            public final void IconCompatParcelizer(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `bubbleArtistExtensions`");
                if (UserDatabase_Impl.this.RemoteActionCompatParcelizer_3 != null) {
                    int size = UserDatabase_Impl.this.RemoteActionCompatParcelizer_3.size();
                    for (int i = 0; i < size; i++) {
                        CronetHttpClient$RequestCallback$2.read callback = (CronetHttpClient$RequestCallback$2.read) UserDatabase_Impl.this.RemoteActionCompatParcelizer_3.get(i);
                    }
                }
            }

            public final void RemoteActionCompatParcelizer() {
                if (UserDatabase_Impl.this.RemoteActionCompatParcelizer_3 != null) {
                    int size = UserDatabase_Impl.this.RemoteActionCompatParcelizer_3.size();
                    for (int i = 0; i < size; i++) {
                        CronetHttpClient$RequestCallback$2.read callback = (CronetHttpClient$RequestCallback$2.read) UserDatabase_Impl.this.RemoteActionCompatParcelizer_3.get(i);
                    }
                }
            }

            // The database is stored in the outer field before IconCompatParcelizer and the
            // callbacks run; the callbacks then get write in list order, and a null list skips
            // them.
            public final void RemoteActionCompatParcelizer(SupportSQLiteDatabase supportSQLiteDatabase) {
                UserDatabase_Impl.this.MediaBrowserCompat$CustomActionResultReceiver = supportSQLiteDatabase;
                UserDatabase_Impl.this.IconCompatParcelizer(supportSQLiteDatabase);
                if (UserDatabase_Impl.this.RemoteActionCompatParcelizer_3 != null) {
                    int size = UserDatabase_Impl.this.RemoteActionCompatParcelizer_3.size();
                    for (int i = 0; i < size; i++) {
                        ((CronetHttpClient$RequestCallback$2.read) UserDatabase_Impl.this.RemoteActionCompatParcelizer_3.get(i)).write(supportSQLiteDatabase);
                    }
                }
            }

            public final void MediaBrowserCompat$CustomActionResultReceiver(SupportSQLiteDatabase supportSQLiteDatabase) {
                InputStreamConsumer$Provider.write(supportSQLiteDatabase);
            }

            public final disconnect.write write(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(6);
                // useridx is the only entry built with true and 1, and it is the one column
                // declared NOT NULL and PRIMARY KEY in read's CREATE statement.
                hashMap.put("useridx", new NativeReadCallback.read("useridx", "TEXT", true, 1, (String) null, 1));
                hashMap.put("groupName", new NativeReadCallback.read("groupName", "TEXT", false, 0, (String) null, 1));
                hashMap.put("nickname", new NativeReadCallback.read("nickname", "TEXT", false, 0, (String) null, 1));
                hashMap.put("tagList", new NativeReadCallback.read("tagList", "TEXT", false, 0, (String) null, 1));
                hashMap.put("storeUrl", new NativeReadCallback.read("storeUrl", "TEXT", false, 0, (String) null, 1));
                hashMap.put("fontStoreUrl", new NativeReadCallback.read("fontStoreUrl", "TEXT", false, 0, (String) null, 1));
                // The expected description has empty foreign-key and index sets because the CREATE
                // statement declares neither.
                NativeReadCallback nativeReadCallback = new NativeReadCallback("bubbleArtistExtensions", hashMap, new HashSet(0), new HashSet(0));
                // The columns, foreign keys and indices are read from the actual database into a
                // second NativeReadCallback so both sides can be compared through equals.
                Map<String, NativeReadCallback.read> existingColumns = NativeReadCallback.RemoteActionCompatParcelizer(supportSQLiteDatabase, "bubbleArtistExtensions");
                Set<NativeReadCallback.IconCompatParcelizer> existingForeignKeys = NativeReadCallback.MediaBrowserCompat$CustomActionResultReceiver(supportSQLiteDatabase, "bubbleArtistExtensions");
                Set<NativeReadCallback.CustomActionResultReceiver> existingIndices = NativeReadCallback.IconCompatParcelizer(supportSQLiteDatabase, "bubbleArtistExtensions");
                NativeReadCallback existing = new NativeReadCallback("bubbleArtistExtensions", existingColumns, existingForeignKeys, existingIndices);
                // On a mismatch, the result is false with a message giving the table, the entity
                // class, the expected description and the found one; a match returns true with no
                // message.
                if (!nativeReadCallback.equals(existing)) {
                    String valueOf = String.valueOf(nativeReadCallback);
                    String valueOf2 = String.valueOf(existing);
                    StringBuilder sb2 = new StringBuilder("bubbleArtistExtensions(com.soldeno.lysn.data.local.BubbleArtistExtension).\n Expected:\n");
                    sb2.append(valueOf);
                    sb2.append("\n Found:\n");
                    sb2.append(valueOf2);
                    return new disconnect.write(false, sb2.toString());
                }
                return new disconnect.write(true, (String) null);
            }
        }, "bb3422b93450301d299caa041aab0192", "22f7218ac549a9159bdeca1dc1e91283");
        // The builder takes its base from the argument's
        // MediaBrowserCompat$CustomActionResultReceiver, sets write from MediaMetadataCompat$1,
        // and sets the callback built above, then the argument's factory creates the helper.
        SupportSQLiteOpenHelper.Configuration.write builder = SupportSQLiteOpenHelper.Configuration.RemoteActionCompatParcelizer(cronetHttpClient$RequestCallback.MediaBrowserCompat$CustomActionResultReceiver);
        builder.write = cronetHttpClient$RequestCallback.MediaMetadataCompat$1;
        builder.IconCompatParcelizer = openHelperCallback;
        return cronetHttpClient$RequestCallback.MediaSessionCompat$QueueItem$1.create(builder.read());
    }

    /**
     * Lists bubbleArtistExtensions as the only table, with two empty maps.
     */
    public final onRedirectReceived RemoteActionCompatParcelizer() {
        return new onRedirectReceived(this, new HashMap(0), new HashMap(0), new String[]{"bubbleArtistExtensions"});
    }

    /**
     * Maps setLocalObjectSize to the list that
     * setLocalThumbnailSize.MediaBrowserCompat$CustomActionResultReceiver returns.
     */
    public final Map<Class<?>, List<Class<?>>> MediaBrowserCompat$SearchResultReceiver() {
        HashMap hashMap = new HashMap();
        hashMap.put(setLocalObjectSize.class, setLocalThumbnailSize.MediaBrowserCompat$CustomActionResultReceiver());
        return hashMap;
    }

    /**
     * Returns an empty set.
     */
    public final Set<Class<? extends openConnection>> MediaBrowserCompat$MediaItem$1() {
        return new HashSet();
    }

    /**
     * Returns an empty list.
     */
    public final List<writeRequestContent> MediaBrowserCompat$ItemReceiver() {
        return Arrays.asList(new writeRequestContent[0]);
    }

    /**
     * Double-checked creation: once the field is set, the first read returns it without locking.
     * The second check inside the lock stops two racing threads from each building a
     * setLocalThumbnailSize. The value is read inside the lock, so the caller gets the same
     * instance.
     */
    public final setLocalObjectSize MediaMetadataCompat$1() {
        setLocalObjectSize setlocalobjectsize;
        if (this.bubbleArtistExtensionDao != null) {
            return this.bubbleArtistExtensionDao;
        }
        synchronized (this) {
            if (this.bubbleArtistExtensionDao == null) {
                this.bubbleArtistExtensionDao = new setLocalThumbnailSize(this);
            }
            setlocalobjectsize = this.bubbleArtistExtensionDao;
        }
        return setlocalobjectsize;
    }
}
