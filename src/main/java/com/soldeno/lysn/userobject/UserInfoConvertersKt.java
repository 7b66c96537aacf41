/*
 * Converts between the UserInfo object and the User record in both directions, one field at a
 * time. UserInfoToUser boxes UserInfo's primitive getters into the wrapper types User takes, and
 * reads the origin-prefixed getters for name, profile message, token and certi. UserToUserInfo
 * unboxes User's nullable wrappers, puts a fixed default in place of each null, and writes those
 * values through the plain setters. Both directions return null for a null input.
 */
package com.soldeno.lysn.userobject;

import com.soldeno.lysn.data.local.user.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoConvertersKt {
    public static final User UserInfoToUser(UserInfo userInfo) {
        // Without a usable key there is no User: a null UserInfo, a null useridx or an empty
        // useridx (length 0) all fall through to the null return.
        if (userInfo != null && userInfo.getUseridx() != null && userInfo.getUseridx().length() != 0) {
            int container = userInfo.getContainer();
            String useridx = userInfo.getUseridx();
            // Kotlin runtime null assertion. The guard above has already rejected a null result
            // from the first getUseridx call.
            Intrinsics.checkNotNullExpressionValue(useridx, "");
            // Arguments are positional, so their order must match User's constructor: useridx
            // first, container second, then the rest with every primitive boxed.
            return new User(useridx, container, userInfo.getUserId(), userInfo.getOriginUsername(), userInfo.getEditedName(), Integer.valueOf(userInfo.getIdType()), userInfo.getOriginProfileMessage(), userInfo.getMultiProfile(), userInfo.getMultiProfileBG(), Boolean.valueOf(userInfo.isDropOut()), Long.valueOf(userInfo.getUpdateTime()), Boolean.valueOf(userInfo.getIsActive()), Integer.valueOf(userInfo.getIdAttribute()), userInfo.getOriginUserToken(), userInfo.getOriginCerti(), Boolean.valueOf(userInfo.isTempAccount()), Integer.valueOf(userInfo.getStatus()), Integer.valueOf(userInfo.getAgeStatus()), userInfo.getRegion(), userInfo.getBirthday(), userInfo.getGender(), Long.valueOf(userInfo.getUpdatedNotiTime()), Long.valueOf(userInfo.getMoimIdx()));
        }
        return null;
    }

    public static final UserInfo UserToUserInfo(User user) {
        if (user == null) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setContainer(user.getContainer());
        userInfo.setUseridx(user.getUseridx());
        userInfo.setUserId(user.getUserId());
        userInfo.setUsername(user.getUsername());
        userInfo.setEditedName(user.getEditedName());
        Number idType = user.getIdType();
        // A missing idType becomes 3, not 0, so an unset User field does not read back as type 0.
        userInfo.setIdType(idType != null ? idType.intValue() : 3);
        userInfo.setProfileMessage(user.getProfileMessage());
        userInfo.setMultiProfile(user.getMultiProfile());
        userInfo.setMultiProfileBG(user.getMultiProfileBG());
        Boolean isDropOut = user.isDropOut();
        userInfo.setIsDropOut(isDropOut != null ? isDropOut.booleanValue() : false);
        Number updateTime = user.getUpdateTime();
        userInfo.setUpdateTime(updateTime != null ? updateTime.longValue() : 0);
        Boolean isActive = user.isActive();
        // isActive is the only boolean that defaults to true. isDropOut and isTempAccount default
        // to false.
        userInfo.setIsActive(isActive != null ? isActive.booleanValue() : true);
        Number idAttribute = user.getIdAttribute();
        userInfo.setIdAttribute(idAttribute != null ? idAttribute.intValue() : 0);
        userInfo.setUserToken(user.getUserToken());
        userInfo.setCerti(user.getCerti());
        Boolean isTempAccount = user.isTempAccount();
        userInfo.setIsTempAccount(isTempAccount != null ? isTempAccount.booleanValue() : false);
        Number status = user.getStatus();
        userInfo.setStatus(status != null ? status.intValue() : 0);
        Number ageStatus = user.getAgeStatus();
        // ageStatus defaults to -1, while status and idAttribute default to 0.
        userInfo.setAgeStatus(ageStatus != null ? ageStatus.intValue() : -1);
        userInfo.setRegion(user.getRegion());
        userInfo.setBirthday(user.getBirthday());
        userInfo.setGender(user.getGender());
        Number updatedNotiTime = user.getUpdatedNotiTime();
        // Both time fields default to 0 when null, as does moimIdx below.
        userInfo.setUpdatedNotiTime(updatedNotiTime != null ? updatedNotiTime.longValue() : 0);
        Number moimIdx = user.getMoimIdx();
        userInfo.setMoimIdx(moimIdx != null ? moimIdx.longValue() : 0);
        return userInfo;
    }
}
