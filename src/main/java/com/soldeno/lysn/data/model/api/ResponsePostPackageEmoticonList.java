package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.RecommendEmoticonInfo;

/**
 * The recommended emoticons in contents.
 */
public class ResponsePostPackageEmoticonList extends BaseStoreResponse<RecommendEmoticonInfo> {
}
