package com.soldeno.lysn.domains;

import java.util.List;

/**
 * An emoticon package: its id and name, the type of its items, the items themselves, the icons
 * shown for it when selected (on) and not (off), and where the package is downloaded from.
 */
public class PackageInfo {
    public String packageId;
    public String packageName;
    public String itemType;
    public List<PackageItemInfo> itemList;
    public String downloadUrl;
    public PackageItemInfo packageIconOn;
    public PackageItemInfo packageIconOff;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public List<PackageItemInfo> getItemList() {
        return itemList;
    }

    public void setItemList(List<PackageItemInfo> itemList) {
        this.itemList = itemList;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public PackageItemInfo getPackageIconOn() {
        return packageIconOn;
    }

    public PackageItemInfo getPackageIconOff() {
        return packageIconOff;
    }
}
