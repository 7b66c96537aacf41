package com.soldeno.lysn.data.model.api;

/**
 * The friend requests the user has sent, with where the other users were met.
 */
public class ResponseGetFriendRequestList extends ActivityAPIResponse {
}
