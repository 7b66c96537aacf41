package com.soldeno.lysn.data.model.api;

import java.util.ArrayList;

/**
 * The fields of the optional profile the user may fill in.
 */
public class ResponseGetOptionalProfile extends BaseResponse {
    private ArrayList<String> fieldList;

    public final ArrayList<String> getFieldList() {
        return fieldList;
    }
}
