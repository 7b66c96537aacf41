/*
 * Builds the open chat home data from a parsed response map: recommended rooms, popular rooms and
 * hashtags. setInfo hands each raw list to a setter that converts its maps into typed items. The
 * getters return null until the matching setter has run.
 */
package com.soldeno.lysn.domains;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.AppUtils;

public class OpenChatHomeInfo {
    public boolean ret;
    private ArrayList<OpenChatHomeItemInfo> recommends;
    private ArrayList<OpenChatHomeItemInfo> populars;
    private ArrayList<HashTagInfo> hashTags;

    /**
     * map must be non-null. The popular list is read from the "recents" key. A value that is not a
     * List fails the cast with a ClassCastException.
     */
    public void setInfo(Map<String,Object> map) {
        setRecommends((List<Map<String, Object>>)map.get("recommends"));
        setPopulars((List<Map<String, Object>>)map.get("recents"));
        setHashTags((List<Map<String, Object>>)map.get("hashTags"));
    }

    public ArrayList<OpenChatHomeItemInfo> getRecommends() {
        return recommends;
    }

    /**
     * The same list instance is cleared and refilled on every call, so a list taken earlier from
     * getRecommends changes too. A null or empty input leaves it empty rather than null.
     */
    public void setRecommends(List<Map<String, Object>> recommends) {
        if(this.recommends == null)
            this.recommends = new ArrayList<>();
        this.recommends.clear();
        if(recommends != null && recommends.size() != 0) {
            for(Map<String, Object> map : recommends) {
                OpenChatHomeItemInfo openChatInfo = new OpenChatHomeItemInfo();
                openChatInfo.putAll(map);
                this.recommends.add(openChatInfo);
            }
        }
    }

    public ArrayList<OpenChatHomeItemInfo> getPopulars() {
        return populars;
    }

    /**
     * Follows the same clear-and-refill rule as setRecommends, and each map is copied into an
     * OpenChatHomeItemInfo through putAll.
     */
    public void setPopulars(List<Map<String, Object>> populars) {
        if(this.populars == null)
            this.populars = new ArrayList<>();
        this.populars.clear();
        if(populars != null && populars.size() != 0) {
            for(Map<String, Object> map : populars) {
                OpenChatHomeItemInfo openChatInfo = new OpenChatHomeItemInfo();
                openChatInfo.putAll(map);
                this.populars.add(openChatInfo);
            }
        }
    }

    public ArrayList<HashTagInfo> getHashTags() {
        return hashTags;
    }

    public void setHashTags(List<Map<String, Object>> hashTags) {
        if(this.hashTags == null)
            this.hashTags = new ArrayList<>();
        this.hashTags.clear();
        if(hashTags != null && hashTags.size() != 0) {
            for(Map map : hashTags) {
                HashTagInfo hashTagInfo = new HashTagInfo();
                if(map.get("idx") != null)
                    hashTagInfo.setIdx(AppUtils.toInt(map.get("idx").toString()));
                if(map.get("name") != null)
                    hashTagInfo.setName(map.get("name").toString());
                // A tag is kept only if its idx converts to a value above 0 and its name is
                // non-empty. An entry missing either key is dropped.
                if(hashTagInfo.getIdx() > 0 && hashTagInfo.getName() != null && !hashTagInfo.getName().isEmpty()) {
                    this.hashTags.add(hashTagInfo);
                }
            }
        }
    }
}
