/*
 * Wraps a device token, stored through the inherited setDeviceToken, and an os field set to
 * "android". The no-argument constructor leaves os null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutDeviceToken extends BaseRequest {
    public String os;

    public final String getOs() { return os; }

    public RequestPutDeviceToken(String deviceToken) {
        setDeviceToken(deviceToken);
        this.os = "android";
    }

    public RequestPutDeviceToken() {}
}
