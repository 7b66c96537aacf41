package common;

import android.content.SharedPreferences;

/**
 * Keeps the language pair of the last chat translation that was set with its original language
 * (ManageSetting stores it when a room's translation is turned on with both languages).
 */
public final class TranslateLanguageManager {
    public static final TranslateLanguageManager instance = new TranslateLanguageManager();

    private final LanguageStore languageStore = new LanguageStore();

    private TranslateLanguageManager() {
    }

    public LanguageStore getLanguageStore() {
        return languageStore;
    }

    /** The pair in the app's preference file. */
    public static final class LanguageStore {
        private static final String KEY_TRANSLATE = "translate_language";
        private static final String KEY_ORIGINAL = "original_language";

        public void saveLanguagePair(String translateLanguage, String originalLanguage) {
            SharedPreferences prefs = PrefsUtil.get(AppContextHolder.getContext());
            prefs.edit().putString(KEY_TRANSLATE, translateLanguage).putString(KEY_ORIGINAL, originalLanguage).apply();
        }
    }
}
