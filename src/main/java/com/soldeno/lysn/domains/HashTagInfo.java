package com.soldeno.lysn.domains;

import java.io.Serializable;

/**
 * A hash tag of open chats: its server index and its name.
 */
public class HashTagInfo implements Serializable {
    private int idx;
    private String name;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
