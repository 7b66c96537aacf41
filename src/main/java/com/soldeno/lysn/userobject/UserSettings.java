/*
 * Defines column names and integer codes for user records exposed through a content provider, and
 * builds content URIs for that provider. The nested User class derives its path segment and query
 * parameter name at runtime. Its static initializer sets four key chars, then calls decode on
 * fixed char arrays to recover two short strings, which are joined with
 * BaseUserColumns.CONTENT_URI to form CONTENT_URI_USERS. getContentUri repeats the same steps with
 * a row id and a notify flag. Both paths also advance the static counters flowState and flowSeed,
 * which are shared without locking.
 */
package com.soldeno.lysn.userobject;

import android.net.Uri;
import android.provider.BaseColumns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import internal.DecoderState;

public class UserSettings {

    /**
     * Column-name and code constants shared by user tables; extending BaseColumns adds the
     * standard _ID and _COUNT names.
     */
    public interface BaseUserColumns extends BaseColumns {
        public static final int USER_CONTAINER_FRIEND = 0;
        public static final int USER_CONTAINER_ME = 1;
        public static final int USER_CONTAINER_SUB = 2;

        public static final int USER_ATTR_NONE = 0;
        public static final int USER_ATTR_READ_ONLY = 1;

        /**
         * The id-type codes are not contiguous: no constant uses 2, and 3 marks no id type.
         */
        public static final int USER_IDTYPE_BRINICLE = 0;
        public static final int USER_IDTYPE_DONTALK = 1;
        public static final int USER_IDTYPE_NONE = 3;
        public static final int USER_IDTYPE_ADMIN = 4;
        public static final int USER_IDTYPE_ARTIST = 5;
        public static final int USER_IDTYPE_STAFF = 6;
        public static final int USER_IDTYPE_RESERVED_3 = 7;
        public static final int USER_IDTYPE_RESERVED_4 = 8;


        public static final String CONTAINER = "container"; // 연락처 저장위치. 0 : 친구, 1 : 나, 2: 서브계정
        public static final String FRIEND_REQUEST_STATUS_REQUEST = "request";
        public static final String FRIEND_REQUEST_STATUS_REQUESTED = "requested";

        public static final Uri CONTENT_URI = Uri.parse("content://com.tordanex.bubble.sports.user");
    }

    /**
     * Column names for user rows plus the URIs that address them; every member is static, so the
     * class holds no per-instance state.
     */
    public static final class User implements BaseUserColumns {
        public static final String USER_IDX = "useridx";
        public static final String USER_ID = "userId";
        public static final String USER_NAME = "username";
        public static final String ID_ATTRIBUTE = "idAttribute";
        public static final String PROFILE_MESSAGE = "profileMessage";
        public static final String USER_TOKEN = "userToken";
        public static final String PHONENO = "phoneNo";
        public static final String UPDATE_TIME = "updateTime";
        public static final String ARTIST_STATUS = "artistStatus";
        public static final String AGE_STATUS = "ageStatus";
        public static final String USER_STATUS = "status";
        public static final String REGION = "region";
        public static final String BIRTHDAY = "birthday";
        public static final String GENDER = "gender";
        public static final String DROPOUT_FLAG = "isDropOut";
        public static final String ACTIVE_ACCOUNT_FLAG = "isActive";
        public static final String REQUEST_STATUS = "requestStatus";
        public static final String AUTO_REQ_FLAG = "autoReqFriendFlag";
        public static final String MULTI_PROFILE = "multiProfile";
        public static final String MULTI_PROFILE_BG = "multiProfileBG";
        public static final String TEMP_ACCOUNT_FLAG = "isTempAccount";
        public static final String USER_SEARCH_FLAG = "userSearchFlag";
        public static final String PHONE_NUMBER_SEARCH_FLAG = "phoneNoSearchFlag";
        public static final String SEARCH_ID = "searchID";
        public static final String INVITE_NAME = "inviteName";
        public static final String UPDATED_NOTIFICATION_TIME = "updatedNotiTime";
        public static final String CONTACT_SYNC_DATE = "contactSynchDate";
        public static final String ID_TYPE = "idType";
        public static final String DISPLAY_CONTROL = "dispCtrl";
        public static final String MOIM_IDX = "moimIdx";
        public static final String EDITED_NAME = "editedName";
        public static final String FRIEND_ADDABLE = "friendAddable";
        public static final String FRIEND_ADDED_TIME_STAMP = "friendAddedTimeStamp";
        public static final String CERTI_KEY = "certi";



        public static final String FRIENDS = "friends";
        public static final String FRIENDS_REQUEST = "requestFriends";
        public static final String FRIENDS_FAVORITE = "favoriteFriends";
        public static final String FRIENDS_BLOCK = "blockFriends";
        public static final String FRIENDS_NEW = "newFriends";

        // region 해독을 위한 정보
        private static char key1, key2, key3, key4; //해독 key 값

