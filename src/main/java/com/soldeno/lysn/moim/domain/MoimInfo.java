/*
 * Keeps one moim's server data plus two client lists that survive refreshes: the loaded member
 * profiles, keyed by useridx, and the ids of dropped members. addMoimUserInfo and
 * addMoimUserInfoList fill the profile map and getUserInfo reads it, while addDropUserInfo grows
 * the drop list without repeats. When a newer copy arrives, putAll copies its fields over this one
 * but merges the profile map and leaves the drop list untouched, so what was loaded earlier is not
 * lost. The getters hand out the held lists and maps themselves, so changes a caller makes to them
 * show up here.
 */
package com.soldeno.lysn.moim.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A community (moim) as the server sends it, with the member profiles and the dropped members that
 * are loaded for it afterwards. One instance per moim is kept and later copies are merged into it
 * with putAll.
 */
public class MoimInfo {
    private long moimIdx;
    private String name;
    private String description;
    private String moimProfileImg;
    private String moimProfileThumbImg;
    private String manager;
    private List<String> subManagers;
    private String relationStatus;
    private SettingInfo settingInfo;
    private Options options;
    private LangResource langResource;
    private Map<Integer, GradeInfoItem> gradeInfo;
    private List<BadgeInfo> badgeInfo;
    private List<String> moimBanWords;
    private String recentPostd;
    private long postCount;
    private long newPostCount;
    private int memberCount;
    private int aceUseFlag;
    private boolean isChangedAceUse;
    private boolean isFanClub;
    private boolean isGlobalType;
    private boolean isBlock;
    private boolean isFavorite;
    private String latestLeaveDate;
    private String latestPaidUserLeaveDate;
    /**
     * Both counts are 180 unless the data says otherwise; putAll copies the other copy's value as
     * it is, so a 180 there replaces a different value held here.
     */
    private int rejoinBannedDays = 180;
    private int paidUserBannedDays = 180;
    /**
     * Null until addDropUserInfo first gets a list or the data fills it; putAll never writes it.
     */
    private List<String> dropUserList;
    /**
     * Built with the object, so the profile methods and putAll use it without a null check.
     */
    private Map<String, MoimUserProfile> moimUserInfoMap = new HashMap<>();

