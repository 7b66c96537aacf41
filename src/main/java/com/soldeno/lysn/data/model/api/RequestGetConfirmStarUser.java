/*
 * Request body holding one team_useridx string.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetConfirmStarUser extends BaseRequest {
    public String team_useridx;



    public final String getTeam_useridx() {
        return this.team_useridx;
    }


    public RequestGetConfirmStarUser() {
        // Mask 1 tells the masked constructor to ignore its null argument and use the null
        // default, so team_useridx starts null.
        this(null, 1, null);
    }

    public RequestGetConfirmStarUser(String team_useridx, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : team_useridx);
    }

    public RequestGetConfirmStarUser(String team_useridx) {
        this.team_useridx = team_useridx;

    }

}
