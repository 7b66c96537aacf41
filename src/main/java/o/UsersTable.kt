/*
 * Reads, looks up, saves and deletes user rows through the users content provider, turning each
 * cursor row into a UserInfo. Reads use ContentResolver queries and the companion's readUsers,
 * which maps column names to indexes once per cursor and then builds one UserInfo per row with
 * readUser. Writes are collected as ProviderOperation lists and passed by pushToProvider to the
 * client's local provider, cast to UsersProvider. getUsers pages through container 0 rows on the
 * IO dispatcher. findUser queries on the caller's thread and queues any extra container 1 matches
 * on a single-thread dispatcher.
 */
package o

import android.content.ContentResolver
import android.content.ContentValues
import android.content.OperationApplicationException
import android.database.Cursor
import app.UsersProvider
import common.AppContextHolder
import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.newFixedThreadPoolContext

class UsersTable {

    /**
     * Created on first use with one thread, so the batches notifyUsers queues for one UsersTable
     * run one at a time in submission order.
     */
    val userDbDispatcher by lazy { newFixedThreadPoolContext(1, "UserDB") }

    /**
     * Returns null only when no app context is available. Otherwise it suspends until every page
     * has been read and returns the rows, which may be an empty list. The list is filled only
     * inside the awaited coroutine, so it is complete when returned.
     */
    suspend fun getUsers(): List<UserInfo>? {
        val contentResolver = AppContextHolder.getContext()?.contentResolver ?: return null
        val users = ArrayList<UserInfo>()
        CoroutineScope(Dispatchers.IO).async {
            val selectionArgs = arrayOf("0")
            var size = 0
            // This first query projects only useridx to learn the row count, which decides how
            // many pages follow.
            contentResolver.query(
                UserSettings.User.CONTENT_URI_USERS,
                arrayOf("useridx"),
                "container=?",
                selectionArgs,
                null
            )?.let {
                size = it.count
                it.close()
            }

            if (size > 0) {
                // Users are read in pages of 1000 rows
                for (i in 0 until (size / 1000)) {
                    // The sort text puts a LIMIT offset, count clause after useridx. For i = 1 the
                    // offset is 1000, so rows 1000 to 1999 are read.
                    val sortOrder = "useridx limit '" + i * 1000 + "', 1000"
                    contentResolver.query(
                        UserSettings.User.CONTENT_URI_USERS,
                        null,
                        "container=?",
                        selectionArgs,
                        sortOrder
                    )?.let {
                        users.addAll(readUsers(it))
                        it.close()
                    }
                }

                // The last page starts after the full pages. With 2500 rows the loop reads offsets
                // 0 and 1000, and this query reads from 2000. With 3000 rows the loop covers
                // everything, and this query at offset 3000 returns no rows.
                val sortOrder = "useridx limit '" + (size - size % 1000) + "', 1000"
                contentResolver.query(
                    UserSettings.User.CONTENT_URI_USERS,
                    null,
                    "container=?",
                    selectionArgs,
                    sortOrder
                )?.let {
                    users.addAll(readUsers(it))
                    it.close()
                }
            }
        }.await()

        return users
    }

    /**
     * The WHERE clause is built only from the non-null arguments. Returns the first matching row,
     * or null when there is no context, no cursor or no match. With both arguments null the query
     * has no filter and args is empty.
     */
    fun findUser(container: String?, userIdx: String?): UserInfo? {
        val contentResolver = AppContextHolder.getContext()?.contentResolver ?: return null
        val whereParts = ArrayList<String>()
        val args = ArrayList<String>()
        container?.let {
            args.add(it)
            whereParts += "container=?"
        }
        userIdx?.let {
            args.add(it)
            whereParts += "useridx=?"
        }

        // Parts are joined with AND in the order added, so passing both arguments gives
        // "container=? AND useridx=?" with args in the same order.
        var where: String? = null
        for (part in whereParts) {
            where = if (where.isNullOrEmpty()) part else "$where AND $part"
        }
        return contentResolver.query(
            UserSettings.User.CONTENT_URI_USERS, null, where, args.toTypedArray(), null
        )?.let {
            val users = readUsers(it)
            var user: UserInfo? = null
            if (users.isNotEmpty()) {
                // Only the first matching user is kept, duplicates are removed
                if (container == "1" && users.size > 1) {
                    // Only for container "1": the ids of every row after the first go to
                    // notifyUsers, which returns without waiting for the provider.
                    notifyUsers(users.subList(1, users.size).map(UserInfo::getId))
                }
                user = users[0]
            }
            it.close()
            user
        }
    }

