package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.AvailablePackageInfo;

import java.util.List;

/**
 * The emoticon packages the user may use, in contents.
 */
public class ResponsePostPackageIdInfoList extends BaseStoreResponse<List<AvailablePackageInfo>> {
}
