/*
 * Request body built on BaseRequest, carrying staruseridx, serviceProviderName and msg_idx. The
 * fields are public and also have getters and setters, so both ways of access read and write the
 * same values.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostStarTalkEnterWebReply extends BaseRequest {
    public String staruseridx;
    public String serviceProviderName;
    public long msg_idx;

    public RequestPostStarTalkEnterWebReply(String staruseridx, String serviceProviderName, long msg_idx) {
        super();

        this.staruseridx = staruseridx;
        this.serviceProviderName = serviceProviderName;
        this.msg_idx = msg_idx;
    }

    /**
     * The no-argument form leaves both strings null and msg_idx at 0, and runs BaseRequest's
     * no-argument constructor implicitly.
     */
    public RequestPostStarTalkEnterWebReply() {
    }

    public final long getMsg_idx() {
        return msg_idx;
    }

    public final void setMsg_idx(long msg_idx) {
        this.msg_idx = msg_idx;
    }

    public final String getServiceProviderName() {
        return serviceProviderName;
    }

    public final void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public final String getStaruseridx() {
        return staruseridx;
    }

    public final void setStaruseridx(String staruseridx) {
        this.staruseridx = staruseridx;
    }
}