        // 제어 흐름용 카운터
        private static int flowState = 1;
        /**
         * Written by the static initializer from flowState and read by getContentUri to recompute
         * flowState, so the two counters feed each other. Starting from flowState 1, the
         * initializer sets flowSeed to (1 + 61) % 128 = 62, and a first getContentUri call then
         * sets flowState to (62 + 35) % 128 = 97.
         */
        private static int flowSeed;
        //endregion

        public static final Uri CONTENT_URI_USERS;

        static {
            // The keys must be set before the first decode call; until then all four are zero and
            // decode would yield different characters.
            initKeys();
            StringBuilder builder = new StringBuilder().append(BaseUserColumns.CONTENT_URI).append("/");
            char[] pathChars = {'\uf079', '\uac65', '\u9b54', '\uc0ad', '\u4076', '\ue80b'};
            // The length comes from a platform value, so how many decoded characters form the path
            // segment is fixed only at runtime. It must stay between 0 and 6 or new String throws.
            int pathLength = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] pathOut = new Object[1];
            decode(pathChars, pathLength, pathOut);
            StringBuilder withPath = builder.append(((String) pathOut[0]).intern()).append("?");
            char[] paramChars = {'\udbe4', '\uce81', '\u9ead', '\u5eab', '\u8cc0', '\u8428'};
            // MeasureSpec.getSize(0) masks the mode bits off zero and returns 0, so all six
            // decoded characters form the parameter name.
            int paramLength = 6 - View.MeasureSpec.getSize(0);
            Object[] paramOut = new Object[1];
            decode(paramChars, paramLength, paramOut);
            CONTENT_URI_USERS = Uri.parse(withPath.append(((String) paramOut[0]).intern()).append("=fasle").toString());
            int next = flowState + 61;
            flowSeed = next % 128;
            int parity = next % 2;
        }

        /**
         * Builds the provider URI for one user row: base URI, decoded path segment, the row id,
         * then a query parameter whose value is notify rendered as true or false. For example, id
         * 42 with notify false gives base/segment/42?name=false, where segment and name are the
         * decoded strings.
         */
        public static Uri getContentUri(long id, boolean notify) {
            StringBuilder builder = new StringBuilder().append(BaseUserColumns.CONTENT_URI).append("/");
            char[] pathChars = {'\uf079', '\uac65', '\u9b54', '\uc0ad', '\u4076', '\ue80b'};
            int pathLength = 5 - KeyEvent.keyCodeFromString("");
            Object[] pathOut = new Object[1];
            decode(pathChars, pathLength, pathOut);
            StringBuilder withPath = builder.append(((String) pathOut[0]).intern()).append("/").append(id).append("?");
            char[] paramChars = {'\udbe4', '\uce81', '\u9ead', '\u5eab', '\u8cc0', '\u8428'};
            // With a zero size, an unspecified zero spec and zero child state, resolveSizeAndState
            // returns 0, so the parameter name again uses all six decoded characters.
            int paramLength = 6 - View.resolveSizeAndState(0, 0, 0);
            Object[] paramOut = new Object[1];
            decode(paramChars, paramLength, paramOut);
            Uri uri = Uri.parse(withPath.append(((String) paramOut[0]).intern()).append("=").append(notify).toString());
            int next = flowSeed + 35;
            flowState = next % 128;
            if ((next % 2 == 0 ? 87 : 81) != 81) {
                try {
                    int length = ((Object[]) null).length;
                    return uri;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return uri;
        }

        /**
         * 암호화된 문자 배열을 두 글자씩 해독하여 앞 len 글자를 so[0]에 담음
         */
        private static void decode(char[] sc, int len, Object[] so){
            String result;
            // The lock is needed because the loop position lives in the static DecoderState.index,
            // which a concurrent decode would overwrite.
            synchronized (DecoderState.lock) {
                char ch[] = new char[sc.length];
                DecoderState.index = 0;
                char[] pair = new char[2];
                // Chars are taken two at a time, so sc must have even length or reading sc[index +
                // 1] throws. Each pair is processed independently of the others.
                while (DecoderState.index < sc.length) {
                    pair[0] = sc[DecoderState.index]; pair[1] = sc[DecoderState.index + 1];
                    // Sixteen rounds reverse a keyed mixing of the pair. Each round subtracts a
                    // shifted, keyed mix of one char from the other, and sum steps down by 40503
                    // per round. All arithmetic wraps at 16 bits when stored back into the char.
                    int sum = 58224;
                    for (int q = 0; q < 16; q++)
                    {
                        pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + key1) ^ ((pair[0] >>> 5) + key2);
                        pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + key3) ^ ((pair[1] >>> 5) + key4);
                        sum -= 40503;
                    }
                    ch[DecoderState.index] = pair[0]; ch[DecoderState.index + 1] = pair[1];
                    DecoderState.index += 2;
                }

                // Only the first len characters are kept, so len may trim trailing characters but
                // must not exceed sc.length.
                result = new String(ch, 0, len);
            }
            // The result goes out through the one-element array rather than a return value;
            // callers read so[0] and cast it to String.
            so[0] = result;
        }

        // 해독 key 값 초기화
        static void initKeys() {
            key3 = 56781;
            key2 = 28466;
            key4 = 7896;
            key1 = 51167;
        }

    }
}
