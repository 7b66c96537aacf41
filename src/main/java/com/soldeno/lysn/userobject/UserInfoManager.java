package com.soldeno.lysn.userobject;

import o.UsersTable;

/**
 * Finds users in the users table (through UsersTable). The signed-in user, the row of
 * container USER_CONTAINER_ME, is kept once found, so that every caller changes the same
 * instance; until a signed-in user is stored, getMyUserInfo() gives an empty UserInfo.
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    private final UsersTable users = new UsersTable();
    private UserInfo myUserInfo;

    public static UserInfoManager inst() {
        return INSTANCE;
    }

    public synchronized UserInfo getMyUserInfo() {
        if (myUserInfo == null) {
            myUserInfo = users.findUser(String.valueOf(UserSettings.BaseUserColumns.USER_CONTAINER_ME), null);
            if (myUserInfo == null) {
                return new UserInfo();
            }
        }
        return myUserInfo;
    }

    /**
     * The signed-in user's useridx, or "" when no user is signed in.
     */
    public String getMyUserIdx() {
        String useridx = getMyUserInfo().getUseridx();
        return useridx == null ? "" : useridx;
    }

    /**
     * The user with this useridx (the signed-in user's own instance for the signed-in user), or
     * null when the table holds none.
     */
    public UserInfo getUserInfoWithIdx(String useridx) {
        if (useridx == null) {
            return null;
        }
        UserInfo me = getMyUserInfo();
        if (useridx.equals(me.getUseridx())) {
            return me;
        }
        return users.findUser(null, useridx);
    }
}
