/*
 * Holds one alarm entry: an integer type code taken from the constants below, the ids of the
 * users, room, moim and object it refers to, text and thumbnail fields, and optional extra data.
 * Within this class, values come only from field defaults and setRoomIdx, the one setter; every
 * other field is read through a getter. alarmType starts as TYPE_NONE, moimIdx as 0, and etc as
 * null.
 */
package com.soldeno.lysn.moim.domain;

public class AlarmInfo {
    /* alarm list type
    1 : posting(일반사용자가 글 작성)
    2 : mention(언급된 글)
    3 : comment(작성글에 댓글)
    4 : mypost comment(내글에 댓글)
    5 : comment mention(언급된 댓글)
    6 : notice regist(새로운 공지 등록)
    7 : notice redbell
    8 : notice modifying
     */
    public final static int TYPE_POST = 1;
    public final static int TYPE_MENTION = 2;
    public final static int TYPE_COMMENT = 3;
    public final static int TYPE_MY_POST_COMMENT = 4;
    public final static int TYPE_COMMENT_MENTION = 5;
    public final static int TYPE_NOTICE_REGIST = 6;
    public final static int TYPE_POST_REDBELL = 7;
    public final static int TYPE_POST_MODIFIED = 8;
    public final static int TYPE_INVITE = 10;
    public final static int TYPE_JOIN_REQUEST = 11;
    public final static int TYPE_JOIN_REQUEST_ACCEPT = 12;
    public final static int TYPE_JOIN_REQUEST_INJECT = 13;
    public final static int TYPE_MANAGER_DELEGATE = 14;
    public final static int TYPE_MEMBER_FIRE = 15;

    /**
     * Codes are not contiguous and are not declared in numeric order. 9, 16 to 19, 23 to 26 and 34
     * are unused, and 20 to 22 are declared after 27 to 33.
     */
    public final static int TYPE_MOIM_REDBELL_DONE = 27;
    public final static int TYPE_MOIM_CALENDAR = 28;
    public final static int TYPE_MOIM_ALBUM_IMAGE = 29;
    public final static int TYPE_MOIM_ALBUM_VIDEO = 30;
    public final static int TYPE_MOIM_VOTE_COMPLETE = 31;
    public final static int TYPE_MOIM_STAR_CHAT = 32;

    public final static int TYPE_MOIM_CALENDAR_DELETE_MEMBER = 33; // 일정삭제 알림에서 사용

    public final static int TYPE_MOIM_NAME_CHANGED = 20;
    public final static int TYPE_MOIM_TYPE_CHANGED = 21;
    public final static int TYPE_MOIM_MEMBER_COUNT_LIMIT = 22;
    public static final int TYPE_MOIM_USER_AUTH_CHANGED = 35;
    public final static int TYPE_NONE = 0;
    /**
     * Equals the largest code defined here, 35. It has to move if a higher code is added, or
     * anything comparing against it will treat the new code as out of range.
     */
    public static final int LAST_DEFINE_ALARM_TYPE = TYPE_MOIM_USER_AUTH_CHANGED;

    /**
     * Starts at TYPE_NONE (0), so an entry whose type was never filled reads as no type rather
     * than as any real alarm.
     */
    private int alarmType = TYPE_NONE;
    private String objectUseridx;
    private String roomIdx;
    private long alarmIdx;
    private String requestUserIdx;
    private String created;
    private String comment;
    private String objectThumbImg;
    private String confirmd;
    private long divisionKey;
    private long objectIdx;
    private long moimIdx = 0;
    /**
     * Exposed through getAlbumEtc, not under its own name, and has no setter here.
     */
    private AlarmAlbumEtcInfo msgArgs;
    /**
     * Extra moim data for an alarm. Its fields are package-private and have no setters, so code
     * outside this package can only read them.
     */
    public static class MoimAlarmEtc {
        String moimName;
        String memberType;

        public String getMoimName() {
            return moimName;
        }

        public String getMemberType() {
            return memberType;
        }
    }
    /**
     * Stays null unless something assigns it, so callers of getEtc must handle null.
     */
    MoimAlarmEtc etc = null;

    public AlarmInfo() {
    }

    public long getAlarmIdx() {
        return alarmIdx;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getRequestUserIdx() {
        return requestUserIdx;
    }

    public long getObjectIdx() {
        return objectIdx;
    }

    public String getCreated() {
        return created;
    }

    public String getConfirmd() {
        return confirmd;
    }

    public String getComment() {
        return comment;
    }

    public String getObjectThumbImg() {
        return objectThumbImg;
    }

    public long getMoimIdx() {
        return moimIdx;
    }

    public String getObjectUseridx() {
        return objectUseridx;
    }

    public AlarmAlbumEtcInfo getAlbumEtc() {
        return msgArgs;
    }

    public String getRoomIdx() {
        return roomIdx;
    }

    public void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }

    public long getDivisionKey() {
        return divisionKey;
    }

    public MoimAlarmEtc getEtc() {
        return etc;
    }
}
