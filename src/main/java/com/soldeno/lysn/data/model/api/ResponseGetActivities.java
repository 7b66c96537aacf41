/*
 * Response type that adds nothing to ActivityAPIResponse and inherits all its members.
 */
package com.soldeno.lysn.data.model.api;

public final class ResponseGetActivities extends ActivityAPIResponse {
}
