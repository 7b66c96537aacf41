/*
 * Turns a JSON property name into a numeric id by exact, case-sensitive lookup in a fixed name
 * table. A static block turns that table into a name-to-index HashMap once, when the class loads.
 * readFieldId then reads one name from a JsonReader and looks it up. Both the table and the map
 * are static, so every instance shares them and an instance holds no state of its own.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a property name for the generated Gson adapters and gives the id that their read switches
 * test (the read ids differ from the write ids of FieldNameWriter); a name that no adapter reads
 * gives -1, which the adapters skip or hand to the base class. One instance is shared by all
 * adapters (see ApiTypeAdapterFactory).
 */
public final class FieldNameReader {
    /**
     * A name's id is its position in this array. For example, "locale" is at 0, so reading
     * "locale" gives 0, and "voteItemList" is at 1, so reading it gives 1. The null slots are ids
     * that no name leads to. Moving, adding or removing an entry shifts the id of every name after
     * it, so the adapters' switches would test the wrong ids.
     */
    private static final String[] NAMES = {
            "locale", "voteItemList", null, null, "ckeyList", "name", null, null, null, "nickname",
            "deviceModel", null, "osType", "searchUserAuth", null, "protectorReqType",
            "streetAddress", null, null, "action", null, "managerUserIdx", "emotionType", "cursor",
            "title", "policyTypeList", null, "targets", null, "dStoreOrderID", "options", null,
            "isAnnouncementOnly", null, null, "transferServiceCheckTimeInterval",
            "useAnonymousProfile", "albumList", null, "roomidx", "protectorEmail", null, "voteIdx",
            "attachIdx", "voteItemIdxList", "upgradeYn", null, null, null, "yes24PurchaseNo",
            "commentUseFlag", "profileMsg", "searchUserIndex", "oAuthGroup", "thumbUrl",
            "isStatusChange", null, "sendTime", "chatIdx", "allowSearch",
            "allowOnlyDefaultProfile", null, "writerFilterOpt", "inAppData", "targetUseridxList",
            "appGroup", "paidCode", "idType", "roomIdx", "searchType", "roomType", "searchEndDate",
            "accessToken", "imagerate", null, "productID", null, "id", "multiProfile",
            "starUserIdx", "confirmKey", null, null, "transferThreadPoolSize", null, null, null,
            "inAppDataList", "targetUserIdxList", "inviteUserIdx", "albumIdx", "settingType", null,
            null, "sendType", "searchId", null, "fileIDs", null, "closeType", "postalCode", null,
            null, null, "appRegion", null, "androidHash", null, "mediaTime", null, "emailCode",
            "appMarket", "jobCode", null, null, null, "ckey", "userAlarmFlag", "moimIdx",
            "inviteFlag", null, "requestName", "text", "addFriendFlag", "chatFlag", "packageName",
            "ordering", "newHashTags", "externalID", "packageIconOff", "roomidxs", null, "version",
            null, null, "emotionUseFlag", "profileThumbImg", "totalPage", "msg_idx",
            "enterPassword", null, null, "joinCheckView", null, "langFilterOpt", "startdidx",
            "attachIdxList", "commentRemoveFlag", "albumItemList", null, "mediaType", "searchIdx",
            "listener", "expires", "appVersion", "oAuthId", "focCommentIdx", "eventId", null,
            "lastChatidx", "existingHashTags", "profileBgImageKey", "responseType", "startidx",
            "requestType", "delBanWordList", null, "countryCode", "commentSecretFlag",
            "openChatProfileThumbImg", "phoneNo", "profileImageKey", "endDT", null, "media",
            "autoReqFriendFlag", null, "count", "searchStartDate", "s3KeyFilter", "mode", null,
            null, "pushFlag", "ageStatus", "openChatProfileImg", "userid", null, "profileBgImg",
            "username", "email", "productName", "activeOpenFlag", "albumName", "fileSize",
            "roomname", "gcm", null, "password", "downloadUrl", null, "deviceKey", null,
            "telNationCode", "menuIdx", "startDT", "reporterUserIdx", "detailViewFlag",
            "userToken", null, null, "region", "transferNetworkConnectionType", "profileImg",
            "productEmoticonIDOff", "acsFlag", "itemList", null, null, "voteIdxList", null,
            "blockFlag", null, "certiKey", null, null, null, "downloadStatus", "policyType",
            "useridx", "callFlag", null, null, "postItemList", "postDeleteFlag", "authType",
            "cursorType", null, "protectorName", null, "idx", "likeCnt", "allowAddItem", null,
            "fileStorageKey", "filterRules", "inviteName", "userIdx", null, "team_useridx", null,
            "maxParticipants", "candidates", "deviceToken", null, null, null, "profileMessage",
            null, "useFlag", "targetUseridx", "productDescription", "englishFamilyName", null,
            null, null, "hasRecommended", null, null, "address", "fileName", "useEnterPassword",
            "startPage", "keyword", null, null, "gender", "profileThumbKey", "value", "timeZone",
            "listType", "productEmoticonIDOn", null, "itemType", null, "fieldName", "englishName",
            null, "certiNo", "commentDuplicateFlag", null, "url", "osVersion", "isAnonymity", null,
            "calendarIdxList", "packageId", "memberCardNo", "postType", "useridxList", "language",
            null, "homeNoticeFlag", null, "targetUserIdx", null, "isHashTag", "roomName",
            "refreshToken", "chat", null, "birthday", "packageIconOn", "isCallByPush", null, "os",
            "menuAuth", "flag", "endDate", "hashTagIdx", "country", "description", null,
            "addBanWordList"
    };
    /**
     * Written only by the static block below and only read after that, by readFieldId.
     */
    private static final Map<String, Integer> IDS = new HashMap<>();

    static {
        // The loop index is the id. If a name were listed twice, put would overwrite the earlier
        // entry, so the later index would win.
        for (int id = 0; id < NAMES.length; id++) {
            // Null slots are skipped, so no name maps to them and readFieldId never returns their
            // ids.
            if (NAMES[id] != null) {
                IDS.put(NAMES[id], id);
            }
        }
    }

    /** Consumes the next property name and returns its id, or -1 for a name no adapter reads. */
    public int readFieldId(JsonReader reader) throws IOException {
        // nextName consumes the name token and leaves the reader at its value, so the caller must
        // still read or skip that value, even when the id is -1. If the next token is not a name,
        // nextName throws instead of returning.
        Integer id = IDS.get(reader.nextName());
        // -1 cannot collide with a real id, because ids are array indices and start at 0.
        return id == null ? -1 : id;
    }
}