    /**
     * Builds one operation per id, each with that row's URI, no UserInfo and type 3, and applies
     * them on userDbDispatcher. The Deferred is not kept, so the caller sees no result or failure.
     * An empty list does nothing.
     */
    private fun notifyUsers(ids: List<Long>) {
        if (ids.isEmpty()) return
        val modifications = ids.mapTo(ArrayList()) { id ->
            ProviderOperation.create(
                UserSettings.User.getContentUri(id, false),
                null,
                3
            )
        }
        CoroutineScope(userDbDispatcher).async {
            // The context is read again inside the coroutine. Without one, the batch is dropped.
            val contentResolver = AppContextHolder.getContext()?.contentResolver ?: return@async
            pushToProvider(contentResolver, modifications)
        }
    }

    /**
     * Builds one operation per user and applies the batch on the calling thread. Nothing here
     * suspends.
     */
    suspend fun saveUsers(users: ArrayList<UserInfo>, resolver: ContentResolver) {
        val modifications = ArrayList<ProviderOperation>()
        for (userInfo in users) {
            userInfo.onAddToDatabase(ContentValues())
            var contentUri = UserSettings.User.CONTENT_URI_USERS
            var type = 1
            // An id of 0 or more targets that row's URI with type 2; for example, id 42 gives
            // getContentUri(42, false). Ids of -1 or below use the collection URI with type 1.
            if (userInfo.getId() > -1L) {
                contentUri = UserSettings.User.getContentUri(userInfo.getId(), false)
                type = 2
            }
            modifications.add(ProviderOperation.create(contentUri, userInfo, type))
        }
        pushToProvider(resolver, modifications)
    }

    /**
     * Removes every row whose container is "1" and leaves rows in other containers.
     */
    fun deleteContainerOneUsers(resolver: ContentResolver) {
        resolver.delete(
            UserSettings.User.CONTENT_URI_USERS,
            "container=?",
            arrayOf("1")
        )
    }

    /**
     * With a null selection, every row in the users table is removed.
     */
    fun deleteAllUsers(resolver: ContentResolver) {
        resolver.delete(UserSettings.User.CONTENT_URI_USERS, null, null)
    }

    /**
     * Acquires a client for the base users URI and hands the whole batch to applyOperations. An
     * OperationApplicationException is dropped and the client is still released. When no client is
     * returned, nothing is applied.
     */
    private fun pushToProvider(
        contentResolver: ContentResolver,
        modifications: ArrayList<ProviderOperation>
    ) {
        contentResolver.acquireContentProviderClient(UserSettings.BaseUserColumns.CONTENT_URI)?.let { client ->
            try {
                (client.localContentProvider as UsersProvider).applyOperations(modifications)
            } catch (e: OperationApplicationException) {
            }
            client.release()
        }
    }

