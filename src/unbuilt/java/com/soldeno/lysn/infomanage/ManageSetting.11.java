package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import common.GsonHolder;
import common.TranslateLanguageManager;

/**
 * Translation settings per room, community and calendar, plus a few per-room UI values, all kept
 * as JSON strings in the shared "bubblesports" preference file.
 */
public class ManageSetting {
    public static final int SETTING_MODE = 0;

    private static ManageSetting instance;

    private static int callCounter;
    private static int branchCounter;

    private String cachedText;
    private String pendingText;
    private String savedText;
    private String currentText;
    private String defaultText;
    private String lastText;
    private Set<String> savedKeys;

    /**
     * Replaces the stored map with exactly two entries, IS_TRANSLATE_ON and SET_TRANSLATE_LANG, so
     * any other entry of an earlier map is dropped.
     */
    private void saveTranslate(Context context, String key, boolean isTranslate, String setTranslateLang, String originalLang) {
        // Gson is created lazily here; the null test after new never fires, so this returns only
        // on a null context or key.
        if (context == null || key == null || (GsonHolder.gson == null && (GsonHolder.gson = new Gson()) == null)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        HashMap<String, String> settingHashMap = null;

        // The earlier map is read only when an entry is already stored, so a first save starts
        // with no language.
        if (sp.contains("translate_info_" + key)) {
            settingHashMap = new HashMap<>(loadSetting(context, key));
        }

        HashMap<String, String> valueHashMap = new HashMap<>();

        valueHashMap.put("IS_TRANSLATE_ON", String.valueOf(isTranslate));

        // A null or empty setTranslateLang keeps the saved language. With "en" saved, null keeps
        // "en" and "ja" gives "ja". With nothing saved, null gives "".
        String translateLang = (settingHashMap != null && settingHashMap.get("SET_TRANSLATE_LANG") != null) ? settingHashMap.get("SET_TRANSLATE_LANG") : "";
        translateLang = (setTranslateLang == null || setTranslateLang.isEmpty()) ? translateLang : setTranslateLang;

        valueHashMap.put("SET_TRANSLATE_LANG", translateLang);

        // translateLang cannot be null here, so the pair is stored only when originalLang is
        // given, which only setRoomTranslateWithLang passes.
        if (translateLang != null && originalLang != null) {
            TranslateLanguageManager.instance.getLanguageStore().saveLanguagePair(translateLang, originalLang);
        }

        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, so the value is persisted before the cache is updated and
        // the method returns.
        editor.putString("translate_info_" + key, GsonHolder.gson.toJson(valueHashMap));
        editor.commit();
        // The cache gets the written map so later reads skip the preferences.
        cache.put(key, valueHashMap);
    }

    private static long lastRead;
    private static HashMap<String, HashMap<String,String>> cache;

    /**
     * return 할 hashMap data
     *
     * @param key room_, comm_, calendar
     * @return key/value
     */
    private HashMap<String, String> loadSetting(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }

        // Cache miss only. A hit returns the cached map object itself, so every caller shares it
        // and a change made by one caller shows in later reads.
        if(cache.containsKey(key) ^ true) {
            if(GsonHolder.gson == null && (GsonHolder.gson = new Gson()) == null) {
                return null;
            }

            SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            // An older boolean entry takes precedence over translate_info_. It is passed to
            // setRoomTranslate and then removed, so this conversion runs once.
            if(sp.contains("translate_state_" + key)) {
                //번역 데이터 변경
                setRoomTranslate(context, key, sp.getBoolean("translate_state_" + key, false));
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("translate_state_" + key);
                editor.commit();

                return cache.get(key);
            } else if(sp.contains("translate_info_" + key)) {
                String data = sp.getString("translate_info_" + key, null);
                HashMap<String, String> data2 = GsonHolder.gson.fromJson(data, new TypeToken<HashMap<String, String>>() {
                }.getType());
                cache.put(key, data2);

                return data2;
            }

            // Nothing stored gives null, and a miss is not cached, so each such call reads the
            // preferences again.
            return null;
        }

        //cache 읽음 return
        return cache.get(key);
    }

    /**
     * 방 번역 setting
     */
    public final void setRoomTranslate(Context context, String roomIdx, boolean isTranslate) {
        if (context == null || roomIdx == null) {
            return;
        }

        saveTranslate(context, "room_" + roomIdx, isTranslate, null, null);
    }

    /**
     * 정보공유방 번역 setting
     */
    public final void setCommTranslate(Context context, long commIdx, boolean isTranslate) {
        // Non-positive community indexes are ignored, here and in the other comm methods.
        if (context == null || commIdx <= 0) {
            return;
        }

        saveTranslate(context, "comm_" + commIdx, isTranslate, null, null);
    }

    /**
     * 캘린더방 번역 setting
     */
    public final void setCalendarTranslate(Context context, boolean isTranslate) {
        if (context == null) {
            return;
        }

        saveTranslate(context, "calendar", isTranslate, null, null);
    }

    /**
     * 방 번역 setting, 언어 저장정보도 같이 받음
     */
    public final void setRoomTranslateWithLang(Context context, String roomIdx, boolean isTranslate, String setTranslateLang, String originalLang) {
        if (context == null || roomIdx == null) {
            return;
        }

        saveTranslate(context, "room_" + roomIdx, isTranslate, setTranslateLang, originalLang);
    }

