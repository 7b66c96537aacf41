package com.soldeno.lysn.domains;

/**
 * One item of an emoticon package: its id, name, type and image file, the package it belongs to,
 * the key its encrypted file is opened with, and where it is downloaded from.
 */
public class PackageItemInfo {
    public String itemId;
    public String itemName;
    public String itemType;
    public String itemFileName;
    public String packageId;
    public String symmetricKey;
    public String downloadUrl;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemFileName() {
        return itemFileName;
    }

    public void setItemFileName(String itemFileName) {
        this.itemFileName = itemFileName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getSymmetricKey() {
        return symmetricKey;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
