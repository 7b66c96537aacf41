package com.soldeno.lysn.domains;

/**
 * A recently used emoticon as older versions stored it: its package, name, icon file and type.
 */
public class EmoticonIcon {
    private String packageId;
    private String name;
    private String icon;
    private int type;

    public String getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
