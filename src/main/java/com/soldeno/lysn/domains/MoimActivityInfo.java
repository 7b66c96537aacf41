package com.soldeno.lysn.domains;

import com.soldeno.lysn.moim.domain.GradeInfoItem;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.io.Serializable;
import java.util.Map;

/**
 * A user met through a community (moim): the community's index and name, the user's profile in
 * it, and the community's grades by auth level.
 */
public class MoimActivityInfo implements Serializable {
    public String useridx;
    public long moimIdx;
    public String name;
    public MoimUserProfile profile;
    public Map<Integer, GradeInfoItem> gradeInfo;
}
