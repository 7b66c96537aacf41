/*
 * Single response body type for moim API calls. It extends DontalkAPIResponseBase with public
 * fields for many kinds of payload: alarms, moims, posts, album and file items, emotions,
 * comments, menus, member profiles, invites, calendar entries, membership, jobs, join events and
 * banners. None of the fields has an accessor, so readers use them directly.
 */
package com.soldeno.lysn.moim.domain;

import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.domains.BannerInfo;
import com.soldeno.lysn.domains.DontalkAPIResponseBase;
import com.soldeno.lysn.domains.OpenChatDefaultImageItem;
import com.soldeno.lysn.domains.PickInfo;

import java.util.List;
import java.util.Map;

public class MoimAPIResponseData extends DontalkAPIResponseBase {
    public List<AlarmInfo> alarmInfoList;
    public String attachKey;
    public List<PickInfo> pickInfoList;
    public MoimInfo moimInfo;
    public List<MoimInfo> moimInfoList;
    public List<MoimInfo> moimBaseInfoList;
    public List<MoimInfo> fanclubBaseInfoList;
    public Post postInfo;
    public List<Post> postInfoList;
    public long postIdx;
    public List<Long> favoriteMenuList;
    public PostItem albumItem;
    public List<PostItem> albumItemList;
    public List<PostItem> fileItemList;
    public Emotion emotionInfo;
    public List<Emotion> emotionInfoList;
    public Comment commentInfo;
    public List<Comment> commentInfoList;
    public List<MoimMenu> menuList;
    public MoimUserProfile moimUserProfileInfo;
    public List<MoimUserProfile> moimUserProfileList;
    public List<String> cantInviteList;
    public String emotionIdx;
    public List<String> useridxList;
    public PageInfo pageInfo;
    public long commentIdx;
    public MoimInfo inviteMoimBaseInfo;
    public InviteInfo inviteInfo;
    public int count;
    /**
     * These counters start at -1, not 0, so a value that was never filled differs from a real
     * zero. The same holds for commentCount, alarmIdx and actionType.
     */
    public int searchIdx = -1;
    public int myInviteTotalCount = -1;
    public int moimJoinRequestTotalCount = -1;
    public String time;
    public List<Location> positionInfoList;
    public List<String> memberList;
    /**
     * Boxed Integer, so it may be null rather than 0.
     */
    public Integer number;
    public List<String> subManagers;
    public String manager;
    public long moimIdx;
    public Location positionInfo;
    public long commentCount = -1;
    public List<String> dropUserList;
    public boolean finishJoinCheck;
    public List<String> successUserList;
    public List<String> failUserList;
    public List<String> newMemberList;
    public String name;
    public List<OpenChatDefaultImageItem> defaultImageList;
    public List<Event> calendarInfoList;
    public long calendarIdx;
    public String userIdx;
    public InviteLinkInfo inviteLinkInfo;
    public String postRedbellIdx;
    public boolean alarmBadgeFlag = false;
    public List<Post> unNotiInfoList;
    public List<Long> inviteMoimIdxList;
    public List<Long> leaveRequestMoimIdxList;
    public List<Long> successCalendarIdxList;
    public List<Long> failCalendarIdxList;
    public List<Long> delCalendarIdxList;
    public long alarmIdx = -1;
    /**
     * Lookups for a missing key return null, and unboxing that null into an int throws.
     */
    public Map<String, Integer> moimUserAddFriendFlag;
    public int actionType = -1;
    public String relationStatus;
    public boolean isPick = false;

    public JoinCompleteViewData completeView;
    /**
     * Codes for joinResult. Because joinResult defaults to 0, the same as JOIN_RESULT_FAIL, an
     * unset result reads as a failure.
     */
    public static final int JOIN_RESULT_FAIL = 0;
    public static final int JOIN_RESULT_SUCCESS = 1;
    public int joinResult;

    /**
     * Values are plain Objects and must be cast by whoever reads them.
     */
    public Map<String, Object> options;
    public boolean termAgreement;
    public CalendarInfo calendarInfo;
    public List<MembershipCardInfo> membershipCardList;
    public MembershipInfo membershipInfo;
    public String termIdx;
    public SettingInfo settingInfo;
    public List<JobInfo> jobList;
    public String termContent;
    public List<String> winnerMsg;
    public int checkStatus;
    public List<ApplyEvent> joinPostsList;
    public List<ApplyEvent> completedJoinPostsList;
    public List<DropUserInfo> dropUserInfoList;
    public List<String> targetUserIdxList;
    public List<BannerInfo> bannerInfoList;
}
