package com.soldeno.lysn.data.model.api;

/**
 * The friend requests the user has received, with where the other users were met.
 */
public class ResponseGetFriendRequestedList extends ActivityAPIResponse {
}