    /**
     * 정보공유방 번역 setting, 언어 저장정보도 같이 받음
     *
     * @param setTranslateLang 번역 언어정보
     */
    public final void setCommTranslateWithLang(Context context, long commIdx, boolean isTranslate, String setTranslateLang) {
        if (context == null || commIdx <= 0) {
            return;
        }

        saveTranslate(context, "comm_" + commIdx, isTranslate, setTranslateLang, null);
    }

    /**
     * 캘린더 방 번역 setting
     */
    public final void setCalendarTranslateWithLang(Context context, boolean isTranslate, String setTranslateLang) {
        if (context == null) {
            return;
        }

        saveTranslate(context, "calendar", isTranslate, setTranslateLang, null);
    }

    /**
     * 방 번역 setting 반환
     */
    public final HashMap<String, String> getRoomSetting(Context context, String roomIdx) {
        if (context == null || roomIdx == null) {
            return null;
        }

        return loadSetting(context, "room_" + roomIdx);
    }

    /**
     * 정보공유방 번역 setting 반환
     */
    public final HashMap<String, String> getCommSetting(Context context, long commIdx) {
        if (context == null || commIdx <= 0) {
            return null;
        }

        return loadSetting(context, "comm_" + commIdx);
    }

    /**
     * 캘린더방 번역 setting 반환
     */
    public final HashMap<String, String> getCalendarSetting(Context context) {
        if (context == null) {
            return null;
        }

        return loadSetting(context, "calendar");
    }

    public final void removeNewMarker(Context context, long k) {
        if (context == null) return;
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("moim_menu_new_marker", null);
        if (json != null) {
            // Gson turns the JSON object keys back into Long, so containsKey with the boxed k
            // matches by value.
            Map<Long, Map<Long, String>> jsonHash =  gson.fromJson(json, new TypeToken<Map<Long, Map<Long, String>>>() {
            }.getType());
            if (jsonHash != null && jsonHash.containsKey(k)) {
                jsonHash.remove(k);
            } else {
                // Nothing is written when k is not present.
                return;
            }

            String target = gson.toJson(jsonHash);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("moim_menu_new_marker", target);
            editor.apply();
        }
    }

    /**
     * 방마다 cover의 위치를 pref에 저장
     */

    public final void saveLastPosition(Context context, String chatRoomIdx, float value) {
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("list_chat_room_overlay_layout_last_position", null);
        HashMap<String, Float> jsonHash = null;
        if (json != null) {
            jsonHash = gson.fromJson(json, new TypeToken<HashMap<String, Float>>() {
            }.getType());
        }

        // A missing entry starts a new map; positions of other rooms are kept.
        jsonHash = jsonHash == null ? new HashMap<String, Float>() : jsonHash;
        jsonHash.put(chatRoomIdx, value);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("list_chat_room_overlay_layout_last_position", gson.toJson(jsonHash));
        editor.apply();
    }

    public final void removeLastPosition(Context context, String chatRoomIdx) {
        if (context == null) return;
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("list_chat_room_overlay_layout_last_position", null);
        HashMap<String, Float> jsonHash = null;
        if (json != null) {
            jsonHash = gson.fromJson(json, new TypeToken<HashMap<String, Float>>() {
            }.getType());
        }

        if (jsonHash != null && jsonHash.containsKey(chatRoomIdx)) {
            jsonHash.remove(chatRoomIdx);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("list_chat_room_overlay_layout_last_position", gson.toJson(jsonHash));
            editor.apply();
        }
    }

    public final float getLastPosition(Context context, String chatRoomIdx) {
        float returnVal = 0f;
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("list_chat_room_overlay_layout_last_position", null);
        HashMap<String, Float> jsonHash = null;
        if (json != null) {
            jsonHash = gson.fromJson(json, new TypeToken<HashMap<String, Float>>() {
            }.getType());
        }

        // A room with no saved position reads as 0.
        if (jsonHash != null && jsonHash.containsKey(chatRoomIdx))
            returnVal = (float) jsonHash.get(chatRoomIdx);
        return returnVal;
    }

    /**
     * 맴버십 닉네임 받는 list
     */
    public static void saveMembershipCardList(Context context, List<Long> cardNicknameList) {
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        sp.edit().putString("membershipCardList", gson.toJson(cardNicknameList)).apply();
    }

    public final ArrayList<Long> getMembershipCardList(Context context) {
        ArrayList<Long> returnVal = null;
        String cardList;

        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        cardList = sp.getString("membershipCardList", null);
        if (cardList != null) {
            try {
                // A malformed stored value is caught and gives null, the same as no value.
                returnVal = new Gson().fromJson(cardList, new TypeToken<ArrayList<Long>>() {
                }.getType());
            } catch (Exception e) {
                // 파싱 실패 시 null 반환
            }
        }
        return returnVal;
    }

    public final boolean containsMembership(Context context, long nicknameIdx) {
        ArrayList<Long> list = loadMembershipCardList(context);
        if (list != null) {
            // The long is boxed to Long, so contains compares by value with the stored entries.
            boolean returnVal = list.contains(nicknameIdx);
            return returnVal;
        } else {
            return false;
        }
    }
}
