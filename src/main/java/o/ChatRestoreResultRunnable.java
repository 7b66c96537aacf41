/*
 * Processes one page of a starred-talk restore response on the task's restore thread. On success
 * it finds the room in memory and, when the server returns a positive next index, requests the
 * next page first. It then keeps any open-pung times and parses the chats, merging them into the
 * in-memory room and writing them to the message content provider. On the last page it writes the
 * pung click times and reports code 1. A failed or empty response restarts the restore once, and a
 * second consecutive failure reports code 2. Paging state lives in the task's nextIdx, retryCount
 * and openPungTimes fields.
 */
package o;

import common.AppUtils;
import common.DateFormats;
import common.GsonHolder;
import com.soldeno.lysn.TalkInfo;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostStarTalkRestore;
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkRestore;
import com.soldeno.lysn.domains.BubbleMessageInfo;
import com.soldeno.lysn.domains.LiveInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class ChatRestoreResultRunnable implements Runnable {
    private ChatRestoreTask task;
    private boolean success;
    private ResponsePostStarTalkRestore response;

    ChatRestoreResultRunnable(ChatRestoreTask task, boolean success, ResponsePostStarTalkRestore response) {
        this.task = task;
        this.success = success;
        this.response = response;
    }

    @Override
    public final void run() {
        // A successful call with a null response body counts as a failure and takes the retry
        // branch below.
        if (success && response != null) {
            ChatRoomManager talkManager = ChatRoomManager.getInstance(task.context);
            String roomId = task.roomId;
            AbstractMap roomInfoMap;
            RoomInfo roomInfo;
            // The room is looked up directly in the manager's roomInfoMap field; a null room id or
            // a null map leaves roomInfo null.
            if (roomId != null && (roomInfoMap = talkManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) roomInfoMap.get(roomId);
            } else {
                roomInfo = null;
            }

            // Without the room in memory the whole page is skipped: no next request, no storage
            // and no listener call.
            if (roomInfo == null) {
                return;
            }

            // getNextIdx is unboxed, so the response must carry a next index whenever the call
            // succeeds.
            long nextIdxValue = response.getNextIdx().longValue();
            // A positive index means more pages follow; zero or below marks this as the last page,
            // which is handled further down.
            if (nextIdxValue > 0) {
                // While the task is busy, code 3 is reported and this page is neither merged nor
                // stored.
                if (task.isBusy()) {
                    AppUtils.postToHandler(new ChatRestoreListenerRunnable(task, 3));
                    return;
                }
                // Saving nextIdx lets a retry through startRestore resume from this page rather
                // than the first. Resetting retryCount gives every page its own single retry.
                task.nextIdx = nextIdxValue;
                task.retryCount = 0;
                // The third argument is false here, while startRestore passes true for its
                // request.
                RequestPostStarTalkRestore request = new RequestPostStarTalkRestore(task.roomId, task.pageSize, false);
                request.setStartidx(nextIdxValue);
                app.ChatRepository.Companion.getInstance().postStarTalkRestore(request, task);
            }

            // Only a page that carries open-pung data overwrites the saved map, so earlier values
            // survive until the last page writes them.
            if (response.getOpenPung() != null) {
                task.openPungTimes = response.getOpenPung();
            }

            ArrayList<Map<String, Object>> chats = (ArrayList) response.getChats();
            if (response.getChats() != null) {
                ChatRoomManager.getInstance(task.context);
                ArrayList<TalkInfo> messages = TalkManager.parseChats(task.context, (List) chats);

                // In these rooms, bubble-talk names are replaced in the text of messages from
                // other senders; the user's own messages are left unchanged.
                if (roomInfo.isTordaNexRoom()) {
                    UserInfoManager uiManager = UserInfoManager.inst();
                    String myUserIdx = uiManager.getMyUserIdx();
                    for (TalkInfo message : messages) {
                        if (!myUserIdx.equals(message.getSender())) {
                            message.setMessage(BubbleMessageInfo.Companion.replaceName(message.getMessage(), message.getBubbleTalk()));
                        }
                    }
                }

                // The page is merged into the in-memory room first and then written to the
                // database, so the UI state and the stored rows get the same parsed messages.
                ChatRoomManager.getInstance(task.context).mergeMessages(task.context, task.roomId, (List)messages);
                ChatRoomManager.getInstance(task.context).updateMessages(task.context, messages);
                addMessagesToDatabase(task.context, task.roomId, messages);
            }

            // Only the last page applies the accumulated click times and reports completion, so
            // the listener hears code 1 once per finished restore.
            if (nextIdxValue <= 0) {
                Context context = task.context;
                Map<String, Object> openPungTimes = task.openPungTimes;
                if (roomInfo != null && openPungTimes != null) {
                    roomInfo.getOpenPungCheckTime();
                    // store the time each opened pung message was clicked
                    for (String messageIdx : openPungTimes.keySet()) {
                        // Keys are message idx values as strings, and values are click times.
                        long idx = AppUtils.toLong((Object) messageIdx);
                        long clickTime = AppUtils.toLong(openPungTimes.get(messageIdx));
                        try {
                            // The click time is turned into a string and parsed with the default
                            // date format, then stored as epoch milliseconds. A value that does
                            // not parse throws ParseException, which skips only that entry.
                            Date date = DateFormats.getDefault().parse(String.valueOf(clickTime));
                            ContentValues values = new ContentValues();
                            ContentResolver resolver = context.getContentResolver();
                            values.put("pungclick", Long.valueOf(date.getTime()));
                            // Container 1 and the room id restrict the update to this room's chat
                            // rows, the same scope addMessagesToDatabase queries.
                            String[] args = {Long.toString(idx), Long.toString(1L), task.roomId};
                            resolver.update(ClickDelegate.MessageUri.BASE_URI, values,
                                    "idx = ? AND container = ? AND roomidx = ?", args);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                AppUtils.postToHandler(new ChatRestoreListenerRunnable(task, 1));
            }
        }
        else {
            // The first failure raises retryCount from 0 to 1 and restarts from the saved nextIdx.
            // A second failure before any successful page reports code 2.
            if (task.retryCount <= 0) {
                task.retryCount += 1;
                task.startRestore();
            }
            else {
                AppUtils.postToHandler(new ChatRestoreListenerRunnable(task, 2));
            }
        }
    }


    // Updates messages already stored in the restored idx range and inserts the rest.
    private void addMessagesToDatabase(Context context, String roomId, ArrayList<TalkInfo> messages) {
        // An empty page leaves the database untouched.
        if (messages == null || messages.size() == 0) {
            return;
        }
        // The page is taken as ordered newest first, so the last message has the lowest idx. For
        // idx 500 down to 301, the range is 301 to 500.
        long minIdx = messages.get(messages.size() - 1).getIdx();
        long maxIdx = messages.get(0).getIdx();

        ContentResolver resolver = context.getContentResolver();
        ArrayList<String> selections = new ArrayList<>();
        ArrayList<String> selectionArgs = new ArrayList<>();
        if (roomId != null) {
            selections.add("roomidx=?");
            selectionArgs.add(roomId);
        }

        selections.add("container=?");
        selectionArgs.add("1");
        // A bound of zero or below is left out, which leaves the range open on that side.
        if (minIdx > 0) {
            selections.add("idx>=?");
            selectionArgs.add(String.valueOf(minIdx));
        }
        if (maxIdx > 0) {
            selections.add("idx<=?");
            selectionArgs.add(String.valueOf(maxIdx));
        }

        String queryString = null;
        for (String selection : selections) {
            // Joins the clauses with AND. For room "r1" and range 301 to 500, this gives
            // "roomidx=? AND container=? AND idx>=? AND idx<=?" with the args r1, 1, 301 and 500.
            queryString = (queryString != null && queryString.length() > 0 ? queryString + " AND " : "") + selection;
        }

        String[] values = null;
        // The container argument is always added, so this array is never null in practice.
        if (selectionArgs.size() > 0) {
            values = selectionArgs.toArray(new String[selectionArgs.size()]);
        }

        // A null projection returns all columns, which is needed for the _id, idx and metaData
        // lookups below.
        Cursor cursor = resolver.query(ClickDelegate.MessageUri.BASE_URI, null, queryString, values, "idx ASC");
        if (cursor != null) {
            ArrayList<TalkInfo> toUpdate = new ArrayList<>();
            try {
                // A missing column throws to the outer catch before any row is read, so no message
                // is matched and the whole page is inserted as new.
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int idxIndex = cursor.getColumnIndexOrThrow("idx");
                int metaDataIndex = cursor.getColumnIndexOrThrow("metaData");
                while (cursor.moveToNext()) {
                    try {
                        long dbIdx = cursor.getLong(idxIndex);
                        TalkInfo toRemove = null;
                        // This is a linear scan of the page for each stored row. A match is
                        // removed from the list, so only messages with no stored row remain for
                        // the insert.
                        for (TalkInfo message : messages) {
                            if (message.getIdx() == dbIdx) {
                                toRemove = message;
                                break;
                            }
                        }
                        if (toRemove == null) {
                            continue;
                        }

                        // An expired message is dropped from both lists, so its stored row is left
                        // as it is.
                        messages.remove(toRemove);
                        if (!"chatDataExpired".equals(toRemove.getType())) {
                            // The stored _id is copied onto the message so the update below
                            // targets that exact row.
                            toRemove.setId(cursor.getLong(idIndex));
                            toUpdate.add(toRemove);
                            String metaData = cursor.getString(metaDataIndex);
                            if (metaData != null && !metaData.isEmpty()) {
                                // The metadata is a JSON list of maps. The entry whose "os" is
                                // "common" holds the translation saved for the row, and it is
                                // carried over to the restored message.
                                if (metaData.contains("translateInfo")) {
                                    // The token supplies the generic list-of-maps type that Gson
                                    // needs to build maps instead of plain objects.
                                    Type type = new TranslateInfoTypeToken(this.task).getType();
                                    TranslateInfo translateInfo = null;
                                    try {
                                        ArrayList<Map<String, Object>> objList = (ArrayList<Map<String, Object>>) GsonHolder.gson.fromJson(metaData, type);
                                        if (objList != null) {
                                            Map<String, Object> commonMap = null;
                                            for (Map<String, Object> objMap : objList) {
                                                if (objMap.get("os") != null && "common".equals(objMap.get("os").toString())) {
                                                    commonMap = objMap;
                                                    break;
                                                }
                                            }

                                            if (commonMap != null && commonMap.containsKey("translateInfo")) {
                                                translateInfo = new TranslateInfo((Map<String, Object>)commonMap.get("translateInfo"));
                                            }
                                        }
                                    }
                                    catch (Exception e) {
                                        // malformed meta data leaves the translation unset
                                        translateInfo = null;
                                    }
                                    if (translateInfo != null) {
                                        toRemove.setTranslateInfo(translateInfo);
                                    }
                                }
                                // For liveStart messages, an ended-live flag in the stored
                                // metadata is copied onto the parsed message's LiveInfo, so a live
                                // known locally to be over is not shown as running again.
                                if ("liveStart".equals(toRemove.getType()) && metaData != null && !metaData.isEmpty()) {
                                    if (metaData.contains("live")) {
                                        Type type = new LiveInfoTypeToken(this.task).getType();
                                        try {
                                            ArrayList<Map<String, Object>> objList = (ArrayList<Map<String, Object>>) GsonHolder.gson.fromJson(metaData, type);
                                            if (objList != null) {
                                                Map<String, Object> commonMap = null;
                                                for (Map<String, Object> objMap : objList) {
                                                    if (objMap.get("os") != null && "common".equals(objMap.get("os").toString())) {
                                                        commonMap = objMap;
                                                        break;
                                                    }
                                                }
                                                LiveInfo liveInfoLast;
                                                if (commonMap != null && commonMap.containsKey("live")) {
                                                    LiveInfo liveInfo = new LiveInfo((Map<String, Object>)commonMap.get("live"));
                                                    liveInfoLast = toRemove.getLiveInfo();
                                                    // This only ever sets the ended flag and never
                                                    // clears it, and it does nothing when the parsed
                                                    // message has no LiveInfo.
                                                    if (liveInfoLast != null && liveInfo.isEndedLive()) {
                                                        liveInfoLast.setEndedLive(true);
                                                        toRemove.setLiveInfo(liveInfoLast);
                                                    }
                                                }
                                            }
                                        }
                                        catch (Exception e) {
                                            // malformed meta data leaves the live state unchanged
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e2) {
                        // A failure on one row is logged and the loop moves to the next row.
                        e2.printStackTrace();
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // The cursor is closed even if column lookup or parsing throws.
                cursor.close();
            }

            // Updates run after the cursor is closed, with one update per matched row through its
            // id URI.
            for (TalkInfo message : toUpdate) {
                ContentValues values2 = new ContentValues();
                message.onAddToDatabase(values2);
                resolver.update(ClickDelegate.MessageUri.forId(message.getId()), values2, null, null);
            }
            // The remaining messages had no stored row in the range and are added in a single bulk
            // insert.
            if (messages.size() != 0) {
                ArrayList<ContentValues> cvs = new ArrayList<>();
                for (TalkInfo message : messages) {
                    ContentValues values2 = new ContentValues();
                    message.onAddToDatabase(values2);
                    cvs.add(values2);
                }
                ContentValues[] encryptContents = cvs.toArray(new ContentValues[cvs.size()]);
                resolver.bulkInsert(ClickDelegate.MessageUri.BASE_URI, encryptContents);
            }
        }
    }
}
