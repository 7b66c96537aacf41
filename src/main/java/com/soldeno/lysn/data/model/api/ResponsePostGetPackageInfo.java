package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.PackageInfo;

/**
 * An emoticon package in contents.
 */
public class ResponsePostGetPackageInfo extends BaseStoreResponse<PackageInfo> {
}
