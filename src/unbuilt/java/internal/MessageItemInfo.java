package internal;

import android.content.Context;
import android.os.SystemClock;

import com.soldeno.lysn.domains.AddressInfo;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageItemInfo extends com.soldeno.lysn.ItemInfo implements Serializable {
    // Obfuscation counters: sequenceA stays odd and sequenceB even, so the branches that
    // throw on the other parity are never taken.
    private static int sequenceA = 1;
    private static int sequenceB;
    private static char[] charTable;
    private static byte[] MediaBrowserCompat$CustomActionResultReceiver;
    public static final int write;
    private static byte[] stringSeeds;
    public static final int IconCompatParcelizer;
    private String contentText;
    private String contentPath;
    private String emoticonId;
    private int metaFlag;
    private String metaData;
    private String ckey;
    private ArrayList<Map<String, Object>> metaDataList;
    private long pungclick;

    public String getAddress() {
        AddressInfo addressInfo;
        String address;
        addressInfo = getAddressInfo();
        // Returns null when no address info is set rather than failing; the lat and lng getters
        // follow the same rule.
        if (addressInfo != null) {

            // Every counter update adds an odd constant to the other counter modulo 128, e.g. (0 +
            // 7) % 128 = 7, which keeps the parity fixed. An even constant here or anywhere else
            // would flip it and let the throwing branches run.
            sequenceA = (sequenceB + 7) % 128;
            address = addressInfo.getAddress();
            sequenceA = (sequenceB + 3) % 128;

            return address;
        }
        address = null;
        sequenceB = (sequenceA + 37) % 128;
        return address;
    }

    public String getAddressLat() {
        AddressInfo addressInfo;
        String addressLat;
        sequenceB = (sequenceA + 15) % 128;
        addressInfo = getAddressInfo();
        if (addressInfo == null) {

            sequenceA = (sequenceB + 41) % 128;
            addressLat = null;

        } else {

            sequenceA = (sequenceB + 77) % 128;
            addressLat = addressInfo.getAddressLat();
        }
        return addressLat;
    }

    public String getAddressLng() {
        String addressLng;
        AddressInfo addressInfo;
        sequenceB = (sequenceA + 17) % 128;
        addressInfo = getAddressInfo();
        if (sequenceB % 2 != 0) {
            ((MessageItemInfo) null).superHashCode();
        }

        if ((addressInfo != null)) {

            sequenceA = (sequenceB + 61) % 128;

            addressLng = addressInfo.getAddressLng();
            if (sequenceA % 2 == 0) {
                int trap = 73 / 0;
            }

        } else {
            addressLng = null;
            sequenceB = (sequenceA + 59) % 128;
        }
        return addressLng;
    }

    public void setAddressInfo(String address, String addressLat, String addressLng) {
        Map hashMap;
        sequenceB = (sequenceA + 125) % 128;
        Map<String, Object> commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
        // The "address" entry is created on first use and reused afterwards. An existing value
        // under that key must be a Map or the cast throws ClassCastException.
        if (!commonMetaDataMapOrMake.containsKey("address")) {
            hashMap = new HashMap();
            commonMetaDataMapOrMake.put("address", hashMap);

        } else {

            sequenceB = (sequenceA + 7) % 128;
            hashMap = (Map) commonMetaDataMapOrMake.get("address");
            if (sequenceB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        MapMerger.merge(hashMap, new AddressInfo(address, addressLat, addressLng).toMap());

        sequenceB = (sequenceA + 3) % 128;
        if (sequenceB % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    public String getContentText() {
        String text;
        sequenceA = (sequenceB + 109) % 128;
        if ((sequenceA % 2 == 0)) {
            text = this.contentText;
            int trap = 70 / 0;
        } else {

            text = this.contentText;
        }

        return text;
    }

    public void setContentText(String contentText) {
        sequenceB = (sequenceA + 47) % 128;
        this.contentText = contentText;

        sequenceB = (sequenceA + 105) % 128;
        if (sequenceB % 2 != 0) {
            ((MessageItemInfo) null).superHashCode();
        }
    }

    public String getContentPath() {
        String path;
        sequenceA = (sequenceB + 29) % 128;
        if ((sequenceA % 2 == 0)) {
            path = this.contentPath;
            int length = ((Object[]) null).length;
        } else {
            path = this.contentPath;

        }
        return path;
    }

    public void setContentPath(String contentPath) {
        sequenceA = (sequenceB + 25) % 128;
        if ((sequenceA % 2 == 0)) {

            this.contentPath = contentPath;
            int length = ((Object[]) null).length;
        } else {
            this.contentPath = contentPath;

        }
        sequenceA = (sequenceB + 71) % 128;

    }

    public String getMetaData() {
        String data;
        sequenceB = (sequenceA + 81) % 128;
        data = this.metaData;

        sequenceA = (sequenceB + 73) % 128;
        if (sequenceA % 2 == 0) {
            ((MessageItemInfo) null).superHashCode();
        }

        return data;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
        // A null string also clears the parsed list, so the two fields never disagree on being
        // absent.
        if ((metaData == null)) {

            sequenceB = (sequenceA + 41) % 128;
            this.metaDataList = null;

            sequenceB = (sequenceA + 87) % 128;
            if (sequenceB % 2 != 0) {
                ((MessageItemInfo) null).superHashCode();
            }

            return;
        }
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise drop. This lets Gson build maps inside the list instead of untyped objects.
        Type type = new TypeToken<ArrayList<Map<String, Object>>>() {
        }.getType();
        try {
            // metaData is assigned before parsing, so it always holds the latest string passed in.
            this.metaDataList = (ArrayList) ((Gson) JsonProvider.getInstance().getGson()).fromJson(metaData, type);
        } catch (JsonSyntaxException | JsonIOException e) {
        }
    }

    public String getCkey() {
        sequenceB = (sequenceA + 99) % 128;
        String key = this.ckey;

        sequenceB = (sequenceA + 51) % 128;
        if (sequenceB % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return key;
    }

    public void setPungclick(long pungclick) {
        sequenceB = (sequenceA + 3) % 128;
        try {
            this.pungclick = pungclick;
        } catch (Exception e) {
            throw e;
        }

        sequenceA = (sequenceB + 49) % 128;
        if (sequenceA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public long getPungclick() {
        try {
            // Integrity check through reflectively resolved helper classes; a result stored
            // less than 2031 ms ago is reused.
            sequenceB = (sequenceA + 101) % 128;
            Object checker = null;
            boolean cached = false;
            // The timestamp and the stored checker live in static fields of the resolved class, so
            // the cached result is shared by every instance, not kept per message.
            long checkedAt = ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                    .getField("IconCompatParcelizer").getLong(null);
            if (sequenceB % 2 != 0) {
                ((MessageItemInfo) null).superHashCode();
            }
            // A timestamp of -1 means nothing is stored yet. For example, a result stored at 10000
            // ms elapsed is reused through 12031 ms. elapsedRealtime counts from boot, so
            // wall-clock changes do not stretch or cut this window.
            if (checkedAt != -1L && checkedAt + 2031L >= SystemClock.elapsedRealtime()) {
                sequenceB = (sequenceA + 39) % 128;
                checker = ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                if (sequenceB % 2 != 0) {
                    int trap = 38 / 0;
                }
                cached = true;
            }

            // On a miss, a Context is obtained reflectively from a class and method whose names
            // are decoded at run time. The application context is used so the stored checker does
            // not hold a shorter-lived one.
            if (!cached) {
                byte classSeed = (byte) -stringSeeds[8];
                Object[] className = new Object[1];
                decodeString(classSeed, classSeed, classSeed, className);
                Class<?> contextHolder = Class.forName((String) className[0]);
                byte methodSeed = (byte) (stringSeeds[8] + 1);
                Object[] methodName = new Object[1];
                decodeString(methodSeed, methodSeed, methodSeed, methodName);
                Context context = (Context) contextHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    sequenceA = (sequenceB + 37) % 128;
                    context = context.getApplicationContext();
                    if (sequenceA % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                // Without a Context no check runs and the cache is left as it was; the field is
                // still returned.
                if (context == null) {
                    return this.pungclick;
                }
                sequenceB = (sequenceA + 33) % 128;

                int hash;
                try {
                    byte hashClassSeed = (byte) -MediaBrowserCompat$CustomActionResultReceiver[5];
                    Object[] hashClassName = new Object[1];
                    write(hashClassSeed, hashClassSeed, (byte) (hashClassSeed - 1), hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte hashMethodSeed = (byte) (MediaBrowserCompat$CustomActionResultReceiver[5] + 1);
                    Object[] hashMethodName = new Object[1];
                    write(hashMethodSeed, hashMethodSeed, (byte) hashMethodSeed, hashMethodName);
                    // The hash is taken over this instance and passed with the context to build a
                    // fresh checker. The checker is then stored before the timestamp.
                    hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                } catch (Throwable t) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception; a failure with
                    // no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                try {
                    checker = ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                            .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, context, hash);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                ((Class) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("IconCompatParcelizer").set(null, SystemClock.elapsedRealtime());
            }

            // Two int values are read from the checker. If they differ, an event carrying both
            // values and the code 4 is dispatched.
            int defaultRatingStyle;
            try {
                defaultRatingStyle = (Integer) ((Class) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("IconCompatParcelizer").invoke(checker);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int defaultWindowId;
            try {
                defaultWindowId = (Integer) ((Class) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("write").invoke(checker);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (defaultWindowId != defaultRatingStyle) {
                ValueChangeEvent valueChangeEvent = new ValueChangeEvent(defaultWindowId, defaultRatingStyle, 4);
                EventDispatcher.dispatch(valueChangeEvent);

                sequenceA = (sequenceB + 85) % 128;
            }
            // The field is returned unchanged whether or not the two values matched.
            return this.pungclick;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getEmoticonId() {
        sequenceA = (sequenceB + 59) % 128;
        String id = this.emoticonId;

        sequenceA = (sequenceB + 11) % 128;

        return id;
    }

    public void setEmoticonId(String emoticonId) {
        sequenceB = (sequenceA + 111) % 128;
        this.emoticonId = emoticonId;
        try {
            sequenceA = (sequenceB + 91) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    public int getMetaFlag() {
        int flag;
        sequenceA = (sequenceB + 81) % 128;
        if ((sequenceA % 2 == 0)) {
            flag = this.metaFlag;
            int length = ((Object[]) null).length;
        } else {
            flag = this.metaFlag;

        }
        sequenceB = (sequenceA + 101) % 128;
        if (sequenceB % 2 != 0) {
            ((MessageItemInfo) null).superHashCode();
        }

        return flag;
    }
}
