package com.soldeno.lysn.domains;

import java.util.Map;

/**
 * The "android" metadata of a message: the app a button of the message opens (appId), the URL it
 * runs or installs it with, and the button's text, each with a variant for the sender.
 */
public class TalkMetaData {
    private final String appId;
    private final String buttonText;
    private final String senderButtonText;
    private final String executeUrl;
    private final String senderExecuteUrl;
    private final String installUrl;

    public TalkMetaData(Map<String, Object> map) {
        appId = (String) map.get("appId");
        buttonText = (String) map.get("buttonText");
        senderButtonText = (String) map.get("senderButtonText");
        executeUrl = (String) map.get("executeUrl");
        senderExecuteUrl = (String) map.get("senderExecuteUrl");
        installUrl = (String) map.get("installUrl");
    }

    public String getAppId() {
        return appId;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSenderButtonText() {
        return senderButtonText;
    }

    public String getExecuteUrl() {
        return executeUrl;
    }

    public String getSenderExecuteUrl() {
        return senderExecuteUrl;
    }

    public String getInstallUrl() {
        return installUrl;
    }
}
