package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Keep;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import support.CipherState;
import support.ContextProvider;

/**
 * Holds per-user settings in one SharedPreferences file; most values are stored as Gson JSON
 * strings, and a missing context makes loads return null or false and saves do nothing.
 */
public class ManageSetting {
    private static byte xorKey;
    private static ManageSetting instance;
    private static int counter;
    private static long seed;
    private static int[] keys;
    private static byte[] data;
    public static final int ARTIST_LIMIT;
    private static HashMap<String, HashMap<String, String>> foldStateCache;
    private static int sequence;
    private String artistKey;
    private String tagName;

    /**
     * Every key below shares this one file, so keys must stay distinct across all methods.
     */
    private static final String prevFileName = "bubblesports";

    private static final String KEY_POSTING_SERVICE_POLICY_AGREE = "POSTING_SERVICE_POLICY_AGREE";
    public static boolean hasPostingPolicyAgreed(Context context) {
        // The parity of this sum picks both the file mode and the default. For example, sequence 0
        // gives i 23, which is odd, so mode is 1 and a missing key reads as true; an even i gives
        // mode 0 and a default of false.
        int i = sequence + 23;
        counter = i % 128;
        int mode;
        if (i % 2 != 0) {
            mode = 1;
        } else {
            mode = 0;
        }
        return context.getSharedPreferences(prevFileName, mode).getBoolean(KEY_POSTING_SERVICE_POLICY_AGREE, mode != 0);
    }

    private final String FRIENDS_TAB_TAG_FOLD_STATE = "friends_tab_tag_fold_state";
    public final boolean readFoldState(Context context, int tagSq) {
        int t = counter + 113;
        sequence = t % 128;
        if (context != null)
        {
            boolean foldState = false;
            SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
            // The whole fold map lives under one key; Gson turns the JSON object's string keys
            // back into Integer tag numbers.
            Map<Integer, Boolean> map = new Gson().fromJson(sp.getString(FRIENDS_TAB_TAG_FOLD_STATE, null), new TypeToken<Map<Integer, Boolean>>() {}.getType());
            if (map != null)
            {
                t = counter + 53;
                sequence = t % 128;
                Boolean state = map.get(tagSq);
                if (state != null)
                {
                    t = sequence + 13;
                    counter = t % 128;
                    foldState = state;
                    if (t % 2 != 0)
                    {
                        ((ManageSetting) null).superHashCode();
                    }
                }
            }
            t = counter + 51;
            sequence = t % 128;
            if (t % 2 == 0)
            {
                ((ManageSetting) null).superHashCode();
            }
            // False unless an entry for tagSq was stored.
            return foldState;
        }
        t = counter + 9;
        sequence = t % 128;
        // A null context reads as unfolded rather than failing.
        return false;
    }

