package chat;

import com.soldeno.lysn.ItemInfo;
import com.soldeno.lysn.domains.AddressInfo;
import com.soldeno.lysn.domains.CombinationInfo;
import com.soldeno.lysn.domains.LiveInfo;
import com.soldeno.lysn.domains.UrlInfo;
import com.soldeno.lysn.domains.VoteMessageInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Chat message model whose extra data lives in the "common" metadata map under the keys
 * "combination", "urlInfo", "address", "voteInfo" and "live".
 */
public class ChatItemInfo extends ItemInfo implements Serializable {
    static final String CHAT_DATA_EXPIRED_MSGTYPE = "chatDataExpired";
    // Counters updated throughout; their parity picks between a normal path and a throwing one.
    private static int mediaItemCounter = 1;
    private static char[] encodedChars;
    /**
     * Both counters are static, so every instance and every call shares them. Each update takes
     * the result % 128, which keeps the stored values within 0..127.
     */
    private static int itemReceiverCounter;
    private String ckey;
    private String sender;
    private long idx;
    private String type;
    private String roomidx;
    private long refIdx;
    private long mediaTime;

    /**
     * Reads one entry of the "combination" sub-map. Returns null if there is no "common" map, no
     * "combination" entry, or no value for the key.
     */
    private String getCombinationInfoValue(String key) {
        Map metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            // With the starting value 1, the first call gives 1 + 43 = 44. That stores 44 and
            // takes the even branch.
            int i = mediaItemCounter + 43;
            itemReceiverCounter = i % 128;
            if (i % 2 == 0) {
                if (!metaDataMap.containsKey("combination")) {
                    return null;
                }
            } else {
                boolean containsKey = metaDataMap.containsKey("combination");
                int i2 = 84 / 0;
                if (!containsKey) {
                    return null;
                }
            }
            // The entry must be a Map. Any other stored type makes this cast throw
            // ClassCastException.
            Map map = (Map) metaDataMap.get("combination");
            if (map != null) {
                i = itemReceiverCounter + 85;
                mediaItemCounter = i % 128;
                if (i % 2 != 0) {
                    if (map.get(key) == null) {
                        return null;
                    }
                } else {
                    Object value = map.get(key);
                    ((ChatItemInfo) null).superHashCode();
                    if (value == null) {
                        return null;
                    }
                }
                i = itemReceiverCounter + 57;
                mediaItemCounter = i % 128;
                int i3 = i % 2;
                // toString() turns non-string values, such as numbers, into text, so callers
                // always get a String or null.
                return map.get(key).toString();
            }
        }
        return null;
    }

    /**
     * A null argument clears the combination data. A non-null one adds its values to the stored
     * map.
     */
    public void setCombinationInfo(CombinationInfo combinationInfo) {
        int i;

        Map commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        Map map;
        // An existing sub-map is reused in place, so values already stored stay attached to the
        // metadata.
        if (commonMetaDataMapOrMake.containsKey("combination")) {
            map = (Map) commonMetaDataMapOrMake.get("combination");
            i = itemReceiverCounter + 111;
            mediaItemCounter = i % 128;
            int i2 = i % 2;
        } else {
            map = new HashMap();
            commonMetaDataMapOrMake.put("combination", map);
        }

        if (combinationInfo != null) {
            i = itemReceiverCounter + 115;
            mediaItemCounter = i % 128;
            int i3 = i % 2;
            MapUtils.merge(map, combinationInfo.toMap());
        } else {
            // This runs even when the empty map was added just above, so the net result of null is
            // no "combination" key at all.
            commonMetaDataMapOrMake.remove("combination");
        }
    }

    /**
     * Returns null when there is no "common" map or it has no "urlInfo" entry. Otherwise a new
     * UrlInfo is built from the stored map on each call.
     */
    public UrlInfo getUrlInfo() {
        Map metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = itemReceiverCounter + 75;
            mediaItemCounter = i2 % 128;
            boolean containsKey;
            if (i2 % 2 != 0) {
                containsKey = metaDataMap.containsKey("urlInfo");
            } else {
                containsKey = metaDataMap.containsKey("urlInfo");
                ((ChatItemInfo) null).superHashCode();
            }

            if (containsKey) {
                return new UrlInfo((Map) metaDataMap.get("urlInfo"));
            }
        }

        int i = itemReceiverCounter + 113;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            ((ChatItemInfo) null).superHashCode();
        }
        return null;
    }

    /**
     * Same rules as setCombinationInfo, applied to the "urlInfo" key.
     */
    public void setUrlInfo(UrlInfo urlInfo) {
        Map map;
        int i;

        Map commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (commonMetaDataMapOrMake.containsKey("urlInfo")) {
            i = itemReceiverCounter + 41;
            mediaItemCounter = i % 128;
            if (i % 2 != 0) {
                map = (Map) commonMetaDataMapOrMake.get("urlInfo");
            } else {
                map = (Map) commonMetaDataMapOrMake.get("urlInfo");
                ((ChatItemInfo) null).superHashCode();
            }
            i = itemReceiverCounter + 59;
            mediaItemCounter = i % 128;
            int i2 = i % 2;
        } else {
            map = new HashMap();
            commonMetaDataMapOrMake.put("urlInfo", map);
        }

        if (urlInfo != null) {
            MapUtils.merge(map, urlInfo.toMap());
        } else {
            commonMetaDataMapOrMake.remove("urlInfo");
        }
    }

    /**
     * Returns null unless the "common" map exists and holds "address". The stored value must be a
     * Map.
     */
    public AddressInfo getAddressInfo() {
        Map metaDataMap;
        int i = mediaItemCounter + 73;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            metaDataMap = getMetaDataMap("common");
            int i2 = 43 / 0;
        } else {
            metaDataMap = getMetaDataMap("common");
        }

        if (metaDataMap != null && metaDataMap.containsKey("address")) {
            AddressInfo addressInfo = new AddressInfo((Map) metaDataMap.get("address"));
            int i2 = mediaItemCounter + 9;
            itemReceiverCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((ChatItemInfo) null).superHashCode();
            }
            return addressInfo;
        }
        i = itemReceiverCounter + 77;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            ((ChatItemInfo) null).superHashCode();
        }
        return null;
    }

    /**
     * Returns null both when the "common" map is missing and when it has no "voteInfo" entry, so
     * callers cannot tell the two cases apart.
     */
    public VoteMessageInfo getVoteInfo() {
        int i = mediaItemCounter + 113;
        itemReceiverCounter = i % 128;
        int i1 = i % 2;

        Map metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = itemReceiverCounter + 81;
            mediaItemCounter = i2 % 128;
            i2 %= 2;
            if (metaDataMap.containsKey("voteInfo")) {
                return new VoteMessageInfo((Map) metaDataMap.get("voteInfo"));
            }
            return null;
        }
        return null;
    }

    /**
     * Builds a new LiveInfo from the "live" entry on each call, or returns null when the entry or
     * the "common" map is absent.
     */
    public LiveInfo getLiveInfo() {
        int i = mediaItemCounter + 69;
        itemReceiverCounter = i % 128;
        Map metaDataMap;
        if (i % 2 != 0) {
            metaDataMap = getMetaDataMap("common");
            int i3 = 66 / 0;
            if (metaDataMap == null) {
                return null;
            }
        } else {
            metaDataMap = getMetaDataMap("common");
            if (metaDataMap == null) {
                return null;
            }
        }

        if (metaDataMap.containsKey("live")) {
            LiveInfo liveInfo = new LiveInfo((Map) metaDataMap.get("live"));
            int i2 = mediaItemCounter + 15;
            itemReceiverCounter = i2 % 128;
            i2 %= 2;
            return liveInfo;
        }
        return null;
    }

    /**
     * Same rules as setCombinationInfo, applied to the "live" key.
     */
    public void setLiveInfo(LiveInfo liveInfo) {
        Map map;
        int i;

        Map commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (!commonMetaDataMapOrMake.containsKey("live")) {
            map = new HashMap();
            commonMetaDataMapOrMake.put("live", map);
        } else {
            map = (Map) commonMetaDataMapOrMake.get("live");
        }

        if (liveInfo != null) {
            i = mediaItemCounter + 85;
            itemReceiverCounter = i % 128;
            int i2 = i % 2;
            MapUtils.merge(map, liveInfo.toMap());
        } else {
            commonMetaDataMapOrMake.remove("live");
            i = itemReceiverCounter + 59;
            mediaItemCounter = i % 128;
            int i3 = i % 2;
        }
    }

    public long getRefIdx() {
        int i = itemReceiverCounter + 41;
        mediaItemCounter = i % 128;
        i %= 2;
        long j = this.refIdx;
        i = itemReceiverCounter + 35;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = ((Object[]) null).length;
        }
        return j;
    }

    public void setRefIdx(long j) {
        int i = itemReceiverCounter + 79;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            this.refIdx = j;
            i = ((Object[]) null).length;
        } else {
            this.refIdx = j;
        }

        i = mediaItemCounter + 33;
        itemReceiverCounter = i % 128;
        int i2 = i % 2;
    }

    public long getMediaTime() {
        int i = itemReceiverCounter + 119;
        mediaItemCounter = i % 128;
        i %= 2;
        long j = this.mediaTime;
        i = mediaItemCounter + 89;
        itemReceiverCounter = i % 128;
        i %= 2;
        return j;
    }

    public void setMediaTime(long j) {
        int i = mediaItemCounter + 3;
        itemReceiverCounter = i % 128;
        int i2 = i % 2;
        this.mediaTime = j;
        i = itemReceiverCounter + 37;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            int i3 = 5 / 0;
        }
    }

    /**
     * This overloads equals and does not override equals(Object). Collections and any caller
     * holding an Object reference use the inherited equals instead.
     */
    public boolean equals(ChatItemInfo newDataModel) {
        int i;
        // A null argument is never equal.
        if (newDataModel == null) {
            i = itemReceiverCounter + 63;
            mediaItemCounter = i % 128;
            int i2 = i % 2;
            i = itemReceiverCounter + 21;
            mediaItemCounter = i % 128;
            if (i % 2 == 0) {
                ((ChatItemInfo) null).superHashCode();
                return false;
            }
            return false;
        }

        // Rule one: two expired placeholders match when their idx values are equal. The type is
        // read through getType() on the other item but from the field on this one.
        if (CHAT_DATA_EXPIRED_MSGTYPE.equals(newDataModel.getType())) {
            i = itemReceiverCounter + 101;
            mediaItemCounter = i % 128;
            i %= 2;
            if (CHAT_DATA_EXPIRED_MSGTYPE.equals(this.type)) {
                i = mediaItemCounter + 121;
                itemReceiverCounter = i % 128;
                i %= 2;
                // If the idx values differ, the check falls through to the sender/ckey/roomidx
                // rule rather than returning false.
                if (newDataModel.getIdx() == this.idx) {
                    return true;
                }
            }
        }

        String sender = this.sender;
        if (sender != null) {
            i = mediaItemCounter + 63;
            itemReceiverCounter = i % 128;
            i %= 2;
            // Rule two: sender, ckey and roomidx must all be non-null on this item and equal to
            // the other item's values. A null on this side always gives false, while a null on the
            // other side just fails the equals call.
            if (this.ckey != null && this.roomidx != null && sender.equals(newDataModel.getSender())
                    && this.ckey.equals(newDataModel.getCkey()) && this.roomidx.equals(newDataModel.getRoomIdx())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of these getters returns one "combination" value by key, or null under the same
     * conditions as getCombinationInfoValue.
     */
    public String getContractIconUrl() {
        int i = mediaItemCounter + 7;
        itemReceiverCounter = i % 128;
        String combinationInfoValue = getCombinationInfoValue("contractIconUrl");
        if (i % 2 != 0) {
            int i2 = ((Object[]) null).length;
        }
        return combinationInfoValue;
    }

    public String getContractText() {
        int i = mediaItemCounter + 23;
        itemReceiverCounter = i % 128;
        int i2 = i % 2;
        String combinationInfoValue = getCombinationInfoValue("contractText");
        i = itemReceiverCounter + 115;
        mediaItemCounter = i % 128;
        i2 = i % 2;
        return combinationInfoValue;
    }

    public String getImageLinkUrl() {
        int i = itemReceiverCounter + 37;
        mediaItemCounter = i % 128;
        if (i % 2 != 0) {
            return getCombinationInfoValue("imageLinkUrl");
        }
        String combinationInfoValue = getCombinationInfoValue("imageLinkUrl");
        ((ChatItemInfo) null).superHashCode();
        return combinationInfoValue;
    }

    public String getSenderImageLinkUrl() {
        String combinationInfoValue;
        int i = mediaItemCounter + 109;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            combinationInfoValue = getCombinationInfoValue("senderImageLinkUrl");
            int i1 = 67 / 0;
            return combinationInfoValue;
        } else {
            return getCombinationInfoValue("senderImageLinkUrl");
        }
    }

    public String getSettingText() {
        int i = itemReceiverCounter + 37;
        mediaItemCounter = i % 128;
        int i2 = i % 2;
        String combinationInfoValue = getCombinationInfoValue("settingText");
        i = mediaItemCounter + 25;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            ((ChatItemInfo) null).superHashCode();
        }
        return combinationInfoValue;
    }

    public String getSenderSettingText() {
        int i = mediaItemCounter + 73;
        itemReceiverCounter = i % 128;
        int i2 = i % 2;
        String combinationInfoValue = getCombinationInfoValue("senderSettingText");
        i = mediaItemCounter + 15;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            ((ChatItemInfo) null).superHashCode();
        }
        return combinationInfoValue;
    }

    public String getSettingUrl() {
        int i = itemReceiverCounter + 21;
        mediaItemCounter = i % 128;
        if (i % 2 != 0) {
            return getCombinationInfoValue("settingUrl");
        }
        String combinationInfoValue = getCombinationInfoValue("settingUrl");
        ((ChatItemInfo) null).superHashCode();
        return combinationInfoValue;
    }

    public String getSenderSettingUrl() {
        int i = mediaItemCounter + 23;
        itemReceiverCounter = i % 128;
        i %= 2;
        String combinationInfoValue = getCombinationInfoValue("senderSettingUrl");
        i = mediaItemCounter + 85;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 42 / 0;
        }
        return combinationInfoValue;
    }
}
