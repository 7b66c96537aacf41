package util;

import java.util.Locale;

/** The language codes the server takes for the device's language. */
public final class LanguageCodes {
    private LanguageCodes() {
    }

    /** Chinese as the server tells its two scripts apart: "zh-CN" (simplified) or "zh-TW" (traditional). */
    public static String getChineseLanguage() {
        Locale locale = Locale.getDefault();
        String script = locale.getScript();
        if ("Hant".equals(script)) {
            return "zh-TW";
        }
        if ("Hans".equals(script)) {
            return "zh-CN";
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? "zh-TW" : "zh-CN";
    }
}
