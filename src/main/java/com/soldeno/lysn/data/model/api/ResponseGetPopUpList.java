/*
 * Holds one list of popup entries; the getter returns the stored list itself, which may be null.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.PopUpInfo;

import java.util.List;

/**
 * The notice popups to show.
 */
public class ResponseGetPopUpList extends BaseResponse {
    private List<PopUpInfo> popUpList;

    public final List<PopUpInfo> getPopUpList() {
        return popUpList;
    }
}
