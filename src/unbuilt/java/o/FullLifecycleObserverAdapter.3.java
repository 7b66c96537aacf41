package o;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder for a room item's fields: room name, users, sender, time, URLs, a vCard
 * list, sticker and animation icons, and two long indexes. Every accessor also advances the two
 * static counters, so calling a getter is never free of side effects.
 */
public class FullLifecycleObserverAdapter extends com.soldeno.lysn.ItemInfo
        implements Serializable {
    // Counters stepped on every accessor call; some parities deliberately raise exceptions.
    private static int mediaItemCounter = 1;
    /**
     * Starts at 0, while mediaItemCounter starts at 1. Both are static, so all instances and
     * threads share and advance them together.
     */
    private static int itemReceiverCounter;
    private String roomname;
    private String users;
    private String url;


    private String sender;
    private String time;


    private String listener;
    private String thumburl;
    /**
     * Package-private and read only through getVCardList() in this class; the contact getters use
     * just the first entry.
     */
    ArrayList<VCardItem> vCardList;
    /**
     * Defaults to 0.0f until setImageRate is called.
     */
    private float imagerate;
    private String type;
    private int pung;
    private String sticon;
    private String anicon;
    /**
     * didx and delidx default to 0, so their getters return 0 for an item where the setters were
     * never called.
     */
    private long didx;
    private long delidx;

    public String getType() {

        // Each step adds a constant and keeps the result modulo 128, so both counters stay within
        // 0..127. For example, itemReceiverCounter 100 plus 81 gives 181, stored as 53. The
        // largest intermediate sum is 127 + 125 = 252, so nothing overflows.
        int i = itemReceiverCounter + 81;
        mediaItemCounter = i % 128;
        String str = this.type;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = mediaItemCounter + 47;
        itemReceiverCounter = i2 % 128;
        return str;
    }

    public String getThumbUrl() {

        int i = mediaItemCounter + 33;
        itemReceiverCounter = i % 128;
        String str = this.thumburl;
        int i3 = itemReceiverCounter + 53;
        mediaItemCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    public void setDelIdx(long j) {
        int i = itemReceiverCounter + 35;
        mediaItemCounter = i % 128;
        this.delidx = j;
        int i3 = itemReceiverCounter + 83;
        mediaItemCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 91 / 0;
        }
    }

    public long getDIdx() {
        int i = itemReceiverCounter + 69;
        mediaItemCounter = i % 128;
        long j = 0;
        if (!(i % 2 != 0)) {
            j = this.didx;
            Object obj = null;
            obj.hashCode();
        } else {
            j = this.didx;
        }
        int i2 = mediaItemCounter + 11;
        itemReceiverCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return j;
        }
        Object obj2 = null;
        obj2.hashCode();
        return j;
    }

    public void setDIdx(long j) {
        int i = itemReceiverCounter + 111;
        mediaItemCounter = i % 128;
        // Any long is stored as given, including 0 or a negative value; nothing is checked.
        this.didx = j;
        int i2 = itemReceiverCounter + 63;
        mediaItemCounter = i2 % 128;
    }

    public long getDelIdx() {
        int i = mediaItemCounter + 101;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            return this.delidx;
        }
        long j = this.delidx;
        int i2 = 61 / 0;
        return j;
    }

    public int getPung() {
        int i = mediaItemCounter + 29;
        itemReceiverCounter = i % 128;
        int i2 = this.pung;
        int i3 = mediaItemCounter + 63;
        itemReceiverCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return i2;
        }
        Object obj2 = null;
        obj2.hashCode();
        return i2;
    }

    public float getImageRate() {
        float f;
        int i = mediaItemCounter + 1;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            f = this.imagerate;
        } else {
            f = this.imagerate;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = itemReceiverCounter + 25;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return f;
        }
        int i3 = 4 / 0;
        return f;
    }

    public String getListener() {
        String str;
        int i = itemReceiverCounter + 49;
        mediaItemCounter = i % 128;
        if (!(i % 2 == 0)) {
            str = this.listener;
        } else {
            str = this.listener;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = mediaItemCounter + 99;
        itemReceiverCounter = i2 % 128;
        return str;
    }

    public void setListener(String str) {
        int i = itemReceiverCounter + 15;
        mediaItemCounter = i % 128;
        this.listener = str;
        int i2 = itemReceiverCounter + 125;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public void setPung(int i) {
        int i2 = itemReceiverCounter + 95;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.pung = i;
            Object obj = null;
            obj.hashCode();
            return;
        }
        this.pung = i;
    }

    /**
     * The same value is stored on both branches; only the counter update depends on the parity.
     */
    public void setSticon(String str) {
        int i = itemReceiverCounter + 121;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            this.sticon = str;
            Object obj = null;
            obj.hashCode();
        } else {
            this.sticon = str;
        }
        int i2 = mediaItemCounter + 23;
        itemReceiverCounter = i2 % 128;
    }

    public String getAnicon() {
        String str;
        int i = mediaItemCounter + 111;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            str = this.anicon;
            Object obj = null;
            obj.hashCode();
        } else {
            str = this.anicon;
        }
        int i2 = mediaItemCounter + 53;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return str;
    }

    public void setAnicon(String str) {
        int i = itemReceiverCounter + 109;
        mediaItemCounter = i % 128;
        this.anicon = str;
        int i2 = mediaItemCounter + 29;
        itemReceiverCounter = i2 % 128;
    }

    public String getSticon() {
        String str;
        int i = mediaItemCounter + 61;
        itemReceiverCounter = i % 128;
        if (i % 2 != 0) {
            str = this.sticon;
            int i3 = 8 / 0;
        } else {
            str = this.sticon;
        }
        int i2 = mediaItemCounter + 93;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return str;
    }

    public void setSender(String str) {
        int i = mediaItemCounter + 87;
        itemReceiverCounter = i % 128;
        this.sender = str;
        int i2 = mediaItemCounter + 63;
        itemReceiverCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public void setUrl(String str) {
        int i = itemReceiverCounter + 9;
        mediaItemCounter = i % 128;
        // Both branches assign the same field, so the stored url never depends on the counter
        // value.
        if (i % 2 == 0) {
            this.url = str;
        } else {
            this.url = str;
        }
        int i2 = mediaItemCounter + 59;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 51 / 0;
        }
    }

    public String getUrl() {
        int i = mediaItemCounter + 115;
        itemReceiverCounter = i % 128;
        String str = null;
        if (i % 2 == 0) {
            str = this.url;
        } else {
            str = this.url;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = mediaItemCounter + 53;
        itemReceiverCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return str;
        }
        int i3 = 2 / 0;
        return str;
    }

    public void setThumbUrl(String str) {
        int i = itemReceiverCounter + 109;
        mediaItemCounter = i % 128;
        if (i % 2 == 0) {
            this.thumburl = str;
            Object obj = null;
            obj.hashCode();
        } else {
            this.thumburl = str;
        }
        int i2 = mediaItemCounter + 69;
        itemReceiverCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public void setImageRate(float f) {
        int i = mediaItemCounter + 111;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            this.imagerate = f;
            return;
        }
        this.imagerate = f;
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Returns null rather than an empty string when there is no list, the list is empty, the first
     * card has no read name, or that name is empty, so callers need only a null check.
     */
    public String getContactName() {
        String str;
        int i = mediaItemCounter + 123;
        itemReceiverCounter = i % 128;
        if (!(i % 2 != 0)) {
            if (getVCardList() == null) {
                return null;
            }
        } else {
            ArrayList<VCardItem> list = getVCardList();
            int i1 = 14 / 0;
            if (list == null) {
                return null;
            }
        }
        // The size check has to come before get(0); on an empty list get(0) would throw
        // IndexOutOfBoundsException instead of yielding null.
        if (getVCardList().size() <= 0) {
            return null;
        }
        int i2 = itemReceiverCounter + 29;
        mediaItemCounter = i2 % 128;
        // Only the first card in the list is consulted; names in later cards are never returned.
        VCardName read = getVCardList().get(0).read;
        if (read == null) {
            return null;
        }
        str = read.name;
        if (str.isEmpty()) {
            return null;
        }
        return str;
    }

    /**
     * Returns the first value of the first card, or null when the list is null or empty.
     */
    public String getContactPhone() {
        String str = null;
        int i = itemReceiverCounter + 63;
        mediaItemCounter = i % 128;
        boolean hasList;
        if (i % 2 != 0) {
            hasList = getVCardList() != null;
        } else {
            ArrayList<VCardItem> list = getVCardList();
            Object obj = null;
            obj.hashCode();
            hasList = list != null;
        }
        // The && short-circuits, so a null list never reaches size() or get(0).
        if (hasList && getVCardList().size() > 0) {
            // Whatever getValue(0) returns, including null, is passed through unchanged.
            str = getVCardList().get(0).getValue(0);
            int i2 = mediaItemCounter + 11;
            itemReceiverCounter = i2 % 128;
            return str;
        }
        int i3 = itemReceiverCounter + 75;
        mediaItemCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        int i4 = 78 / 0;
        return str;
    }

    public void setUsers(String str) {
        int i = mediaItemCounter + 51;
        itemReceiverCounter = i % 128;
        this.users = str;
        int i2 = itemReceiverCounter + 35;
        mediaItemCounter = i2 % 128;
    }

    public String getUsers() {
        String str;
        int i = mediaItemCounter + 125;
        itemReceiverCounter = i % 128;
        if (i % 2 == 0) {
            str = this.users;
        } else {
            str = this.users;
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    public void setRoomname(String str) {
        int i = mediaItemCounter + 109;
        itemReceiverCounter = i % 128;
        this.roomname = str;
        int i2 = itemReceiverCounter + 17;
        mediaItemCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 65 / 0;
    }

    public String getRoomname() {
        int i = mediaItemCounter + 45;
        itemReceiverCounter = i % 128;
        String str = null;
        if (!(i % 2 != 0)) {
            str = this.roomname;
        } else {
            str = this.roomname;
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    public String getSender() {
        int i = mediaItemCounter + 45;
        itemReceiverCounter = i % 128;
        String str = this.sender;
        int i2 = itemReceiverCounter + 95;
        mediaItemCounter = i2 % 128;
        return str;
    }

    public void setTime(String str) {
        int i = itemReceiverCounter + 29;
        mediaItemCounter = i % 128;
        this.time = str;
        int i2 = itemReceiverCounter + 93;
        mediaItemCounter = i2 % 128;
    }

    public String getTime() {
        int i = itemReceiverCounter + 99;
        mediaItemCounter = i % 128;
        String str = this.time;
        int i2 = itemReceiverCounter + 87;
        mediaItemCounter = i2 % 128;
        return str;
    }
}
