package talk;
import com.soldeno.lysn.ItemInfo;
import com.soldeno.lysn.domains.TalkMetaData;
import com.soldeno.lysn.domains.TranslateInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A talk item whose extra metadata is a list of maps, each tagged by its "os" key (for example
 * "android" or "common").
 */
public class TalkItemInfo extends ItemInfo implements Serializable {
    // Counters stepped on every accessor; their parity picks the branch taken.
    private static int mediaItemSlot = 1;
    private static int itemReceiverSlot = 0;
    long localObjectSize;
    long localThumbnailSize;
    /**
     * Stays null until a setter or getCommonMetaDataMapOrMake first writes to it, so readers must
     * handle null.
     */
    private ArrayList<Map<String, Object>> metaDataList;
    private long redbellidx = 0;

    private long reply_idx = 0;

    public String getSenderText() {
        int i = itemReceiverSlot + 77;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("senderText");
        if (i % 2 == 0) {
            int crash = 34 / 0;
        }
        int i2 = itemReceiverSlot + 13;
        mediaItemSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getTitleText() {
        int i = itemReceiverSlot + 111;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("titleText");
        int i2 = mediaItemSlot + 27;
        itemReceiverSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getSenderTitleText() {
        int i = itemReceiverSlot + 31;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("senderTitleText");
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = mediaItemSlot + 103;
        itemReceiverSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return combinationInfoValue;
    }

    public String getSenderThumbUrl() {
        int i = itemReceiverSlot + 91;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("senderThumbUrl");
        int i2 = mediaItemSlot + 121;
        itemReceiverSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getUpperTitleText() {
        int i = mediaItemSlot + 21;
        itemReceiverSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperTitleText");
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return combinationInfoValue;
    }

    public String getUpperSenderTitleText() {
        int i = mediaItemSlot + 41;
        itemReceiverSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperSenderTitleText");
        int i2 = itemReceiverSlot + 33;
        mediaItemSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getUpperText() {
        int i = mediaItemSlot + 77;
        itemReceiverSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperText");
        int i2 = mediaItemSlot + 19;
        itemReceiverSlot = i2 % 128;
        return combinationInfoValue;
    }

    public String getUpperSenderText() {
        int i = itemReceiverSlot + 105;
        mediaItemSlot = i % 128;
        String combinationInfoValue = getCombinationInfoValue("upperSenderText");
        if (i % 2 == 0) {
            ((TalkItemInfo) null).superHashCode();
        }
        return combinationInfoValue;
    }

    public long getLocalObjectSize() {
        int i = mediaItemSlot + 105;
        itemReceiverSlot = i % 128;
        long size = this.localObjectSize;
        if (i % 2 != 0) {
            ((TalkItemInfo) null).superHashCode();
        }
        int i2 = mediaItemSlot + 23;
        itemReceiverSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return size;
    }

    public void setLocalObjectSize(long localObjectSize) {
        int i = itemReceiverSlot + 107;
        mediaItemSlot = i % 128;
        this.localObjectSize = localObjectSize;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = itemReceiverSlot + 91;
        mediaItemSlot = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((TalkItemInfo) null).superHashCode();
    }

    public long getLocalThumbnailSize() {
        int i = mediaItemSlot + 117;
        itemReceiverSlot = i % 128;
        long size = this.localThumbnailSize;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return size;
    }

    public void setLocalThumbnailSize(long localThumbnailSize) {
        int i = mediaItemSlot + 23;
        itemReceiverSlot = i % 128;
        if (i % 2 == 0) {
            this.localThumbnailSize = localThumbnailSize;
        } else {
            this.localThumbnailSize = localThumbnailSize;
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Wraps the stored "android" entry in a new TalkMetaData. Returns null when there is no such
     * entry.
     */
    public TalkMetaData getAndroidMetaData() {
        int i = itemReceiverSlot + 39;
        mediaItemSlot = i % 128;
        Map<String, Object> metaDataMap = getMetaDataMap("android");
        if (metaDataMap != null) {
            TalkMetaData talkMetaData = new TalkMetaData(metaDataMap);
            int i2 = mediaItemSlot + 5;
            itemReceiverSlot = i2 % 128;
            if (i2 % 2 == 0) {
                return talkMetaData;
            }
            ((TalkItemInfo) null).superHashCode();
            return talkMetaData;
        }
        return null;
    }

    /**
     * Returns the first entry whose "os" value, as a string, equals os. Returns null if the list
     * is null, os is null or nothing matches. The map returned is the stored one, so changes to it
     * change this item.
     */
    private Map<String, Object> getMetaDataMap(String os) {
        int i = mediaItemSlot + 73;
        itemReceiverSlot = i % 128;
        ArrayList<Map<String, Object>> metaDataList = this.metaDataList;
        if (i % 2 != 0) {
            ((TalkItemInfo) null).superHashCode();
        }
        if (metaDataList == null) {
            return null;
        }
        if (os != null) {
            Iterator<Map<String, Object>> it = metaDataList.iterator();
            while (it.hasNext()) {
                int i2 = itemReceiverSlot + 19;
                mediaItemSlot = i2 % 128;
                Map<String, Object> map = it.next();
                // Entries without an "os" key are skipped rather than matched.
                if (map.get("os") != null) {
                    int i3 = mediaItemSlot + 93;
                    itemReceiverSlot = i3 % 128;
                    boolean matches = os.equals(map.get("os").toString());
                    if (i3 % 2 != 0) {
                        int crash = 36 / 0;
                    }
                    if (matches) {
                        return map;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates the list and a "common" entry only when they are missing, so repeated calls return
     * the same map. If several "common" entries exist, the earliest one is used.
     */
    private Map<String, Object> getCommonMetaDataMapOrMake() {
        if (this.metaDataList == null) {
            this.metaDataList = new ArrayList<>();
            int i = itemReceiverSlot + 5;
            mediaItemSlot = i % 128;
        }
        Iterator<Map<String, Object>> it = this.metaDataList.iterator();
        while (it.hasNext()) {
            int i = mediaItemSlot + 15;
            itemReceiverSlot = i % 128;
            Map<String, Object> next = it.next();
            if (next.get("os") != null && "common".equals(next.get("os").toString())) {
                int i2 = mediaItemSlot + 45;
                itemReceiverSlot = i2 % 128;
                return next;
            }
        }
        // A new "common" entry is added at the end, after any OS entries already present.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("os", "common");
        this.metaDataList.add(hashMap);
        return hashMap;
    }

    /**
     * Appends four new entries and never replaces old ones. Calling it twice leaves duplicates,
     * and getMetaDataMap keeps returning the earlier entry for each OS.
     */
    public void setOsMetaDataItem(String buttonText, String executeUrl, String installUrl) {
        int i = mediaItemSlot + 17;
        itemReceiverSlot = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (this.metaDataList == null) {
            this.metaDataList = new ArrayList<>();
        }
        this.metaDataList.addAll(getOsMetaDataItem(buttonText, executeUrl, installUrl));
        int i2 = mediaItemSlot + 63;
        itemReceiverSlot = i2 % 128;
    }

    /**
     * Builds one map each for android, ios, mac and win, all holding the same button text and
     * URLs. A list is returned even when every argument is null.
     */
    public static ArrayList<Map<String, Object>> getOsMetaDataItem(String buttonText, String executeUrl, String installUrl) {
        ArrayList<Map<String, Object>> arrayList = new ArrayList<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("os", "android");
        hashMap.put("buttonText", buttonText);
        hashMap.put("executeUrl", executeUrl);
        hashMap.put("installUrl", installUrl);
        // Each OS gets its own copy before its "os" is changed. Sharing one map would leave all
        // four entries tagged "win".
        Map<String, Object> hashMap2 = new HashMap<>(hashMap);
        hashMap2.put("os", "ios");
        Map<String, Object> hashMap3 = new HashMap<>(hashMap);
        hashMap3.put("os", "mac");
        Map<String, Object> hashMap4 = new HashMap<>(hashMap);
        hashMap4.put("os", "win");
        arrayList.add(hashMap);
        arrayList.add(hashMap2);
        arrayList.add(hashMap3);
        arrayList.add(hashMap4);
        int i = mediaItemSlot + 83;
        itemReceiverSlot = i % 128;
        return arrayList;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was ever set.
     */
    public ArrayList<Map<String, Object>> getMetaDataList() {
        int i = itemReceiverSlot + 93;
        mediaItemSlot = i % 128;
        ArrayList<Map<String, Object>> arrayList = this.metaDataList;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return arrayList;
    }

    public long getRedbellidx() {
        int i = mediaItemSlot + 61;
        itemReceiverSlot = i % 128;
        long idx = this.redbellidx;
        if (i % 2 != 0) {
            ((TalkItemInfo) null).superHashCode();
        }
        return idx;
    }

    public void setRedbellidx(long redbellidx) {
        int i = mediaItemSlot + 115;
        itemReceiverSlot = i % 128;
        this.redbellidx = redbellidx;
        if (i % 2 != 0) {
            ((TalkItemInfo) null).superHashCode();
        }
        int i2 = mediaItemSlot + 7;
        itemReceiverSlot = i2 % 128;
    }

    public long getReply_idx() {
        int i = itemReceiverSlot + 71;
        mediaItemSlot = i % 128;
        long idx = this.reply_idx;
        int i2 = mediaItemSlot + 49;
        itemReceiverSlot = i2 % 128;
        return idx;
    }

    public void setReply_idx(long reply_idx) {
        int i = itemReceiverSlot + 49;
        mediaItemSlot = i % 128;
        this.reply_idx = reply_idx;
        if (i % 2 == 0) {
            int crash = 7 / 0;
        }
    }

    /**
     * A non-null value is merged into any translateInfo map already stored, not swapped in for it.
     * A null value removes the key.
     */
    public void setTranslateInfo(TranslateInfo translateInfo) {
        int i = itemReceiverSlot + 45;
        mediaItemSlot = i % 128;
        // This always leaves a "common" entry in the list, even when translateInfo is null and the
        // key is removed again.
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        Map hashMap;
        if (!commonMetaDataMapOrMake.containsKey("translateInfo")) {
            hashMap = new HashMap();
            commonMetaDataMapOrMake.put("translateInfo", hashMap);
        } else {
            int i2 = itemReceiverSlot + 69;
            mediaItemSlot = i2 % 128;
            // The stored value is cast to a Map. A value of another type under this key fails
            // here.
            hashMap = (Map) commonMetaDataMapOrMake.get("translateInfo");
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        if (translateInfo != null) {
            int i2 = itemReceiverSlot + 99;
            mediaItemSlot = i2 % 128;
            MapMerger.merge(hashMap, translateInfo.toMap());
            return;
        }
        // Only the key is removed. The "common" entry stays in the list, possibly holding nothing
        // but "os".
        commonMetaDataMapOrMake.remove("translateInfo");
    }

    /**
     * Reads through getMetaDataMap, so unlike the setter it never creates the list or a "common"
     * entry. Returns null when either one is missing.
     */
    public TranslateInfo getTranslateInfo() {
        int i = mediaItemSlot + 91;
        itemReceiverSlot = i % 128;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap == null || !metaDataMap.containsKey("translateInfo")) {
            int i2 = mediaItemSlot + 9;
            itemReceiverSlot = i2 % 128;
            return null;
        }
        // The result is built from the stored map each call, so later setTranslateInfo merges show
        // up in the next read.
        TranslateInfo translateInfo = new TranslateInfo((Map) metaDataMap.get("translateInfo"));
        int i2 = mediaItemSlot + 3;
        itemReceiverSlot = i2 % 128;
        return translateInfo;
    }

}
