/*
 * Holds a push message in two parts, a common section and an admin section, each reachable as a
 * public field or through its getter and setter.
 */
package com.soldeno.lysn.domains;

public class PushMessageInfo {
    public CommonPushMessage common;

    public AdminPushMessage admin;

    public CommonPushMessage getCommon() {
        return common;
    }

    public void setCommon(CommonPushMessage common) {
        this.common = common;
    }

    public AdminPushMessage getAdmin() {
        return admin;
    }

    public void setAdmin(AdminPushMessage admin) {
        this.admin = admin;
    }
}
