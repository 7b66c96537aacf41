/*
 * A mutable record of one menu entry. Setters exist for the parts a menu list changes (name,
 * property, link, parent, use flag, permissions and fold state), while moimIdx, menuIdx,
 * recentPostd and desplayTotalCount can only be read. Nothing here links menus into a tree;
 * parentMenuIdx is just a number.
 */
package com.soldeno.lysn.moim.domain;

/**
 * A menu (board, album, link, calendar ...) of a moim, told apart by menuProperty; a menu under
 * another has its parentMenuIdx. folding is the menu list's own open or closed state.
 */
public class MoimMenu {
    private long moimIdx;
    private long menuIdx;
    /**
     * Primitive, so a newly built menu holds 0 here until the data or setParentMenuIdx sets it.
     */
    private long parentMenuIdx;
    private String menuName;
    private int menuProperty;
    private String menuLinkURL;
    private int useFlag;
    private MoimMenuAuth menuAuth;
    private String recentPostd;
    /**
     * A string, so the count is shown as given and no number is formed from it here.
     */
    private String desplayTotalCount;
    /**
     * False until setFolding is called.
     */
    private boolean folding;

    public long getMoimIdx() {
        return moimIdx;
    }

    public long getMenuIdx() {
        return menuIdx;
    }

    public long getParentMenuIdx() {
        return parentMenuIdx;
    }

    public void setParentMenuIdx(long parentMenuIdx) {
        this.parentMenuIdx = parentMenuIdx;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getMenuProperty() {
        return menuProperty;
    }

    public void setMenuProperty(int menuProperty) {
        this.menuProperty = menuProperty;
    }

    public String getMenuLinkURL() {
        return menuLinkURL;
    }

    public void setMenuLinkURL(String menuLinkURL) {
        this.menuLinkURL = menuLinkURL;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    public MoimMenuAuth getMenuAuth() {
        return menuAuth;
    }

    public void setMenuAuth(MoimMenuAuth menuAuth) {
        this.menuAuth = menuAuth;
    }

    public String getRecentPostd() {
        return recentPostd;
    }

    public String getDesplayTotalCount() {
        return desplayTotalCount;
    }

    public boolean isFolding() {
        return folding;
    }

    public void setFolding(boolean folding) {
        this.folding = folding;
    }
}
