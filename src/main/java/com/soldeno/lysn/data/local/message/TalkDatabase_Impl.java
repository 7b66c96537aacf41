/*
 * Builds, checks and clears the SQLite schema of a Room database holding three tables, chats,
 * lastindex and rooms, and hands out the DAO objects that work on it. createOpenHelper wraps a
 * RoomOpenHelper delegate at schema version 17 that creates or drops the tables, writes the
 * identity hash into room_master_table, and on open records the connection, starts invalidation
 * tracking and notifies callbacks. onValidateSchema builds an expected description of each table
 * and compares it with what is read from the file, stopping at the first mismatch. The three DAO
 * getters each build their instance lazily under one shared lock, and clearAllTables empties every
 * table in one transaction before checkpointing and vacuuming.
 */
package com.soldeno.lysn.data.local.message;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete TalkDatabase that Room instantiates; the schema text in createAllTables and the
 * expected descriptions in onValidateSchema describe the same three tables and must be changed
 * together, or every open of an existing file fails validation.
 */
public final class TalkDatabase_Impl extends TalkDatabase {
    /**
     * DAO instances built on first request; volatile so that the unlocked first read in each
     * getter sees an object fully constructed by another thread inside the synchronized block.
     */
    private volatile KeywordDao keywordDao;
    private volatile OrderDao orderDao;
    private volatile HashTagDao hashTagDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The delegate's 17 is the schema version RoomOpenHelper compares with the file's stored
        // version to decide between create, migrate or open; the two hash strings passed after the
        // delegate are the identity hash and legacy hash it checks against room_master_table.
        final RoomOpenHelper helperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every column is nullable and _id is an autoincrementing primary key; the 34
                // columns here must match the 34 entries built for chats in onValidateSchema, name
                // and type alike.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `container` INTEGER, `roomidx` TEXT, `idx` INTEGER, `type` TEXT, `ckey` TEXT, `text` TEXT, `delidx` INTEGER, `sticon` TEXT, `anicon` TEXT, `sender` TEXT, `listener` TEXT, `time` TEXT, `pung` INTEGER, `url` TEXT, `thumburl` TEXT, `users` TEXT, `roomname` TEXT, `imagerate` TEXT, `metaData` TEXT, `failed` INTEGER, `pungclick` INTEGER, `local_path` TEXT, `t_local_path` TEXT, `emoticonId` TEXT, `metaFlag` INTEGER, `mVer` TEXT, `receiver` TEXT, `mediaTime` INTEGER, `c_hash` TEXT, `reply_idx` INTEGER, `sendTime` INTEGER, `c_idx` INTEGER, `autopung` INTEGER)");
                // Composite index in the order roomidx, idx, container, type; SQLite can use its
                // leading columns, so a filter on roomidx alone or roomidx plus idx is served,
                // while one on idx alone is not. The validation expects exactly this column order,
                // all ascending.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `chats_idx` ON `chats` (`roomidx`, `idx`, `container`, `type`)");
                // lastindex has no secondary index, matching the empty index set expected for it
                // during validation.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lastindex` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomidx` TEXT, `lastidx` INTEGER, `lastdelidx` INTEGER, `lastreqidx` INTEGER, `lastreqdelidx` INTEGER)");
                // rooms has 87 columns, all nullable; adding or renaming one here without the same
                // change in hashMap3 makes validation report a mismatch.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `rooms` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomidx` TEXT, `name` TEXT, `roomsLastIdx` TEXT, `lastChatIdx` INTEGER, `lastChatTime` TEXT, `lastDelChatIdx` INTEGER, `editedName` TEXT, `roomAlarm` INTEGER, `roomFavorite` INTEGER, `unreadCount` INTEGER, `roomType` INTEGER, `openPungCheckTime` INTEGER, `bgImageList` TEXT, `blockMenuList` TEXT, `roomInputType` INTEGER, `roomsPCLastIdx` TEXT, `announceHide` INTEGER, `time` TEXT, `lastChatText` TEXT, `lastChatType` TEXT, `lastChatSender` TEXT, `lastChatLastDelTime` TEXT, `lastDelChatSender` TEXT, `groupId` TEXT, `blockFlag` INTEGER, `mqttHost` TEXT, `mqttPort` INTEGER, `topic` TEXT, `mqttSSLPort` INTEGER, `serverList` TEXT, `announceTime` INTEGER, `announceSender` INTEGER, `IOT_ROOM_PUB_TOPIC` TEXT, `IOT_ROOM_SUB_TOPIC` TEXT, `moimIdx` INTEGER, `moimName` TEXT, `groupName` TEXT, `openchat_name` TEXT, `description` TEXT, `hashTags` TEXT, `openChatProfileImg` TEXT, `openChatProfileThumbImg` TEXT, `allowOnlyDefaultProfile` INTEGER, `allowSearch` INTEGER, `isAnnouncementOnly` INTEGER, `participantCount` INTEGER, `maxParticipantCount` INTEGER, `manager` TEXT, `subManager` TEXT, `inviteLink` TEXT, `created` TEXT, `updated` TEXT, `passwordRequire` INTEGER, `activeOpenedUser` TEXT, `friendAddableUser` TEXT, `openChatUserProfileList` TEXT, `banned` TEXT, `banCanceled` TEXT, `blocked` TEXT, `stopped` TEXT, `stopCanceled` TEXT, `openChatStatus` INTEGER, `openChatBanWords` TEXT, `maxInputLength` INTEGER, `starchat_starUser` TEXT, `waitImageKey` TEXT, `waitThumbImageKey` TEXT, `waitMessage` TEXT, `startTime` TEXT, `starUser` TEXT, `subscribeDT` TEXT, `subscribeFlag` INTEGER, `anniversaryDays` TEXT, `maxInputLengthMap` TEXT, `resetReplyDay` INTEGER, `webCache` TEXT, `starTalkData` TEXT, `IOT_BUBBLE_SUB_TOPIC` TEXT, `fontData` TEXT, `starTalkFontDataList` TEXT, `userBubbleProfile` TEXT, `artistPauseMsg` TEXT, `mate` TEXT, `roomOptionsChatDeliveryFlag` INTEGER, `roomOptionsRoomOutFlag` INTEGER, `roomOptionsReadVerifyFlag` INTEGER)");
                // Single-column index on roomidx; validation expects it under the name
                // roomIndexer.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `roomIndexer` ON `rooms` (`roomidx`)");
                // room_master_table stores the identity hash that RoomOpenHelper reads on later
                // opens to confirm the file matches this schema.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so re-running creation
                // overwrites the hash instead of adding rows; the value must equal the identity
                // hash passed to RoomOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcca72c96a1bf08111c9f19fc1fc2aac')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops only the three data tables; room_master_table survives and its row is
                // overwritten when createAllTables runs again.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `chats`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lastindex`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `rooms`");
                final List<? extends RoomDatabase.Callback> callbacks = TalkDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    // Each registered callback only gets its database argument checked here
                    for (final RoomDatabase.Callback callback : callbacks) {
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs after createAllTables on a brand-new file.
                final List<? extends RoomDatabase.Callback> callbacks = TalkDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    // Each registered callback only gets its database argument checked here
                    for (final RoomDatabase.Callback callback : callbacks) {
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "");
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase mDatabase) {
                // The connection is stored before the tracker starts, so RoomDatabase methods that
                // use mDatabase work from here on, and callbacks run last so they see a database
                // that is already tracked.
                TalkDatabase_Impl.this.mDatabase = mDatabase;
                // Sets up invalidation tracking on this connection, so writes to the three tables
                // listed in createInvalidationTracker can notify observers.
                TalkDatabase_Impl.this.internalInitInvalidationTracker(mDatabase);
                final List<? extends RoomDatabase.Callback> callbacks = TalkDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (final RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(mDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any FTS sync triggers before migrations run so they cannot fire while
                // tables are altered; none of the three tables created here is an FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // No work is needed after a migration; schema checks happen in onValidateSchema.
            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Capacity 34 equals the chats column count. In each Column the third argument
                // false marks the column nullable, and the fourth is its primary-key position, 1
                // for _id and 0 for all others.
                final HashMap<String, TableInfo.Column> hashMap = new HashMap<>(34);
                hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                hashMap.put("container", new TableInfo.Column("container", "INTEGER", false, 0, null, 1));
                hashMap.put("roomidx", new TableInfo.Column("roomidx", "TEXT", false, 0, null, 1));
                hashMap.put("idx", new TableInfo.Column("idx", "INTEGER", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("ckey", new TableInfo.Column("ckey", "TEXT", false, 0, null, 1));
                hashMap.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                hashMap.put("delidx", new TableInfo.Column("delidx", "INTEGER", false, 0, null, 1));
                hashMap.put("sticon", new TableInfo.Column("sticon", "TEXT", false, 0, null, 1));
                hashMap.put("anicon", new TableInfo.Column("anicon", "TEXT", false, 0, null, 1));
                hashMap.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
                hashMap.put("listener", new TableInfo.Column("listener", "TEXT", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap.put("pung", new TableInfo.Column("pung", "INTEGER", false, 0, null, 1));
                hashMap.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                hashMap.put("thumburl", new TableInfo.Column("thumburl", "TEXT", false, 0, null, 1));
                hashMap.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, 1));
                hashMap.put("roomname", new TableInfo.Column("roomname", "TEXT", false, 0, null, 1));
                hashMap.put("imagerate", new TableInfo.Column("imagerate", "TEXT", false, 0, null, 1));
                hashMap.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1));
                hashMap.put("failed", new TableInfo.Column("failed", "INTEGER", false, 0, null, 1));
                hashMap.put("pungclick", new TableInfo.Column("pungclick", "INTEGER", false, 0, null, 1));
                hashMap.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
                hashMap.put("t_local_path", new TableInfo.Column("t_local_path", "TEXT", false, 0, null, 1));
                hashMap.put("emoticonId", new TableInfo.Column("emoticonId", "TEXT", false, 0, null, 1));
                hashMap.put("metaFlag", new TableInfo.Column("metaFlag", "INTEGER", false, 0, null, 1));
                hashMap.put("mVer", new TableInfo.Column("mVer", "TEXT", false, 0, null, 1));
                hashMap.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, 1));
                hashMap.put("mediaTime", new TableInfo.Column("mediaTime", "INTEGER", false, 0, null, 1));
                hashMap.put("c_hash", new TableInfo.Column("c_hash", "TEXT", false, 0, null, 1));
                hashMap.put("reply_idx", new TableInfo.Column("reply_idx", "INTEGER", false, 0, null, 1));
                hashMap.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", false, 0, null, 1));
                hashMap.put("c_idx", new TableInfo.Column("c_idx", "INTEGER", false, 0, null, 1));
                hashMap.put("autopung", new TableInfo.Column("autopung", "INTEGER", false, 0, null, 1));
                // chats declares no foreign keys and exactly one index, chats_idx.
                final HashSet<TableInfo.ForeignKey> set = new HashSet<>(0);
                final HashSet<TableInfo.Index> set2 = new HashSet<>(1);
                set2.add(new TableInfo.Index("chats_idx", false, Arrays.asList("roomidx", "idx", "container", "type"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                final TableInfo tableInfo = new TableInfo("chats", hashMap, set, set2);
                // TableInfo.read inspects the table actually present in the file, and equals
                // compares name, columns, foreign keys and indices. For example, if a migration
                // left chats with 35 columns, the two descriptions differ and the method returns
                // at once with both printed.
                final TableInfo existing = TableInfo.read(supportSQLiteDatabase, "chats");
                if (!tableInfo.equals(existing)) {
                    // An invalid result makes RoomOpenHelper abort the open with this message, so
                    // the Expected and Found text is what a maintainer sees when a migration and
                    // this schema disagree.
                    return new RoomOpenHelper.ValidationResult(false, "chats(com.soldeno.lysn.data.local.message.Talk).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                // Capacity 6 matches the six lastindex columns, _id again being the only
                // primary-key column.
                final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(6);
                hashMap2.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                hashMap2.put("roomidx", new TableInfo.Column("roomidx", "TEXT", false, 0, null, 1));
                hashMap2.put("lastidx", new TableInfo.Column("lastidx", "INTEGER", false, 0, null, 1));
                hashMap2.put("lastdelidx", new TableInfo.Column("lastdelidx", "INTEGER", false, 0, null, 1));
                hashMap2.put("lastreqidx", new TableInfo.Column("lastreqidx", "INTEGER", false, 0, null, 1));
                hashMap2.put("lastreqdelidx", new TableInfo.Column("lastreqdelidx", "INTEGER", false, 0, null, 1));
                // lastindex expects neither foreign keys nor indices, so an index added to the
                // file by hand would fail this comparison.
                final HashSet<TableInfo.ForeignKey> set3 = new HashSet<>(0);
                final HashSet<TableInfo.Index> set4 = new HashSet<>(0);
                final TableInfo tableInfo2 = new TableInfo("lastindex", hashMap2, set3, set4);
                final TableInfo existing2 = TableInfo.read(supportSQLiteDatabase, "lastindex");
                // Reached only if chats matched, since the first mismatch returns.
                if (!tableInfo2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "lastindex(com.soldeno.lysn.data.local.message.LastIndex).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
                }
                // Capacity 87 matches the rooms column count listed in its CREATE TABLE statement.
                final HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(87);
                hashMap3.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
                hashMap3.put("roomidx", new TableInfo.Column("roomidx", "TEXT", false, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("roomsLastIdx", new TableInfo.Column("roomsLastIdx", "TEXT", false, 0, null, 1));
                hashMap3.put("lastChatIdx", new TableInfo.Column("lastChatIdx", "INTEGER", false, 0, null, 1));
                hashMap3.put("lastChatTime", new TableInfo.Column("lastChatTime", "TEXT", false, 0, null, 1));
                hashMap3.put("lastDelChatIdx", new TableInfo.Column("lastDelChatIdx", "INTEGER", false, 0, null, 1));
                hashMap3.put("editedName", new TableInfo.Column("editedName", "TEXT", false, 0, null, 1));
                hashMap3.put("roomAlarm", new TableInfo.Column("roomAlarm", "INTEGER", false, 0, null, 1));
                hashMap3.put("roomFavorite", new TableInfo.Column("roomFavorite", "INTEGER", false, 0, null, 1));
                hashMap3.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, 1));
                hashMap3.put("roomType", new TableInfo.Column("roomType", "INTEGER", false, 0, null, 1));
                hashMap3.put("openPungCheckTime", new TableInfo.Column("openPungCheckTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("bgImageList", new TableInfo.Column("bgImageList", "TEXT", false, 0, null, 1));
                hashMap3.put("blockMenuList", new TableInfo.Column("blockMenuList", "TEXT", false, 0, null, 1));
                hashMap3.put("roomInputType", new TableInfo.Column("roomInputType", "INTEGER", false, 0, null, 1));
                hashMap3.put("roomsPCLastIdx", new TableInfo.Column("roomsPCLastIdx", "TEXT", false, 0, null, 1));
                hashMap3.put("announceHide", new TableInfo.Column("announceHide", "INTEGER", false, 0, null, 1));
                hashMap3.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap3.put("lastChatText", new TableInfo.Column("lastChatText", "TEXT", false, 0, null, 1));
                hashMap3.put("lastChatType", new TableInfo.Column("lastChatType", "TEXT", false, 0, null, 1));
                hashMap3.put("lastChatSender", new TableInfo.Column("lastChatSender", "TEXT", false, 0, null, 1));
                hashMap3.put("lastChatLastDelTime", new TableInfo.Column("lastChatLastDelTime", "TEXT", false, 0, null, 1));
                hashMap3.put("lastDelChatSender", new TableInfo.Column("lastDelChatSender", "TEXT", false, 0, null, 1));
                hashMap3.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                hashMap3.put("blockFlag", new TableInfo.Column("blockFlag", "INTEGER", false, 0, null, 1));
                hashMap3.put("mqttHost", new TableInfo.Column("mqttHost", "TEXT", false, 0, null, 1));
                hashMap3.put("mqttPort", new TableInfo.Column("mqttPort", "INTEGER", false, 0, null, 1));
                hashMap3.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
                hashMap3.put("mqttSSLPort", new TableInfo.Column("mqttSSLPort", "INTEGER", false, 0, null, 1));
                hashMap3.put("serverList", new TableInfo.Column("serverList", "TEXT", false, 0, null, 1));
                hashMap3.put("announceTime", new TableInfo.Column("announceTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("announceSender", new TableInfo.Column("announceSender", "INTEGER", false, 0, null, 1));
                hashMap3.put("IOT_ROOM_PUB_TOPIC", new TableInfo.Column("IOT_ROOM_PUB_TOPIC", "TEXT", false, 0, null, 1));
                hashMap3.put("IOT_ROOM_SUB_TOPIC", new TableInfo.Column("IOT_ROOM_SUB_TOPIC", "TEXT", false, 0, null, 1));
                hashMap3.put("moimIdx", new TableInfo.Column("moimIdx", "INTEGER", false, 0, null, 1));
                hashMap3.put("moimName", new TableInfo.Column("moimName", "TEXT", false, 0, null, 1));
                hashMap3.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
                hashMap3.put("openchat_name", new TableInfo.Column("openchat_name", "TEXT", false, 0, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap3.put("hashTags", new TableInfo.Column("hashTags", "TEXT", false, 0, null, 1));
                hashMap3.put("openChatProfileImg", new TableInfo.Column("openChatProfileImg", "TEXT", false, 0, null, 1));
                hashMap3.put("openChatProfileThumbImg", new TableInfo.Column("openChatProfileThumbImg", "TEXT", false, 0, null, 1));
                hashMap3.put("allowOnlyDefaultProfile", new TableInfo.Column("allowOnlyDefaultProfile", "INTEGER", false, 0, null, 1));
                hashMap3.put("allowSearch", new TableInfo.Column("allowSearch", "INTEGER", false, 0, null, 1));
                hashMap3.put("isAnnouncementOnly", new TableInfo.Column("isAnnouncementOnly", "INTEGER", false, 0, null, 1));
                hashMap3.put("participantCount", new TableInfo.Column("participantCount", "INTEGER", false, 0, null, 1));
                hashMap3.put("maxParticipantCount", new TableInfo.Column("maxParticipantCount", "INTEGER", false, 0, null, 1));
                hashMap3.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, 1));
                hashMap3.put("subManager", new TableInfo.Column("subManager", "TEXT", false, 0, null, 1));
                hashMap3.put("inviteLink", new TableInfo.Column("inviteLink", "TEXT", false, 0, null, 1));
                hashMap3.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, 1));
                hashMap3.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, 1));
                hashMap3.put("passwordRequire", new TableInfo.Column("passwordRequire", "INTEGER", false, 0, null, 1));
                hashMap3.put("activeOpenedUser", new TableInfo.Column("activeOpenedUser", "TEXT", false, 0, null, 1));
                hashMap3.put("friendAddableUser", new TableInfo.Column("friendAddableUser", "TEXT", false, 0, null, 1));
                hashMap3.put("openChatUserProfileList", new TableInfo.Column("openChatUserProfileList", "TEXT", false, 0, null, 1));
                hashMap3.put("banned", new TableInfo.Column("banned", "TEXT", false, 0, null, 1));
                hashMap3.put("banCanceled", new TableInfo.Column("banCanceled", "TEXT", false, 0, null, 1));
                hashMap3.put("blocked", new TableInfo.Column("blocked", "TEXT", false, 0, null, 1));
                hashMap3.put("stopped", new TableInfo.Column("stopped", "TEXT", false, 0, null, 1));
                hashMap3.put("stopCanceled", new TableInfo.Column("stopCanceled", "TEXT", false, 0, null, 1));
                hashMap3.put("openChatStatus", new TableInfo.Column("openChatStatus", "INTEGER", false, 0, null, 1));
                hashMap3.put("openChatBanWords", new TableInfo.Column("openChatBanWords", "TEXT", false, 0, null, 1));
                hashMap3.put("maxInputLength", new TableInfo.Column("maxInputLength", "INTEGER", false, 0, null, 1));
                hashMap3.put("starchat_starUser", new TableInfo.Column("starchat_starUser", "TEXT", false, 0, null, 1));
                hashMap3.put("waitImageKey", new TableInfo.Column("waitImageKey", "TEXT", false, 0, null, 1));
                hashMap3.put("waitThumbImageKey", new TableInfo.Column("waitThumbImageKey", "TEXT", false, 0, null, 1));
                hashMap3.put("waitMessage", new TableInfo.Column("waitMessage", "TEXT", false, 0, null, 1));
                hashMap3.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
                hashMap3.put("starUser", new TableInfo.Column("starUser", "TEXT", false, 0, null, 1));
                hashMap3.put("subscribeDT", new TableInfo.Column("subscribeDT", "TEXT", false, 0, null, 1));
                hashMap3.put("subscribeFlag", new TableInfo.Column("subscribeFlag", "INTEGER", false, 0, null, 1));
                hashMap3.put("anniversaryDays", new TableInfo.Column("anniversaryDays", "TEXT", false, 0, null, 1));
                hashMap3.put("maxInputLengthMap", new TableInfo.Column("maxInputLengthMap", "TEXT", false, 0, null, 1));
                hashMap3.put("resetReplyDay", new TableInfo.Column("resetReplyDay", "INTEGER", false, 0, null, 1));
                hashMap3.put("webCache", new TableInfo.Column("webCache", "TEXT", false, 0, null, 1));
                hashMap3.put("starTalkData", new TableInfo.Column("starTalkData", "TEXT", false, 0, null, 1));
                hashMap3.put("IOT_BUBBLE_SUB_TOPIC", new TableInfo.Column("IOT_BUBBLE_SUB_TOPIC", "TEXT", false, 0, null, 1));
                hashMap3.put("fontData", new TableInfo.Column("fontData", "TEXT", false, 0, null, 1));
                hashMap3.put("starTalkFontDataList", new TableInfo.Column("starTalkFontDataList", "TEXT", false, 0, null, 1));
                hashMap3.put("userBubbleProfile", new TableInfo.Column("userBubbleProfile", "TEXT", false, 0, null, 1));
                hashMap3.put("artistPauseMsg", new TableInfo.Column("artistPauseMsg", "TEXT", false, 0, null, 1));
                hashMap3.put("mate", new TableInfo.Column("mate", "TEXT", false, 0, null, 1));
                hashMap3.put("roomOptionsChatDeliveryFlag", new TableInfo.Column("roomOptionsChatDeliveryFlag", "INTEGER", false, 0, null, 1));
                hashMap3.put("roomOptionsRoomOutFlag", new TableInfo.Column("roomOptionsRoomOutFlag", "INTEGER", false, 0, null, 1));
                hashMap3.put("roomOptionsReadVerifyFlag", new TableInfo.Column("roomOptionsReadVerifyFlag", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> set5 = new HashSet<>(0);
                final HashSet<TableInfo.Index> set6 = new HashSet<>(1);
                // Must match the roomIndexer index created in createAllTables, including its
                // single ascending column.
                set6.add(new TableInfo.Index("roomIndexer", false, Arrays.asList("roomidx"), Arrays.asList("ASC")));
                final TableInfo tableInfo3 = new TableInfo("rooms", hashMap3, set5, set6);
                final TableInfo existing3 = TableInfo.read(supportSQLiteDatabase, "rooms");
                if (!tableInfo3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, "rooms(com.soldeno.lysn.data.local.message.Room).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
                }
                // Reached only when all three tables matched, and the null message signals
                // success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bcca72c96a1bf08111c9f19fc1fc2aac", "f8dbf5712f2c187a05a7ceed4aa8c79c");
        // configuration.name can be null for an in-memory database, in which case the helper opens
        // no file.
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        Intrinsics.checkNotNullParameter(helperCallback, "");
        // RoomOpenHelper is installed as the SQLite callback, so the delegate's create, upgrade,
        // validate and open steps run whenever the factory's helper opens the database.
        builder.callback(helperCallback);
        // The factory from the configuration builds the real SQLite helper, so the storage backend
        // is chosen by whoever built the configuration, not here.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so they either all take effect or none do.
            super.beginTransaction();
            database.execSQL("DELETE FROM `chats`");
            database.execSQL("DELETE FROM `lastindex`");
            database.execSQL("DELETE FROM `rooms`");
            super.setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends; if setTransactionSuccessful was not
            // reached, the deletes are rolled back.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file first, so the following
            // VACUUM can reclaim the freed space; the returned cursor is closed at once because
            // only the side effect is wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller had an
            // outer transaction still open around this call.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, and the three table names are the ones whose
        // changes the tracker reports to observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), new String[]{"chats", "lastindex", "rooms"});
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO lists the type converters it needs, so Room can check at build time that the
        // supplied converters cover them.
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
        hashMap.put(KeywordDao.class, KeywordDao_Impl.getRequiredConverters());
        hashMap.put(HashTagDao.class, HashTagDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // This schema uses no auto-migration specs, so an empty set is returned.
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are defined; version changes rely on migrations supplied in the
        // configuration or on destructive rebuilds.
        return new ArrayList<>();
    }

    @Override
    public final KeywordDao getKeywordDao() {
        // The fast path reads the volatile field without locking, so after the first creation
        // callers do not synchronize.
        if (this.keywordDao != null) {
            return this.keywordDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both pass the first check; only
            // the first creates the instance, and the other returns that same object.
            if (this.keywordDao == null) {
                this.keywordDao = new KeywordDao_Impl(this);
            }
            return this.keywordDao;
        }
    }

    @Override
    public final HashTagDao getHashTagDao() {
        if (this.hashTagDao != null) {
            return this.hashTagDao;
        }
        // This getter and the other two lock on the same object, so creating one DAO briefly
        // blocks first requests for the others.
        synchronized (this) {
            if (this.hashTagDao == null) {
                this.hashTagDao = new HashTagDao_Impl(this);
            }
            return this.hashTagDao;
        }
    }

    @Override
    public final OrderDao getOrderDao() {
        if (this.orderDao != null) {
            return this.orderDao;
        }
        // Same double-checked pattern as the other getters, so each database instance holds at
        // most one OrderDao_Impl.
        synchronized (this) {
            if (this.orderDao == null) {
                this.orderDao = new OrderDao_Impl(this);
            }
            return this.orderDao;
        }
    }
}
