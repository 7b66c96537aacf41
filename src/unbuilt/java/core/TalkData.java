package core;

import com.soldeno.lysn.domains.CombinationInfo;
import com.soldeno.lysn.domains.MediaInfo;
import com.soldeno.lysn.file.FileInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TalkData extends com.soldeno.lysn.ItemInfo implements Serializable {
    // Counters for opaque branch guards; a guarded branch throws when it is taken.
    private static int guardState = 1;
    private static int guardStep = 0;
    Map<String, Object> announceData;
    /**
     * A nested TalkData, written out together with this one when serialized.
     */
    TalkData announceTalk;
    private String mVer;
    private String receiver;
    private int metaFlag;
    private boolean isRocketAnimationExecuted;
    private boolean isUploadProgressing;
    private int progressPercentage;
    private boolean isCanceled;
    ArrayList<VCard> vCardList;

    public void setMetaFlag(int flag) {
        try {
            guardState = (guardStep + 35) % 128;
            try {
                this.metaFlag = flag;
                guardState = (guardStep + 33) % 128;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public boolean isUploadProgressing() {
        guardStep = (guardState + 101) % 128;
        boolean info;
        try {
            info = this.isUploadProgressing;
            guardState = (guardStep + 7) % 128;
            if (guardState % 2 == 0) {
                ((TalkData) null).superHashCode();
            }
            return info;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setUploadProgressing(boolean flag) {
        guardState = (guardStep + 51) % 128;
        if (guardState % 2 == 0) {
            this.isUploadProgressing = flag;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            try {
                this.isUploadProgressing = flag;
            } catch (Exception e) {
                throw e;
            }
        }
        guardState = (guardStep + 81) % 128;
    }

    public int getProgressPercentage() {
        guardState = (guardStep + 67) % 128;
        if (guardState % 2 != 0) {
            try {
                return this.progressPercentage;
            } catch (Exception e) {
                throw e;
            }
        }
        int i = this.progressPercentage;
        ((TalkData) null).superHashCode();
        return i;
    }

    public void setProgressPercentage(int percentage) {
        guardState = (guardStep + 99) % 128;
        this.progressPercentage = percentage;
        guardStep = (guardState + 19) % 128;
    }

    public boolean isCanceled() {
        guardStep = (guardState + 1) % 128;
        boolean canceled = this.isCanceled;
        guardStep = (guardState + 5) % 128;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        guardStep = (guardState + 125) % 128;
        boolean info = guardStep % 2 != 0;
        this.isCanceled = canceled;
        if (info) {
            ((TalkData) null).superHashCode();
        }
        guardStep = (guardState + 71) % 128;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * setChanged runs before the superclass call, so every call counts as a change without the
     * caller marking one first.
     */
    @Override
    public void notifyObservers(Object arg) {
        guardState = (guardStep + 45) % 128;
        int info = guardState % 2;
        setChanged();
        super.notifyObservers(arg);
        guardStep = (guardState + 43) % 128;
    }

    public void setAnnounceTalk(TalkData talkChatData) {
        guardState = (guardStep + 107) % 128;
        int info = guardState % 2;
        this.announceTalk = talkChatData;
        guardState = (guardStep + 25) % 128;
        if (guardState % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public TalkData getAnnounceTalk() {
        guardStep = (guardState + 85) % 128;
        TalkData announceTalk = this.announceTalk;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        guardStep = (guardState + 59) % 128;
        return announceTalk;
    }

    public void setAnnounceData(Map<String, Object> map) {
        try {
            guardState = (guardStep + 11) % 128;
            if (guardState % 2 == 0) {
                this.announceData = map;
                int i1 = 77 / 0;
            } else {
                this.announceData = map;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public Map<String, Object> getAnnounceData() {
        guardStep = (guardState + 123) % 128;
        Map<String, Object> map = this.announceData;
        guardStep = (guardState + 31) % 128;
        return map;
    }

    public boolean isRocketAnimationExecuted() {
        boolean z = false;
        guardStep = (guardState + 111) % 128;
        if (guardStep % 2 != 0) {
            z = this.isRocketAnimationExecuted;
            int i1 = 37 / 0;
        } else {
            z = this.isRocketAnimationExecuted;
        }
        return z;
    }

    public void setRocketAnimationExecuted(boolean animationExecuted) {
        int i = (guardStep + 45) % 128;
        guardState = i;
        int info = i % 2;
        this.isRocketAnimationExecuted = animationExecuted;
        guardStep = (guardState + 19) % 128;
    }

    public String getTalkVersion() {
        String str;
        guardState = (guardStep + 39) % 128;
        if (guardState % 2 == 0) {
            str = this.mVer;
            int i = 65 / 0;
        } else {
            str = this.mVer;
        }
        guardStep = (guardState + 19) % 128;
        return str;
    }

    public void setTalkVersion(String ver) {
        guardState = (guardStep + 101) % 128;
        if (guardState % 2 == 0) {
            this.mVer = ver;
            ((TalkData) null).superHashCode();
            return;
        }
        this.mVer = ver;
    }

    public String getReceiver() {
        String str;
        guardStep = (guardState + 7) % 128;
        if (guardStep % 2 != 0) {
            str = this.receiver;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            try {
                str = this.receiver;
            } catch (Exception e) {
                throw e;
            }
        }
        guardState = (guardStep + 57) % 128;
        if (guardState % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    public void setReceiver(String receiver) {
        guardState = (guardStep + 3) % 128;
        if (guardState % 2 == 0) {
            this.receiver = receiver;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            try {
                this.receiver = receiver;
            } catch (Exception e) {
                throw e;
            }
        }
        guardStep = (guardState + 93) % 128;
    }

    /**
     * Returns null when the "common" map or its "vcard" key is absent. The value goes through
     * toString, so a non-string entry comes back as its text form.
     */
    public String getVCard() {
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardState = (guardStep + 3) % 128;
            if (metaDataMap.containsKey("vcard")) {
                guardStep = (guardState + 63) % 128;
                String str = metaDataMap.get("vcard").toString();
                guardState = (guardStep + 73) % 128;
                return str;
            }
        }
        return null;
    }

    /**
     * A null argument removes the key rather than storing null. The common map is created if
     * needed, even when only removing.
     */
    public void setVCard(String str) {
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (str != null) {
            guardState = (guardStep + 23) % 128;
            commonMetaDataMapOrMake.put("vcard", str);
            guardStep = (guardState + 119) % 128;
        } else {
            commonMetaDataMapOrMake.remove("vcard");
        }
        // Drops the parsed list so the next getVCardList parses the new text instead of returning
        // the old cards.
        this.vCardList = null;
        guardState = (guardStep + 37) % 128;
        if (guardState % 2 == 0) {
            ((TalkData) null).superHashCode();
        }
    }

    /**
     * Parses once and then returns the cached list. With no stored vCard it returns the field as
     * is, which setVCard has already reset to null.
     */
    public ArrayList<VCard> getVCardList() {
        guardStep = (guardState + 95) % 128;
        if (guardStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        } else if (this.vCardList != null) {
            return this.vCardList;
        }
        String vCard = getVCard();
        if (vCard != null) {
            this.vCardList = new VCardParser().parse(vCard);
            guardState = (guardStep + 67) % 128;
        }
        return this.vCardList;
    }

    /**
     * Builds a new FileInfo on every call from the "fileInfo" entry, which must be a Map, or the
     * cast fails. Returns null when the common map or the key is absent.
     */
    public FileInfo getFileInfo() {
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardState = (guardStep + 85) % 128;
            if (guardState % 2 == 0) {
                boolean containsKey = metaDataMap.containsKey("fileInfo");
                int i1 = 64 / 0;
                if (!containsKey) {
                    return null;
                }
            } else if (!metaDataMap.containsKey("fileInfo")) {
                return null;
            }
            FileInfo fileInfo = new FileInfo((Map) metaDataMap.get("fileInfo"));
            guardStep = (guardState + 3) % 128;
            if (guardStep % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return fileInfo;
        }
        return null;
    }

    /**
     * The entry is fetched or created before the null check, so a null argument creates it and
     * then removes it, leaving no "fileInfo" key at all.
     */
    public void setFileBoxMetaData(FileInfo fileInfo) {
        guardStep = (guardState + 81) % 128;
        Map map;
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (commonMetaDataMapOrMake.containsKey("fileInfo")) {
            guardState = (guardStep + 73) % 128;
            map = (Map) commonMetaDataMapOrMake.get("fileInfo");
            guardStep = (guardState + 1) % 128;
        } else {
            map = new HashMap<>();
            commonMetaDataMapOrMake.put("fileInfo", map);
        }
        if (fileInfo == null) {
            commonMetaDataMapOrMake.remove("fileInfo");
            return;
        }
        // Merges into the map already stored instead of putting a fresh one in its place.
        MapMerger.merge(map, fileInfo.toMap());
        guardStep = (guardState + 35) % 128;
    }

    /**
     * Same pattern under "media": null removes the entry, otherwise the values are merged into the
     * one already stored.
     */
    public void setMediaInfo(MediaInfo mediaInfo) {
        guardState = (guardStep + 69) % 128;
        Map map;
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        if (commonMetaDataMapOrMake.containsKey("media")) {
            map = (Map) commonMetaDataMapOrMake.get("media");
        } else {
            map = new HashMap<>();
            commonMetaDataMapOrMake.put("media", map);
        }
        if (mediaInfo != null) {
            guardState = (guardStep + 97) % 128;
            if (guardState % 2 == 0) {
                MapMerger.merge(map, mediaInfo.toMap());
                int i3 = 41 / 0;
                return;
            }
            MapMerger.merge(map, mediaInfo.toMap());
            return;
        }
        commonMetaDataMapOrMake.remove("media");
    }

    /**
     * Returns a new MediaInfo per call from the "media" entry, which must be a Map. Returns null
     * when the common map or the key is absent.
     */
    public MediaInfo getMediaInfo() {
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardStep = (guardState + 93) % 128;
            if (metaDataMap.containsKey("media")) {
                return new MediaInfo((Map) metaDataMap.get("media"));
            }
        }
        guardStep = (guardState + 61) % 128;
        return null;
    }

    /**
     * Returns a new CombinationInfo per call from the "combination" entry, which must be a Map.
     * Returns null when the common map or the key is absent.
     */
    public CombinationInfo getCombinationInfo() {
        guardStep = (guardState + 79) % 128;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            guardState = (guardStep + 93) % 128;
            if (metaDataMap.containsKey("combination")) {
                return new CombinationInfo((Map) metaDataMap.get("combination"));
            }
        }
        return null;
    }
}
