/*
 * Turns an id into a JSON property name by indexing a fixed static array and passing the result to
 * JsonWriter.name. The writer keeps no state of its own, so the id alone decides which name is
 * written. Ids are array positions, so the order of the table fixes them. Inserting or removing an
 * entry renumbers everything after it, and the ids the adapters pass would then write other names.
 */
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The property names that the generated Gson adapters write, by the id that each adapter passes
 * (the write ids differ from the read ids of FieldNameReader). One instance is shared by all
 * adapters (see ApiTypeAdapterFactory). The table holds the JSON name of every field that an
 * adapter of the project writes under that id.
 */
public final class FieldNameWriter {
    /**
     * A name's id is its position here, independent of the reader's table. For example, id 2
     * writes "emotionType", which FieldNameReader gives id 22, and id 1 writes "menuProperty".
     * Entry 0 and the other null slots have no name. Ids in the read and write tables therefore
     * cannot be swapped for each other.
     */
    private static final String[] NAMES = {
            null, "menuProperty", "emotionType", null, "searchEndDate", null, "profileThumbKey",
            "commentModifyFlag", "requestType", "addFriendFlag", "postDeleteFlag", "roomidx",
            "inAppData", "userAlarmFlag", "searchId", null, null, "id", "listener", null, null,
            "commentRemoveFlag", "roomname", "isCallByPush", "memberCardNo", "targetUseridx",
            "langFilterOpt", null, "policyTypeList", "searchUserIndex", null, "version",
            "delBanWordList", "profileImg", "count", null, "postItemList", "account", "thumbUrl",
            "englishFamilyName", "appVersion", null, "useridxList", "fileIDs", "telNationCode",
            null, "password", "productID", null, "appGroup", "osVersion", "profileThumbImg",
            "sendType", "certiNo", null, null, "type", "useridx", null, "oAuthId", "idType",
            "emailCode", "country", "candidates", "searchStartDate", null, "confirmKey",
            "authType", "isAnnouncementOnly", null, "emoticon", "allowOnlyDefaultProfile", null,
            "email", "addBanWordList", null, "os", "attachFile", "targetUserIdxList", null,
            "title", "mediaType", "chat", "commentDuplicateFlag", "ckeyList", null, null,
            "albumName", "accessToken", "nickname", null, "region", "paidCode", "appRegion",
            "hashTagIdx", null, null, null, "useEnterPassword", "group", "useFlag", null,
            "countryCode", "packageName", "cursorType", "url", null, null, null, "action", null,
            null, "profileMessage", null, "starUserIdx", "protectorReqType", null, null,
            "multiProfile", "ckey", "pushFlag", "menuAuth", "packageIconOn", "s3KeyFilter", null,
            null, "managerUserIdx", null, null, "packageIconOff", "streetAddress", null,
            "inviteName", "isAnonymity", "inviteFlag", "externalID", "roomIdx", "jobCode",
            "albumList", "deviceToken", "isClientView", "moimIdx", "locale", "openChatProfileImg",
            "keyword", "dStoreOrderID", null, null, null, null, "focCommentIdx", "osType", null,
            "text", null, null, "reporterUserIdx", "useAnonymousProfile", "isStatusChange",
            "homeNoticeFlag", "fileSize", "secretFlag", "requestName", null, "targetUserIdx",
            "chatIdx", "desc", null, "media", null, null, "userid", "eventId", "voteIdx",
            "targets", null, null, "isHashTag", null, "cursor", "gcm", "menuIdx", "commentUseFlag",
            null, "inviteUserIdx", "options", null, "ordering", "startdidx", null, "allowAddItem",
            null, "roomidxs", null, "existingHashTags", null, "phoneNo", "acsFlag", "allowSearch",
            null, "flag", "profileImageKey", "writerFilterOpt", "attachIdxList", null, null,
            "lastChatidx", "profileBgImg", "activeOpenFlag", "transferNetworkConnectionType",
            "sendTime", null, null, "voteItemList", "searchUserAuth", "listType", "refreshToken",
            "redbellFlag", null, "roomType", "albumItemList", "value", "menuName", null,
            "responseType", "sender", null, "maxParticipants", "team_useridx", "newHashTags",
            "openChatProfileThumbImg", "postalCode", "chatFlag", null, "profileMsg", null,
            "language", "gender", null, null, "joinCheckView", "targetUseridxList",
            "protectorEmail", null, "searchType", "certiKey", null, "mode", "hasRecommended",
            "userToken", "fileName", "itemType", null, null, "deviceKey", "commentSecretFlag",
            "likeCnt", "policyType", "blockFlag", "birthday", null, null, "fieldName", null,
            "enterPassword", "searchIdx", "endDate", null, "startidx", null, "albumIdx",
            "androidHash", "englishName", "calendarIdxList", "menuLinkURL", "commentUserTag",
            "userIdx", "ageStatus", "username", "filterRules", null, "itemList", "fileStorageKey",
            null, "name", "settingType", "autoReqFriendFlag", "roomName", "address",
            "profileBgImageKey", "transferServiceCheckTimeInterval", null, null, null, null, null,
            "appMarket", null, "inAppDataList", "timeZone", null, null, "endDT", "packageId",
            "emotionUseFlag", null, "protectorName", "callFlag", null, "upgradeYn", "voteIdxList",
            "parentMenuIdx", "detailViewFlag", "transferThreadPoolSize", null, "settingValue",
            "deviceModel", "closeType", "yes24PurchaseNo", "startDT", "description", null,
            "downloadUrl", "postType"
    };

    /** Writes the property name that the id stands for. */
    public void write(JsonWriter writer, int id) throws IOException {
        // There is no range or null check. An id below 0 or at least NAMES.length throws
        // ArrayIndexOutOfBoundsException. An id at a null slot passes null to JsonWriter.name,
        // which rejects it with a NullPointerException. The writer must also be inside an open
        // object with no name pending, or JsonWriter throws IllegalStateException.
        writer.name(NAMES[id]);
    }
}
