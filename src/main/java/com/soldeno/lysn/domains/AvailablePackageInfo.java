/*
 * Public-field record of a package and its product, with a read accessor for every field and a
 * setter only for downloadStatus. The two constants give the values 0 and 1 used for
 * downloadStatus, which is a boxed Integer with no default, so it stays null until something
 * assigns it.
 */
package com.soldeno.lysn.domains;

public class AvailablePackageInfo {
    public static final int DOWNLOAD_STATUS_DELETED = 0;
    public static final int DOWNLOAD_STATUS_NOT_DELETED = 1;

    public String packageId;
    public String packageName;
    public String productName;
    public String productDescription;
    public String productEmoticonIDOn;

    public String productEmoticonIDOff;

    public Integer downloadStatus; //다운로드가 되어있으면 1, 되어있지않으면 0
    public String itemType;
    public String expires;

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductEmoticonIDOn() {
        return productEmoticonIDOn;
    }

    public String getProductEmoticonIDOff() {
        return productEmoticonIDOff;
    }

    /**
     * The result can be null, so unboxing it straight into an int can throw NullPointerException.
     */
    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getItemType() {
        return itemType;
    }

    public String getExpires() {
        return expires;
    }
}
