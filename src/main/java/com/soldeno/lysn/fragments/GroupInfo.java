package com.soldeno.lysn.fragments;

/**
 * An emoticon tab in the saved tab order: the package it shows (by id, or by name when it has no
 * id) and its kind (groupType).
 */
public class GroupInfo {
    private String groupName;
    private String packageId;
    private int groupType;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