    public final void saveFoldState(Context context, int tagSq, boolean state) {
        int t = sequence + 25;
        counter = t % 128;
        if (t % 2 != 0)
        {
            ((ManageSetting) null).superHashCode();
        }
        if (context == null)
        {
            t = counter + 7;
            sequence = t % 128;
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
        Gson gson = new Gson();
        // Read, change, write back: the entire map is re-serialized so other tags' states are
        // kept.
        Map<Integer, Boolean> map = gson.fromJson(sp.getString(FRIENDS_TAB_TAG_FOLD_STATE, null), new TypeToken<Map<Integer, Boolean>>() {}.getType());
        if (map == null)
        {
            map = new HashMap<>();
        }
        map.put(tagSq, state);
        // apply() updates memory at once and writes to disk in the background.
        sp.edit().putString(FRIENDS_TAB_TAG_FOLD_STATE, gson.toJson(map)).apply();
    }

    private static final String KEY_RECOMMEND_ARTIST_LIST = "recommend_bubble_artist_list";
    public final List<String> loadRecommendArtists(Context context)
    {
        int i = counter + 111;
        sequence = i % 128;
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
            Gson gson = new Gson();
            String jsonStr = sp.getString(KEY_RECOMMEND_ARTIST_LIST, null);
            // Gson returns null for a null string, so this is null when nothing was ever saved.
            List<String> list = gson.fromJson(jsonStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            return list;
        }
        i = sequence + 1;
        counter = i % 128;
        if (i % 2 != 0)
        {
            ((ManageSetting) null).superHashCode();
        }
        return null;
    }

    public static void saveRecommendArtists(List<String> list) {
        int i = sequence + 11;
        counter = i % 128;
        boolean available;
        if (i % 2 == 0)
        {
            available = ContextProvider.getContext() != null;
        }
        else
        {
            Context context = ContextProvider.getContext();
            int length = ((Object[]) null).length;
            available = context != null;
        }
        if (available)
        {
            Gson gson = new Gson();
            SharedPreferences sp = ContextProvider.getContext().getSharedPreferences(prevFileName, 0);
            // A null list is stored as the JSON text "null", which loads back as null.
            String serialized = gson.toJson(list);
            sp.edit().putString(KEY_RECOMMEND_ARTIST_LIST, serialized).apply();
            i = counter + 37;
            sequence = i % 128;
        }
        i = counter + 45;
        sequence = i % 128;
        if (i % 2 == 0)
        {
            ((ManageSetting) null).superHashCode();
        }
    }

    private static final String KEY_SUBSCRIBE_ARTIST_LIST = "subscribe_bubble_artist_list";
    public final List<String> loadSubscribedArtists(Context context) {
        int i = counter + 41;
        sequence = i % 128;
        if (i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        if (context == null)
        {
            i = sequence + 105;
            counter = i % 128;
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
        Gson gson = new Gson();
        String json = sp.getString(KEY_SUBSCRIBE_ARTIST_LIST, null);
        if (json != null)
        {
            // Null when never saved.
            return gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        }
        return null;
    }

    public static void saveSubscribedArtists(List<String> list) {
        if (ContextProvider.getContext() == null)
        {
            int i = counter + 99;
            sequence = i % 128;
            return;
        }
        Gson gson = new Gson();
        Context context = ContextProvider.getContext();
        SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
        String serialized = gson.toJson(list);
        SharedPreferences.Editor anchor = sp.edit();
        anchor.putString(KEY_SUBSCRIBE_ARTIST_LIST, serialized).apply();
        int i = counter + 89;
        sequence = i % 128;
    }

    private static final String KEY_ARTIST_STORE_MAP = "bubble_artist_store_map";
    public final String loadArtistStore(Context context, String accUserIdx) {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
            Gson gson = new Gson();
            String mapAsJson = sp.getString(KEY_ARTIST_STORE_MAP, null);
            if (mapAsJson != null)
            {
                // Map from account index to store value; one entry per account.
                Map<String, String> parsed = gson.fromJson(mapAsJson, new TypeToken<Map<String, String>>() {}.getType());
                // Null when this account has no entry.
                String store = parsed.get(accUserIdx);
                int i = sequence + 47;
                counter = i % 128;
                return store;
            }
            return null;
        }
        int i = counter + 93;
        sequence = i % 128;
        if (i % 2 == 0)
        {
            ((ManageSetting) null).superHashCode();
        }
        i = sequence + 101;
        counter = i % 128;
        if (i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Replaces the whole stored map rather than merging, so callers pass every account's entry; a
     * null map leaves the stored value unchanged.
     */
    public static void saveArtistStore(Map<String, String> map) {
        int i = sequence + 81;
        counter = i % 128;
        if (ContextProvider.getContext() == null || map == null)
        {
            return;
        }
        Gson gson = new Gson();
        SharedPreferences sp = ContextProvider.getContext().getSharedPreferences(prevFileName, 0);
        String serialized = gson.toJson(map);
        SharedPreferences.Editor anchor = sp.edit();
        anchor.putString(KEY_ARTIST_STORE_MAP, serialized).apply();
        i = counter + 71;
        sequence = i % 128;
    }

    private static final String KEY_SAVED_ARTIST_CHANGE_AVAILABLE_CNT = "saved_artist_change_available_cnt";
    /**
     * Context must not be null; there is no guard here.
     */
    public static void saveChangeAvailableCount(Context context, int cnt) {
        int i = sequence + 41;
        counter = i % 128;
        context.getSharedPreferences(prevFileName, 0).edit().putInt(KEY_SAVED_ARTIST_CHANGE_AVAILABLE_CNT, cnt).apply();
        i = sequence + 103;
        counter = i % 128;
    }

    public static int loadChangeAvailableCount(Context context) {
        int i = counter + 59;
        sequence = i % 128;
        // -1 means no count was ever saved, which keeps it apart from a real count of 0.
        int cnt = context.getSharedPreferences(prevFileName, 0).getInt(KEY_SAVED_ARTIST_CHANGE_AVAILABLE_CNT, -1);
        i = sequence + 27;
        counter = i % 128;
        if (i % 2 != 0)
        {
            int fail = 35 / 0;
        }
        return cnt;
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with xorKey.
    private static void decodeString(String raw, Object[] out) {
        byte[] decoded = Base64.decode(raw, 0);
        byte[] result = new byte[decoded.length];
        int i = sequence + 71;
        counter = i % 128;
        int j = 0;
        while (j < decoded.length)
        {
            result[j] = (byte) (decoded[decoded.length - j - 1] ^ xorKey);
            j++;
            i = sequence + 13;
            counter = i % 128;
        }
        out[0] = new String(result, StandardCharsets.UTF_8);
    }

    // Feistel decryption over pairs of packed ints, two chars per int.
    private static void decryptBlock(int[] blocks, int length, Object[] out) {
        // CipherState's fields are shared statics, so the whole pass runs under its lock.
        synchronized (CipherState.lock)
        {
            char[] temp = new char[4];
            char[] result = new char[blocks.length * 2];
            // Works on a copy so the shared keys array is never reordered.
            int[] roundKeys = keys.clone();
            CipherState.index = 0;
            // Reads two ints per step, so blocks must have an even length.
            while (CipherState.index < blocks.length)
            {
                temp[0] = (char) (blocks[CipherState.index] >> 16);
                temp[1] = (char) blocks[CipherState.index];
                temp[2] = (char) (blocks[CipherState.index + 1] >> 16);
                temp[3] = (char) blocks[CipherState.index + 1];
                CipherState.left = (temp[0] << 16) + temp[1];
                CipherState.right = (temp[2] << 16) + temp[3];
                // Reversed before the rounds to apply keys in decryption order, and reversed again
                // after so the copy is restored for the next pair.
                CipherState.reverseKeys(roundKeys);
                for (int k = 0; k < 16; k++)
                {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= roundKeys[k]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the swap made by the last round.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right ^= roundKeys[16];
                CipherState.left ^= roundKeys[17];
                temp[0] = (char) (CipherState.left >>> 16);
                temp[1] = (char) CipherState.left;
                temp[2] = (char) (CipherState.right >>> 16);
                temp[3] = (char) CipherState.right;
                CipherState.reverseKeys(roundKeys);
                // Int index n maps to char index 2n: the pair at index 2 fills chars 4 to 7.
                result[CipherState.index << 1] = temp[0];
                result[(CipherState.index << 1) + 1] = temp[1];
                result[(CipherState.index << 1) + 2] = temp[2];
                result[(CipherState.index << 1) + 3] = temp[3];
                CipherState.index += 2;
            }
            // Trailing chars beyond length are dropped from the output.
            out[0] = new String(result, 0, length);
        }
    }

    static void initKeys() {
        keys = new int[]{0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0};
    }

    private static void decodeChunk(byte seq, byte x, byte y, Object[] out) {
        int i = sequence + 117;
        counter = i % 128;
        int index = -1;
        int start;
        byte[] source;
        int val;
        byte[] buf;
        int end;
        boolean hasSource;
        if (i % 2 != 0) {
            int len = 113 % (2 % x);
            start = 75 - (y >>> 100);
            source = data;
            val = seq + 92;
            buf = new byte[len];
            end = len + 125;
            hasSource = source != null;
        } else {
            int len = 16 - x * 3;
            start = 18 - y * 15;
            source = data;
            val = seq + 105;
            buf = new byte[len];
            end = len - 1;
            hasSource = source != null;
        }
        if (!hasSource) {
            int t = sequence + 123;
            counter = t % 128;
            if (t % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            val = end - start + 2;
            index = -1;
        }
        while (true) {
            index++;
            // Each following byte is the previous value minus the next data byte plus 2; end + 1
            // bytes are written in all.
            buf[index] = (byte) val;
            if (index == end) {
                // This String constructor puts 0 in each char's high byte, so each byte becomes
                // one char.
                out[0] = new String(buf, 0);
                return;
            }
            start++;
            val = val - source[start] + 2;
        }
    }

    static void initXorKey() {
        int i = sequence + 43;
        counter = i % 128;
        if (i % 2 == 0) {
            xorKey = -46;
        } else {
            xorKey = 103;
        }
    }

    @Keep
    public class RequestReceiveItem {
        public String userIdx;
        public Boolean isChangeStatus = Boolean.FALSE;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
