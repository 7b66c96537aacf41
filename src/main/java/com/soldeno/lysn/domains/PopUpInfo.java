package com.soldeno.lysn.domains;

/**
 * A notice popup: its image, the link a tap on it opens (andScheme), its version (stored once the
 * user asks not to see it again), and viewFlag 1 when that choice is offered.
 */
public class PopUpInfo {
    private String selectedImageUrl;
    private String andScheme;
    private int viewFlag;
    private int version;

    public String getSelectedImageUrl() {
        return selectedImageUrl;
    }

    public String getAndScheme() {
        return andScheme;
    }

    public int getViewFlag() {
        return viewFlag;
    }

    public int getVersion() {
        return version;
    }
}
