package com.soldeno.lysn.data.model.api;

/**
 * Reply of removing an emoticon package: its id in contents.
 */
public class ResponsePostPackageDeleteId extends BaseStoreResponse<String> {
}
