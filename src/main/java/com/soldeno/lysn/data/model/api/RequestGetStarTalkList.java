/*
 * Holds a user index, a page count, a cursor and a team user index for a list request. All four
 * are nullable references. The user index has only a getter, while count, cursor and team_useridx
 * also have setters.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetStarTalkList extends BaseRequest {
    public String useridx;
    public Integer count;
    public Long cursor;
    public String team_useridx;

    public RequestGetStarTalkList(String useridx, Integer count, Long cursor, String team_useridx) {
        this.useridx = useridx;
        this.count = count;
        this.cursor = cursor;
        this.team_useridx = team_useridx;
    }

    /**
     * Leaves all four fields null.
     */
    public RequestGetStarTalkList() {
    }

    public final Integer getCount() {
        return count;
    }

    public final Long getCursor() {
        return cursor;
    }

    public final String getTeam_useridx() {
        return team_useridx;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final void setTeam_useridx(String team_useridx) {
        this.team_useridx = team_useridx;
    }
}
