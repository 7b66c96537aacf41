/*
 * Carries a lobby notification's type, time limit and app name, and builds its title and message
 * from string resources through the context held by AppContextHolder. Only TYPE_SIGN_UP_UNABLE
 * selects the alternative texts. Any other type, including null, takes the sign-up-able branch.
 */
package com.soldeno.lysn.domains;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Arrays;

import common.AppContextHolder;

@Keep
public final class LobbyPush {
    private String lobbyType;
    private String timeLimit;
    private String appName;
    public static final String TYPE_SIGN_UP_ABLE = "0";
    public static final String TYPE_SIGN_UP_UNABLE = "1";

    public final String getLobbyType() {
        return lobbyType;
    }

    public final void setLobbyType(String lobbyType) {
        this.lobbyType = lobbyType;
    }

    public final String getTimeLimit() {
        return timeLimit;
    }

    public final void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public final String getAppName() {
        return appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Returns an empty string when no context is available. Either branch formats its resource
     * with the app name as the only argument.
     */
    public final String getTitle() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return "";
        }
        String format;
        if (TYPE_SIGN_UP_UNABLE.equals(getLobbyType())) {
            String string = context.getString(2131756039);
            format = String.format(string, Arrays.copyOf(new Object[]{getAppName()}, 1));
        } else {
            String string = context.getString(2131756037);
            format = String.format(string, Arrays.copyOf(new Object[]{getAppName()}, 1));
        }

        return format;
    }

    /**
     * For TYPE_SIGN_UP_UNABLE the resource text is returned unformatted. Otherwise it is formatted
     * with the app name first and the time limit second, so the resource's placeholders must
     * follow that order.
     */
    public final String getMessage() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return "";
        }
        String format;
        if (TYPE_SIGN_UP_UNABLE.equals(getLobbyType())) {
            format = context.getString(2131756038);
        } else {
            String string = context.getString(2131756036);
            format = String.format(string, Arrays.copyOf(new Object[]{getAppName(), getTimeLimit()}, 2));
        }

        return format;
    }
}
