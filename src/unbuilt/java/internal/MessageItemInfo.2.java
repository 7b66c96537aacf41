package internal;

import com.soldeno.lysn.ItemInfo;
import com.soldeno.lysn.domains.BubbleMessageInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageItemInfo extends ItemInfo implements Serializable {
    // Control-flow counters that pick the branch taken at each step.
    private static int flowState = 1;
    private static int flowStateNext;
    private static char[] encodedChars;
    private static byte[] shortDecodeTable;
    private static byte[] longDecodeTable;
    public static final int STRING_TABLE_KEY;
    public static final int STRING_TABLE_SEED;

    public boolean isMetaDataHide() {
        int i = flowStateNext + 11;
        flowState = i % 128;
        Map<String, Object> metaDataMap;
        if (i % 2 == 0) {
            metaDataMap = getMetaDataMap("common");
            ((MessageItemInfo) null).superHashCode();
        } else {
            metaDataMap = getMetaDataMap("common");
        }
        boolean isContainsKey = metaDataMap == null ? false : metaDataMap.containsKey("hide");
        if (!isContainsKey) {
            int i1 = flowState + 113;
            flowStateNext = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        return ValueUtils.toBoolean(metaDataMap.get("hide"));
    }

    public void setBubbleTalk(BubbleMessageInfo bubbleMessageInfo) {
        Map<String, Object> commonMetaDataMapOrMake;
        int i = flowStateNext + 35;
        flowState = i % 128;
        boolean hasBubbleTalk;
        if (i % 2 == 0) {
            commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
            boolean containsKey = commonMetaDataMapOrMake.containsKey("bubbleTalk");
            ((MessageItemInfo) null).superHashCode();
            hasBubbleTalk = containsKey;
        } else {
            commonMetaDataMapOrMake = getCommonMetaDataMapOrMake();
            hasBubbleTalk = commonMetaDataMapOrMake.containsKey("bubbleTalk");
        }
        Map hashMap;
        if (hasBubbleTalk) {
            hashMap = (Map) commonMetaDataMapOrMake.get("bubbleTalk");
            int i1 = flowStateNext + 117;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        } else {
            hashMap = new HashMap<>();
            commonMetaDataMapOrMake.put("bubbleTalk", hashMap);
        }
        if (bubbleMessageInfo != null) {
            MapUtils.merge(hashMap, bubbleMessageInfo.toMap());
            int i2 = flowState + 1;
            flowStateNext = i2 % 128;
            if (i2 % 2 != 0) {
                ((MessageItemInfo) null).superHashCode();
                return;
            }
            return;
        }
        commonMetaDataMapOrMake.remove("bubbleTalk");
    }

    public BubbleMessageInfo getBubbleTalk() {
        int i = flowState + 99;
        flowStateNext = i % 128;
        int i1 = i % 2;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = flowStateNext + 125;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                boolean containsKey = metaDataMap.containsKey("bubbleTalk");
                int zero = 75 / 0;
                if (!containsKey) {
                    return null;
                }
            } else if (!metaDataMap.containsKey("bubbleTalk")) {
                return null;
            }
            BubbleMessageInfo bubbleMessageInfo = new BubbleMessageInfo((Map) metaDataMap.get("bubbleTalk"));
            int i3 = flowStateNext + 73;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return bubbleMessageInfo;
        }
        return null;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{'9', 't', 't', 'l', 'k'};
    }

    public boolean isReadOnly() {
        int i = flowState + 3;
        flowStateNext = i % 128;
        int i1 = i % 2;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = flowState + 11;
            flowStateNext = i2 % 128;
            if (i2 % 2 != 0) {
                boolean containsKey = metaDataMap.containsKey("readOnly");
                int zero = 72 / 0;
                if (!containsKey) {
                    return false;
                }
            } else if (!metaDataMap.containsKey("readOnly")) {
                return false;
            }
            int i3 = flowStateNext + 25;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            boolean readOnly = ValueUtils.toBoolean(metaDataMap.get("readOnly"));
            int i5 = flowState + 67;
            flowStateNext = i5 % 128;
            if (i5 % 2 != 0) {
                int zero = 31 / 0;
                return readOnly;
            }
            return readOnly;
        }
        return false;
    }

    public void setBubbleFailedIdxList(List<Long> list) {
        int i = flowStateNext + 93;
        flowState = i % 128;
        String toJson;
        if (i % 2 != 0) {
            toJson = ((Gson) GsonManager.getInstance().getGson()).toJson(list);
            getCommonMetaDataMapOrMake().put("bubbleFailedIdxList", toJson);
        } else {
            toJson = ((Gson) GsonManager.getInstance().getGson()).toJson(list);
            getCommonMetaDataMapOrMake().put("bubbleFailedIdxList", toJson);
            ((MessageItemInfo) null).superHashCode();
        }
        int i1 = flowState + 53;
        flowStateNext = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public List<Long> getBubbleFailedIdxList() {
        int i = flowStateNext + 63;
        flowState = i % 128;
        int i1 = i % 2;
        Map<String, Object> metaDataMap = getMetaDataMap("common");
        if (metaDataMap != null) {
            int i2 = flowStateNext + 93;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                if (!metaDataMap.containsKey("bubbleFailedIdxList")) {
                    int i3 = flowStateNext + 35;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return null;
                }
            } else {
                boolean containsKey = metaDataMap.containsKey("bubbleFailedIdxList");
                int zero = 30 / 0;
                if (!containsKey) {
                    int i3 = flowStateNext + 35;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return null;
                }
            }
            String str = (String) metaDataMap.get("bubbleFailedIdxList");
            try {
                Type type = new TypeToken<List<Long>>() {
                }.getType();
                return (List) ((Gson) GsonManager.getInstance().getGson()).fromJson(str, type);
            } catch (Exception e) {
                // Malformed JSON is treated as no list.
            }
        }
        return null;
    }

    // Rebuilds a string from a byte table by running differences.
    private static void decodeLongBytes(short s, short s1, int i, Object[] out) {
        int step = 99 - s1 * 2;
        byte[] table = longDecodeTable;
        int length = (s << 3) + 18;
        int current = 29 - i * 25;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        decode:
        {
            int readIndex;
            if (table == null) {
                int c = flowState + 19;
                flowStateNext = c % 128;
                int c2 = c % 2;
                readIndex = current;
            } else {
                position++;
                bytes[position] = (byte) step;
                if (position == last) {
                    break decode;
                }
                byte b = table[current];
                readIndex = current;
                current = step;
                step = b;
            }
            while (true) {
                readIndex++;
                current = current - step - 7;
                int c = flowStateNext + 35;
                flowState = c % 128;
                int c2 = c % 2;
                position++;
                bytes[position] = (byte) current;
                if (position == last) {
                    break;
                }
                step = table[readIndex];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Rebuilds a string from a byte table by running sums.
    private static void decodeShortBytes(int i, byte b, short s, Object[] out) {
        int c = flowState + 93;
        flowStateNext = c % 128;
        int c2 = c % 2;
        int length = 16 - s * 2;
        byte[] table = shortDecodeTable;
        int index = b * 15 + 4;
        int current = i + 105;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table != null) {
            position = -1;
        } else {
            int c3 = flowStateNext + 61;
            flowState = c3 % 128;
            int c4 = c3 % 2;
            position = -1;
            current = current + last + 2;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b1 = table[index];
            int c5 = flowState + 65;
            flowStateNext = c5 % 128;
            int c6 = c5 % 2;
            current = current + b1 + 2;
            index++;
        }
    }

    public void setTimeCapsule(String str, boolean z) {
        int i = flowStateNext + 103;
        flowState = i % 128;
        int i1 = i % 2;
    }

    public String getTimeCapsule() {
        int i = flowState + 81;
        flowStateNext = i % 128;
        if (i % 2 != 0) {
            int zero = 4 / 0;
        }
        int i3 = flowState + 19;
        flowStateNext = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    // Decodes a slice of encodedChars described by params: offset, length, shift, rotation.
    private static void decodeChars(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        String result;
        synchronized (StringDecoderState.LOCK) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] source = encodedChars;
            char[] chars = new char[i2];
            System.arraycopy(source, i, chars, 0, i2);
            if (bArr != null) {
                char[] decoded = new char[i2];
                StringDecoderState.index = 0;
                char c = '\u0000';
                while (StringDecoderState.index < i2) {
                    if (bArr[StringDecoderState.index] == 1) {
                        decoded[StringDecoderState.index] = (char) ((chars[StringDecoderState.index] << 1) + 1 - c);
                    } else {
                        decoded[StringDecoderState.index] = (char) ((chars[StringDecoderState.index] << 1) - c);
                    }
                    c = decoded[StringDecoderState.index];
                    StringDecoderState.index++;
                }
                chars = decoded;
            }
            if (i4 > 0) {
                char[] copy = new char[i2];
                System.arraycopy(chars, 0, copy, 0, i2);
                int i5 = i2 - i4;
                System.arraycopy(copy, 0, chars, i5, i4);
                System.arraycopy(copy, i4, chars, 0, i5);
            }
            if (z) {
                char[] reversed = new char[i2];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < i2) {
                    reversed[StringDecoderState.index] = chars[i2 - StringDecoderState.index - 1];
                    StringDecoderState.index++;
                }
                chars = reversed;
            }
            if (i3 > 0) {
                StringDecoderState.index = 0;
                while (StringDecoderState.index < i2) {
                    chars[StringDecoderState.index] = (char) (chars[StringDecoderState.index] - iArr[2]);
                    StringDecoderState.index++;
                }
            }
            result = new String(chars);
        }
        objArr[0] = result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