    public long getMoimIdx() {
        return moimIdx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMoimProfileImg() {
        return moimProfileImg;
    }

    public void setMoimProfileImg(String moimProfileImg) {
        this.moimProfileImg = moimProfileImg;
    }

    public String getMoimProfileThumbImg() {
        return moimProfileThumbImg;
    }

    public void setMoimProfileThumbImg(String moimProfileThumbImg) {
        this.moimProfileThumbImg = moimProfileThumbImg;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public List<String> getSubManagers() {
        return subManagers;
    }

    public void setSubManagers(List<String> subManagers) {
        this.subManagers = subManagers;
    }

    public String getRelationStatus() {
        return relationStatus;
    }

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    public Options getOptions() {
        return options;
    }

    public LangResource getLangResource() {
        return langResource;
    }

    public Map<Integer, GradeInfoItem> getGradeInfo() {
        return gradeInfo;
    }

    public List<BadgeInfo> getBadgeInfo() {
        return badgeInfo;
    }

    public List<String> getMoimBanWords() {
        return moimBanWords;
    }

    public String getRecentPostd() {
        return recentPostd;
    }

    public long getPostCount() {
        return postCount;
    }

    public long getNewPostCount() {
        return newPostCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getAceUseFlag() {
        return aceUseFlag;
    }

    public boolean isChangedAceUse() {
        return isChangedAceUse;
    }

    public boolean isFanClub() {
        return isFanClub;
    }

    public boolean isGlobalType() {
        return isGlobalType;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getLatestLeaveDate() {
        return latestLeaveDate;
    }

    public String getLatestPaidUserLeaveDate() {
        return latestPaidUserLeaveDate;
    }

    public int getRejoinBannedDays() {
        return rejoinBannedDays;
    }

    public int getPaidUserBannedDays() {
        return paidUserBannedDays;
    }

    public List<String> getDropUserList() {
        return dropUserList;
    }

    /**
     * The loaded profile of the member with this useridx, or null.
     */
    public MoimUserProfile getUserInfo(String useridx) {
        // A plain map lookup, so an unknown or null useridx gives null.
        return moimUserInfoMap.get(useridx);
    }

    /**
     * Keeps the profile under its useridx, replacing an earlier one; null is ignored.
     */
    public void addMoimUserInfo(MoimUserProfile profile) {
        // A profile without a useridx is dropped, since the map is keyed by it; a later profile
        // for the same member replaces the earlier one.
        if (profile != null && profile.getUseridx() != null) {
            moimUserInfoMap.put(profile.getUseridx(), profile);
        }
    }

    /**
     * Keeps each profile as addMoimUserInfo does and gives the user idxs of the profiles taken, in
     * order; null when no list is given.
     */
    public ArrayList<String> addMoimUserInfoList(List<MoimUserProfile> profiles) {
        if (profiles == null) {
            return null;
        }
        ArrayList<String> userIdxs = new ArrayList<>();
        for (MoimUserProfile profile : profiles) {
            addMoimUserInfo(profile);
            // This is the same check as in addMoimUserInfo, so only stored profiles are reported.
            // For example, [A, null, A again] stores one entry for A but returns [A, A], because
            // each profile taken adds its id.
            if (profile != null && profile.getUseridx() != null) {
                userIdxs.add(profile.getUseridx());
            }
        }
        return userIdxs;
    }

    /**
     * Adds the dropped members of this moim to the drop list, each once.
     */
    public void addDropUserInfo(DropUserInfo dropUserInfo) {
        if (dropUserInfo == null || dropUserInfo.getDropUserIdxList() == null) {
            return;
        }
        // Created on first use, so a moim without drops keeps null.
        if (dropUserList == null) {
            dropUserList = new ArrayList<>();
        }
        for (String useridx : dropUserInfo.getDropUserIdxList()) {
            // contains is a linear scan, and it also removes repeats inside the given list: adding
            // [x, y, x] to [y] gives [y, x].
            if (!dropUserList.contains(useridx)) {
                dropUserList.add(useridx);
            }
        }
    }

    /**
     * Takes the moim data of another copy of the same moim. The loaded member profiles and the
     * drop list are kept, and so are the manager and sub-managers when the copy holds none.
     */
    public void putAll(MoimInfo moim) {
        if (moim == null) {
            return;
        }
        // moimIdx is taken too, with no check that both copies are the same moim.
        moimIdx = moim.moimIdx;
        name = moim.name;
        description = moim.description;
        moimProfileImg = moim.moimProfileImg;
        moimProfileThumbImg = moim.moimProfileThumbImg;
        // A null manager or sub-manager list in the copy keeps ours. Every other field, objects
        // included, is overwritten even with null or 0, and the objects are shared, not copied.
        if (moim.manager != null) {
            manager = moim.manager;
        }
        if (moim.subManagers != null) {
            subManagers = moim.subManagers;
        }
        relationStatus = moim.relationStatus;
        settingInfo = moim.settingInfo;
        options = moim.options;
        langResource = moim.langResource;
        gradeInfo = moim.gradeInfo;
        badgeInfo = moim.badgeInfo;
        moimBanWords = moim.moimBanWords;
        recentPostd = moim.recentPostd;
        postCount = moim.postCount;
        newPostCount = moim.newPostCount;
        memberCount = moim.memberCount;
        aceUseFlag = moim.aceUseFlag;
        isChangedAceUse = moim.isChangedAceUse;
        isFanClub = moim.isFanClub;
        isGlobalType = moim.isGlobalType;
        isBlock = moim.isBlock;
        isFavorite = moim.isFavorite;
        latestLeaveDate = moim.latestLeaveDate;
        latestPaidUserLeaveDate = moim.latestPaidUserLeaveDate;
        rejoinBannedDays = moim.rejoinBannedDays;
        paidUserBannedDays = moim.paidUserBannedDays;
        // This merges rather than replaces: ours {A, B} and the copy's {B2, C} give {A, B2, C},
        // where B2 is the copy's profile for B.
        moimUserInfoMap.putAll(moim.moimUserInfoMap);
    }

    /**
     * The moim's name in other languages: language code to name.
     */
    public static class LangResource {
        private Map<String, String> moimAlias;

        public Map<String, String> getMoimAlias() {
            return moimAlias;
        }
    }
}
