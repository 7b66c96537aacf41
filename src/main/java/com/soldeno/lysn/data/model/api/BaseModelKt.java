/*
 * Returns the language code the app reports. If the device's default locale language equals the
 * language of Locale.CHINESE, it returns LanguageCodes.getChineseLanguage(); otherwise it returns
 * AppInfo.getLanguage(). The chosen value is null-checked before it is returned.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.AppInfo;
import util.LanguageCodes;

public final class BaseModelKt {
    public static final String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "");
        String it = language;
        String chineseLanguage = Locale.CHINESE.getLanguage();
        Intrinsics.checkNotNullExpressionValue(chineseLanguage, "");
        String message;
        // Passing false makes contentEquals case-sensitive, so only an exact match with the
        // Chinese language code takes the first branch.
        if (StringsKt.contentEquals(it, chineseLanguage, false)) {
            it = LanguageCodes.getChineseLanguage();
            message = "getChineseLanguage(...)";
        } else {
            it = AppInfo.getLanguage();
            message = "getLanguage(...)";
        }
        Intrinsics.checkNotNullExpressionValue(it, message);
        return it;
    }
}
