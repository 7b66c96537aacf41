package com.soldeno.lysn.data.model.api;

import com.google.gson.Gson;

import java.util.ArrayList;

import common.GsonHolder;

public final class RequestGetUserPolicyInfo extends BaseRequest {
    public String fieldName;
    public String policyTypeList;

    /**
     * 전달받은 값이 null일 경우 해당 값이 요청값에서 제외됩니다.
     *
     * @param policyTypeList JSON 문자열로 변환되어 전달되는 목록
     */
    public RequestGetUserPolicyInfo(String fieldName, ArrayList<String> policyTypeList) {
        this.fieldName = fieldName;
        // The list is sent as one JSON string. For example, a list of "a" and "b" becomes the text
        // ["a","b"], and an empty list becomes "[]", which is kept, unlike null.
        this.policyTypeList = policyTypeList == null ? null : GsonHolder.gson.toJson(policyTypeList);
    }

    public final String getFieldName() {
        return fieldName;
    }

    public final String getPolicyTypeList() {
        return policyTypeList;
    }

    public RequestGetUserPolicyInfo() {
    }
}
