package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.PackageItemInfo;

/**
 * An emoticon of a package in contents.
 */
public class ResponsePostGetPackageItemInfo extends BaseStoreResponse<PackageItemInfo> {
}
