package com.soldeno.lysn.data.model.api;

/**
 * Reply of the "more" menu request; the menus themselves are kept by the settings.
 */
public class ResponseGetMoreMenus extends BaseResponse {
}
