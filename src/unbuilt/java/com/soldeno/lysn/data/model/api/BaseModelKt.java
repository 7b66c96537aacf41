package com.soldeno.lysn.data.model.api;

import java.util.Locale;

import util.AppInfo;
import util.LanguageCodes;
import util.NullChecks;
import util.TextMatcher;

public final class BaseModelKt {
    public static final String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        NullChecks.checkValue(language, "");
        String it = language;
        String chineseLanguage = Locale.CHINESE.getLanguage();
        NullChecks.checkValue(chineseLanguage, "");
        String message;
        if (TextMatcher.matches((CharSequence) it, (CharSequence) chineseLanguage, false)) {
            it = LanguageCodes.getChineseLanguage();
            message = "getChineseLanguage(...)";
        } else {
            it = AppInfo.getLanguage();
            message = "getLanguage(...)";
        }
        NullChecks.checkValue(it, message);
        return it;
    }
}
