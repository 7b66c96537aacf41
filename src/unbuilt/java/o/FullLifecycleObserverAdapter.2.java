package o;

import com.soldeno.lysn.ItemInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Chat item model. chatToMap turns it into a map that holds only the fields that have been set.
 */
public class FullLifecycleObserverAdapter extends ItemInfo implements Serializable {
    // Counters that drive the opaque branch checks in the accessors below
    private static int mediaItemSeed = 1;
    private static char[] read;
    private static byte[] resultBuffer;
    public static final int write;
    public static final int IconCompatParcelizer;
    private static int itemReceiverSeed;
    private String anicon;
    private String ckey;
    private String emoticonId;
    private String listener;
    private String localPath;
    private String mVer;
    private String metaData;
    private String receiver;
    private long redbellidx;
    private String roomidx;
    private String roomname;
    private String sender;
    private String sticon;
    private String text;
    private String thumbLocalPath;
    private String thumburl;
    private String type;
    private String url;
    private String users;
    int container;
    private long idx;
    private long delidx;
    private String c_hash;
    private int pung;
    private long lastidx;
    private float imagerate;
    private int metaFlag;
    private long sendTime;
    private boolean failed;
    private ArrayList<Map<String, Object>> metaDataList;
    private long mediaTime;
    private long reply_idx;