    companion object {

        /**
         * Empty text gives an empty list rather than a list with one empty element; "a,b" gives
         * [a, b].
         */
        private fun splitList(value: String): List<String> {
            return if (value.isEmpty()) ArrayList() else value.split(",")
        }

        /**
         * Reads every remaining row from the cursor's current position. The caller still owns the
         * cursor and closes it.
         */
        private fun readUsers(cursor: Cursor): List<UserInfo> {
            val list = ArrayList<UserInfo>()
            val listOf = listOf(
                "container", "_id", "useridx", "userToken",
                "userId", "username", "profileMessage", "phoneNo", "idType",
                "autoReqFriendFlag", "contactSynchDate",
                "certi", "friends", "favoriteFriends", "newFriends",
                "blockFriends", "requestFriends", "multiProfile",
                "multiProfileBG", "searchID", "editedName",
                "dispCtrl", "isDropOut",
                "isTempAccount", "updateTime",
                "updatedNotiTime", "isActive",
                "friendAddable", "idAttribute",
                "friendAddedTimeStamp", "userSearchFlag",
                "inviteName", "phoneNoSearchFlag", "requestStatus",
                "artistStatus", "moimIdx",
                "status", "ageStatus", "region",
                "birthday", "gender"
            )

            try {
                // If any listed column is absent, getColumnIndexOrThrow throws before any row is
                // read, so the returned list stays empty.
                val dbColumns: Map<String, Int> = listOf.associateWith {
                    cursor.getColumnIndexOrThrow(it)
                }

                while (cursor.moveToNext()) {
                    // A row that fails to convert is logged and skipped, and the rest of the
                    // cursor is still read.
                    try {
                        list.add(readUser(cursor, dbColumns))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // A missing column or an unreadable cursor yields the users read so far
            }

            return list
        }

        /**
         * dbColumns must hold every name looked up here, or getValue throws; readUsers catches
         * that for each row.
         */
        private fun readUser(cursor: Cursor, dbColumns: Map<String, Int>): UserInfo {
            val value = UserInfo()
            value.setId(cursor.getLong(dbColumns.getValue("_id")))
            value.setContainer(cursor.getInt(dbColumns.getValue("container")))
            value.setUseridx(cursor.getString(dbColumns.getValue("useridx")))
            value.setUserToken(cursor.getString(dbColumns.getValue("userToken")))
            value.setUserAccount(cursor.getString(dbColumns.getValue("userId")))
            value.setUsername(cursor.getString(dbColumns.getValue("username")))
            value.setProfileMessage(cursor.getString(dbColumns.getValue("profileMessage")))
            value.setPhoneNo(cursor.getString(dbColumns.getValue("phoneNo")))
            value.setIdType(cursor.getInt(dbColumns.getValue("idType")))
            // Flags are stored as text. Only the exact string "true" gives true; null or any other
            // text gives false.
            value.setAutoReqFriendFlag("true" == cursor.getString(dbColumns.getValue("autoReqFriendFlag")))
            value.setContactSynchDate(cursor.getString(dbColumns.getValue("contactSynchDate")))
            value.setCerti(cursor.getString(dbColumns.getValue("certi")))
            // A null list column is read as an empty list.
            value.setFriends(splitList(cursor.getString(dbColumns.getValue("friends")) ?: ""))
            value.setFavoriteFriends(splitList(cursor.getString(dbColumns.getValue("favoriteFriends")) ?: ""))
            value.setNewFriends(splitList(cursor.getString(dbColumns.getValue("newFriends")) ?: ""))
            value.setBlockFriends(splitList(cursor.getString(dbColumns.getValue("blockFriends")) ?: ""))
            value.setRequestFriends(splitList(cursor.getString(dbColumns.getValue("requestFriends")) ?: ""))
            value.setMultiProfile(cursor.getString(dbColumns.getValue("multiProfile")))
            value.setMultiProfileBG(cursor.getString(dbColumns.getValue("multiProfileBG")))
            value.setSearchID(cursor.getString(dbColumns.getValue("searchID")))
            value.setEditedName(cursor.getString(dbColumns.getValue("editedName")))
            value.setDispCtrl(splitList(cursor.getString(dbColumns.getValue("dispCtrl")) ?: ""))
            value.setIsDropOut("true" == cursor.getString(dbColumns.getValue("isDropOut")))
            value.setIsTempAccount("true" == cursor.getString(dbColumns.getValue("isTempAccount")))
            value.setUpdateTime(cursor.getLong(dbColumns.getValue("updateTime")))
            value.setUpdatedNotiTime(cursor.getLong(dbColumns.getValue("updatedNotiTime")))
            var tempString = cursor.getString(dbColumns.getValue("isActive"))
            // Unlike the other flags, isActive and friendAddable treat a null column as true, so
            // rows without these values read as active and addable.
            value.setIsActive(tempString == null || "true" == cursor.getString(dbColumns.getValue("isActive")))
            tempString = cursor.getString(dbColumns.getValue("friendAddable"))
            value.setFriendAddable(tempString == null || "true" == cursor.getString(dbColumns.getValue("friendAddable")))
            value.setIdAttribute(cursor.getInt(dbColumns.getValue("idAttribute")))
            value.setFriendAddedTimeStamp(cursor.getLong(dbColumns.getValue("friendAddedTimeStamp")))
            value.setUserSearchFlag("true" == cursor.getString(dbColumns.getValue("userSearchFlag")))
            value.setInviteName(cursor.getString(dbColumns.getValue("inviteName")))
            value.setPhoneNoSearchFlag("true" == cursor.getString(dbColumns.getValue("phoneNoSearchFlag")))
            value.setRequestStatus(cursor.getString(dbColumns.getValue("requestStatus")))
            value.setArtistStatus(cursor.getInt(dbColumns.getValue("artistStatus")))
            value.setMoimIdx(cursor.getLong(dbColumns.getValue("moimIdx")))
            value.setStatus(cursor.getInt(dbColumns.getValue("status")))
            value.setAgeStatus(cursor.getInt(dbColumns.getValue("ageStatus")))
            value.setRegion(cursor.getString(dbColumns.getValue("region")))
            value.setBirthday(cursor.getString(dbColumns.getValue("birthday")))
            value.setGender(cursor.getString(dbColumns.getValue("gender")))
            return value
        }
    }
}