    /**
     * Builds the outgoing map. A key is left out while its field holds its unset marker. That
     * marker is null for strings, -1 for idx, lastidx, pung, imagerate, metaFlag and reply_idx,
     * and 0 for mediaTime and redbellidx. This map also sets metaData as a side effect when
     * metaDataList is present.
     */
    public Map<String, Object> chatToMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.idx != -1) {
            map.put("idx", Long.valueOf(this.idx));
            int i = mediaItemSeed + 77;
            itemReceiverSeed = i % 128;
            int i2 = i % 2;
        }
        if (this.type != null) {
            map.put("type", this.type);
        }
        if (this.ckey != null) {
            map.put("ckey", this.ckey);
        }
        if (this.roomidx != null) {
            int i5 = itemReceiverSeed + 77;
            mediaItemSeed = i5 % 128;
            if (i5 % 2 == 0) {
                map.put("roomidx", this.roomidx);
                int i = 11 / 0;
            } else {
                map.put("roomidx", this.roomidx);
            }
        }
        if (this.lastidx != -1) {
            map.put("lastidx", Long.valueOf(this.lastidx));
        }
        if (this.text != null) {
            map.put("text", this.text);
        }
        // Only a strictly positive delidx is sent. Zero and negative values are both left out.
        if (this.delidx > 0) {
            int i6 = mediaItemSeed + 65;
            itemReceiverSeed = i6 % 128;
            if (i6 % 2 != 0) {
                map.put("delidx", Long.valueOf(this.delidx));
                int i = 61 / 0;
            } else {
                map.put("delidx", Long.valueOf(this.delidx));
            }
        }
        if (this.sticon != null) {
            int i7 = mediaItemSeed + 119;
            itemReceiverSeed = i7 % 128;
            if ((i7 % 2 != 0 ? 'Y' : '^') != 'Y') {
                map.put("sticon", this.sticon);
            } else {
                map.put("sticon", this.sticon);
                throw null;
            }
        }
        if (this.anicon != null) {
            map.put("anicon", this.anicon);
        }
        if (this.sender != null) {
            map.put("sender", this.sender);
            int i8 = itemReceiverSeed + 109;
            mediaItemSeed = i8 % 128;
            int i9 = i8 % 2;
        }
        if (this.listener != null) {
            map.put("listener", this.listener);
        }
        // pung goes in as its decimal text rather than as a number. For example, 3 is stored as
        // "3".
        if (this.pung != -1) {
            map.put("pung", String.valueOf(this.pung));
        }
        if (this.url != null) {
            map.put("url", this.url);
        }
        if (this.thumburl != null) {
            map.put("thumburl", this.thumburl);
        }
        if (this.users != null) {
            // The comma list becomes a String array. "a,b" gives ["a", "b"] and trailing empty
            // entries are dropped, but an empty users string still yields one empty element.
            String[] split = this.users.split(",");
            // The map key is decoded at runtime
            int[] is = {0, 5, 0, 1};
            byte[] bs = {1, 0, 0, 0, 1};
            Object[] result = new Object[1];
            write(false, is, bs, result);
            // The value is the array itself, not the original comma-separated string.
            map.put(((String) result[0]).intern(), split);
        }
        if (this.roomname != null) {
            map.put("roomname", this.roomname);
        }
        // This is an exact float compare against -1.0f. Any other value is sent, and NaN is too,
        // because NaN never equals -1.0f.
        if (this.imagerate != -1.0f) {
            int i10 = itemReceiverSeed + 111;
            mediaItemSeed = i10 % 128;
            if (i10 % 2 == 0) {
                map.put("imagerate", Float.valueOf(this.imagerate));
                ((FullLifecycleObserverAdapter) null).superHashCode();
            } else {
                map.put("imagerate", Float.valueOf(this.imagerate));
            }
        }
        if (this.emoticonId != null) {
            map.put("emoticonId", this.emoticonId);
        }
        // Only -1 keeps metaFlag out of the map. Zero and all other values are sent.
        if ((this.metaFlag != -1 ? '?' : '\\') != '\\') {
            int i11 = mediaItemSeed + 123;
            itemReceiverSeed = i11 % 128;
            if (i11 % 2 != 0) {
                map.put("metaFlag", Integer.valueOf(this.metaFlag));
                throw null;
            }
            map.put("metaFlag", Integer.valueOf(this.metaFlag));
        }
        if (this.mVer != null) {
            map.put("mVer", this.mVer);
        }
        if (this.receiver != null) {
            map.put("receiver", this.receiver);
        }
        // When metaDataList is present it wins over metaData. It is copied into a new list and
        // written as JSON into the metaData field, which overwrites whatever was stored there
        // before. If Gson raises JsonParseException, metaData keeps its previous value.
        if (this.metaDataList != null) {
            try {
                ArrayList list = new ArrayList<>(this.metaDataList);
                this.metaData = ((Gson) GsonProvider.getInstance().getGson()).toJson(list);
            } catch (JsonParseException e) {
            }
        }
        // This must run after the serialization block above, so the map carries the JSON just
        // produced rather than a stale value.
        if (this.metaData != null) {
            map.put("metaData", this.metaData);
        }
        // Any nonzero mediaTime is sent, negative values included.
        if ((this.mediaTime != 0 ? '!' : 15) == '!') {
            map.put("mediaTime", Long.valueOf(this.mediaTime));
        }
        if (this.c_hash != null) {
            map.put("c_hash", this.c_hash);
        }
        // Any nonzero redbellidx is sent, negative values included.
        if (this.redbellidx != 0) {
            int i14 = mediaItemSeed + 63;
            itemReceiverSeed = i14 % 128;
            if (i14 % 2 != 0) {
                map.put("redbellidx", Long.valueOf(this.redbellidx));
                throw null;
            }
            map.put("redbellidx", Long.valueOf(this.redbellidx));
        }
        // A reply_idx of 0 is still sent. Only -1 marks it as unset.
        if (this.reply_idx != -1) {
            map.put("reply_idx", Long.valueOf(this.reply_idx));
        }
        return map;
    }

    /**
     * The accessors below each step the shared counters before and after touching their field. The
     * value read or stored does not depend on the counter arithmetic.
     */
    public int getContainer() {
        try {
            int i = itemReceiverSeed + 23;
            mediaItemSeed = i % 128;
            int container = this.container;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = mediaItemSeed + 109;
            itemReceiverSeed = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 27 / 0;
            }
            return container;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setContainer(int container) {
        try {
            int i = mediaItemSeed + 97;
            itemReceiverSeed = i % 128;
            int i2 = i % 2;
            this.container = container;
            int i3 = itemReceiverSeed + 5;
            mediaItemSeed = i3 % 128;
            if ((i3 % 2 == 0 ? '^' : 'T') == '^') {
                throw null;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the id that chatToMap sends as "idx" unless it is -1.
     */
    public long getIdx() {
        int i = mediaItemSeed + 35;
        itemReceiverSeed = i % 128;
        int i2 = i % 2;
        long idx = this.idx;
        int i3 = mediaItemSeed + 11;
        itemReceiverSeed = i3 % 128;
        if ((i3 % 2 != 0 ? '@' : 'D') == 'D') {
            return idx;
        }
        int i4 = 56 / 0;
        return idx;
    }

    public String getC_hash() {
        int i = itemReceiverSeed + 17;
        mediaItemSeed = i % 128;
        if ((i % 2 == 0 ? '\b' : 'P') != 'P') {
            String hash = this.c_hash;
            ((FullLifecycleObserverAdapter) null).superHashCode();
            return hash;
        }
        return this.c_hash;
    }

    /**
     * Stores the value sent as "c_hash". Passing null keeps that key out of chatToMap.
     */
    public void setC_hash(String c_hash) {
        int i = itemReceiverSeed + 57;
        mediaItemSeed = i % 128;
        this.c_hash = c_hash;
        if (i % 2 == 0) {
            int i1 = 54 / 0;
        }
        int i2 = mediaItemSeed + 31;
        itemReceiverSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads the text field, which chatToMap sends under the "text" key.
     */
    public String getMessage() {
        int i = mediaItemSeed + 37;
        itemReceiverSeed = i % 128;
        int i1 = i % 2;
        String text = this.text;
        int i2 = mediaItemSeed + 77;
        itemReceiverSeed = i2 % 128;
        int i3 = i2 % 2;
        return text;
    }

    public String getRoomIdx() {
        int i = mediaItemSeed + 97;
        itemReceiverSeed = i % 128;
        String roomIdx = this.roomidx;
        if (i % 2 != 0) {
            int i1 = 92 / 0;
        }
        return roomIdx;
    }

    /**
     * Local file path. This field is never added to the map built by chatToMap.
     */
    public String getLocalPath() {
        try {
            int i = mediaItemSeed + 99;
            itemReceiverSeed = i % 128;
            String path = this.localPath;
            if ((i % 2 == 0 ? '1' : '(') != '1') {
                ((FullLifecycleObserverAdapter) null).superHashCode();
            }
            int i2 = mediaItemSeed + 125;
            itemReceiverSeed = i2 % 128;
            if ((i2 % 2 == 0 ? '\\' : '=') != '=') {
                return path;
            }
            int length = ((Object[]) null).length;
            return path;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setLocalPath(String localPath) {
        try {
            int i = itemReceiverSeed + 77;
            mediaItemSeed = i % 128;
            int i2 = i % 2;
            this.localPath = localPath;
            int i3 = itemReceiverSeed + 51;
            mediaItemSeed = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            ((FullLifecycleObserverAdapter) null).superHashCode();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Local thumbnail path. It is never added to the map built by chatToMap, unlike the remote
     * thumburl.
     */
    public String getThumbLocalPath() {
        int i = itemReceiverSeed + 81;
        mediaItemSeed = i % 128;
        if ((i % 2 == 0 ? 'X' : 31) != 31) {
            String path = this.thumbLocalPath;
            ((FullLifecycleObserverAdapter) null).superHashCode();
            return path;
        }
        return this.thumbLocalPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        int i = itemReceiverSeed + 59;
        mediaItemSeed = i % 128;
        if (i % 2 != 0) {
            this.thumbLocalPath = thumbLocalPath;
            return;
        }
        this.thumbLocalPath = thumbLocalPath;
        int i2 = 74 / 0;
    }

    /**
     * sendTime is kept on the object only. chatToMap never sends it.
     */
    public long getSendTime() {
        try {
            int i = mediaItemSeed + 79;
            itemReceiverSeed = i % 128;
            long time = this.sendTime;
            if (i % 2 != 0) {
                ((FullLifecycleObserverAdapter) null).superHashCode();
            }
            int i2 = mediaItemSeed + 97;
            itemReceiverSeed = i2 % 128;
            if (i2 % 2 == 0) {
                return time;
            }
            int length = ((Object[]) null).length;
            return time;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setSendTime(long sendTime) {
        try {
            int i = mediaItemSeed + 1;
            itemReceiverSeed = i % 128;
            this.sendTime = sendTime;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Setting -1 keeps "idx" out of chatToMap.
     */
    public void setIdx(long idx) {
        try {
            int i = mediaItemSeed + 27;
            itemReceiverSeed = i % 128;
            int i1 = i % 2;
            this.idx = idx;
            try {
                int i2 = mediaItemSeed + 117;
                itemReceiverSeed = i2 % 128;
                if ((i2 % 2 != 0 ? '\\' : 16) == 16) {
                    return;
                }
                ((FullLifecycleObserverAdapter) null).superHashCode();
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Passing null keeps "ckey" out of chatToMap.
     */
    public void setCkey(String ckey) {
        int i = mediaItemSeed + 7;
        itemReceiverSeed = i % 128;
        int i2 = i % 2;
        try {
            this.ckey = ckey;
            int i3 = mediaItemSeed + 89;
            itemReceiverSeed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Writes the same text field that getMessage reads and that chatToMap sends as "text".
     */
    public void setMessage(String message) {
        try {
            int i = itemReceiverSeed + 27;
            mediaItemSeed = i % 128;
            int i2 = i % 2;
            this.text = message;
            int i3 = mediaItemSeed + 69;
            itemReceiverSeed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Passing null keeps "roomidx" out of chatToMap.
     */
    public void setRoomIdx(String roomIdx) {
        int i = itemReceiverSeed + 13;
        mediaItemSeed = i % 128;
        int i2 = i % 2;
        this.roomidx = roomIdx;
        int i3 = mediaItemSeed + 11;
        itemReceiverSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Passing null keeps "type" out of chatToMap.
     */
    public void setType(String type) {
        int i = mediaItemSeed + 35;
        itemReceiverSeed = i % 128;
        if ((i % 2 != 0 ? '\t' : '\'') == '\'') {
            this.type = type;
            return;
        }
        this.type = type;
        ((FullLifecycleObserverAdapter) null).superHashCode();
    }

    /**
     * Setting -1 keeps "lastidx" out of chatToMap. Zero and other values are sent.
     */
    public void setLastIdx(long lastIdx) {
        int i = itemReceiverSeed + 95;
        mediaItemSeed = i % 128;
        if ((i % 2 == 0 ? (char) 21 : 'C') != 21) {
            this.lastidx = lastIdx;
        } else {
            this.lastidx = lastIdx;
            ((FullLifecycleObserverAdapter) null).superHashCode();
        }
        int i2 = itemReceiverSeed + 21;
        mediaItemSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public long getLastIdx() {
        int i = itemReceiverSeed + 47;
        mediaItemSeed = i % 128;
        int i2 = i % 2;
        long lastIdx = this.lastidx;
        int i3 = mediaItemSeed + 37;
        itemReceiverSeed = i3 % 128;
        int i4 = i3 % 2;
        return lastIdx;
    }

    /**
     * failed is state on the object only. chatToMap never sends it.
     */
    public boolean getFailed() {
        try {
            int i = mediaItemSeed + 35;
            itemReceiverSeed = i % 128;
            boolean failed = this.failed;
            if (i % 2 != 0) {
                int i2 = 64 / 0;
            }
            int i3 = itemReceiverSeed + 117;
            mediaItemSeed = i3 % 128;
            int i4 = i3 % 2;
            return failed;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setFailed(boolean failed) {
        int i = mediaItemSeed + 53;
        itemReceiverSeed = i % 128;
        if ((i % 2 != 0 ? (char) 28 : 'Z') != 28) {
            this.failed = failed;
        } else {
            this.failed = failed;
            ((FullLifecycleObserverAdapter) null).superHashCode();
        }
        int i2 = mediaItemSeed + 81;
        itemReceiverSeed = i2 % 128;
        int i3 = i2 % 2;
    }
}
