/*
 * Carries an optional receiver name and, through its Companion, fills "@@@" placeholders in
 * message text with a name. replaceName takes the receiver name, or else the current user's name
 * from UserInfoManager. It lets replaceNameAndPostPosition rewrite placeholders that are directly
 * followed by a postposition, then replaces any placeholders still left with the bare name. The
 * two postposition tables come from string-array resources and are loaded once through the loader
 * objects and Kotlin's lazy. The map constructor and toMap move the name under the "receiverName"
 * key.
 */
package com.soldeno.lysn.domains;

import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class BubbleMessageInfo implements Serializable {
    public static final Companion Companion = new Companion(null);
    public static final String DATA_KEY_RECEIVERNAME = "receiverName";
    private static final long serialVersionUID = -88465435135484638L;
    private static final Lazy<String[]> postPositionArray1Lazy;
    private static final Lazy<String[]> postPositionArray2Lazy;
    private String receiverName;

    public static final class Companion {
        private Companion() {
        }

        // Hangul syllable block U+AC00..U+D7A3
        private final boolean isKorean(int i) {
            return 44032 <= i && i < 55204;
        }

        private final String[] getPostPositionArray1() {
            return BubbleMessageInfo.postPositionArray1Lazy.getValue();
        }

        private final String[] getPostPositionArray2() {
            return BubbleMessageInfo.postPositionArray2Lazy.getValue();
        }

        public final String replaceName(String str, BubbleMessageInfo bubbleMessageInfo) {
            String str2 = null;
            if (str == null) {
                return null;
            }
            if (!StringsKt.contains(str, "@@@", false)) {
                return str;
            }
            if (bubbleMessageInfo != null) {
                str2 = bubbleMessageInfo.getReceiverName();
            }
            // A null info and an info without a receiver name both fall back to the name
            // UserInfoManager holds for its own user.
            if (str2 == null) {
                str2 = UserInfoManager.inst().getMyUserInfo().getUsername();
            }
            Intrinsics.checkNotNull(str2, "");
            // Placeholders not followed by any listed postposition survive the first pass and get
            // the name with no ending.
            return StringsKt.replace(replaceNameAndPostPosition(str, str2), "@@@", str2, false);
        }

        // Replaces "@@@" plus a postposition with the name and the postposition form
        // that fits whether the name's last syllable has a final consonant.
        private final String replaceNameAndPostPosition(String str, String str2) {
            Intrinsics.checkNotNullParameter(str2, "");
            int length = str2.length();
            // An empty name ends here with NoSuchElementException, so replaceName fails instead of
            // inserting nothing.
            if (length == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            Intrinsics.checkNotNullParameter(str2, "");
            // Only the last character decides the form; a name ending in a Latin letter or digit
            // skips the tables entirely.
            char charAt = str2.charAt(str2.length() - 1);
            if (isKorean(charAt)) {
                // With a final consonant, a placeholder written with the first table's entry
                // becomes the name plus the second table's entry at the same index; without one,
                // the roles swap, so both tables must line up index by index.
                String[] postPositionArray1 = hasFinalSound(charAt) ? getPostPositionArray1() : getPostPositionArray2();
                Intrinsics.checkNotNull(postPositionArray1, "");
                String[] postPositionArray2 = hasFinalSound(charAt) ? getPostPositionArray2() : getPostPositionArray1();
                Intrinsics.checkNotNull(postPositionArray2, "");
                int i = 0;
                // The loop length comes from the first table and i indexes both, so the second
                // table needs at least as many entries.
                for (String str5 : getPostPositionArray1()) {
                    // The lookahead only accepts a match followed by a non-Hangul character or the
                    // end of text, so a longer Hangul word that merely starts with the
                    // postposition stays untouched.
                    String str4 = "@@@" + postPositionArray1[i] + "(?=[^ㄱ-ㅎㅏ-ㅣ가-힣]|$)";
                    // quoteReplacement keeps a dollar sign or backslash in a name from being read
                    // as a group reference.
                    str = new Regex(str4).replace(str, Matcher.quoteReplacement(Intrinsics.stringPlus(str2, postPositionArray2[i])));
                    i++;
                }
            }
            return str;
        }

        // Hangul syllables cycle through 28 final-consonant slots; slot 0 has none.
        private final boolean hasFinalSound(int i) {
            // Example: 44032 (U+AC00) gives 0, so no final consonant; 44033 (U+AC01) gives 1, so
            // it has one.
            return (i - 44032) % 28 > 0;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BubbleMessageInfo(Map<String, ? extends Object> map) {
        if (map != null) {
            Object obj = map.get("receiverName");
            if (obj != null) {
                setReceiverName(obj.toString());
            }
        }
    }

    public final Map<String, Object> toMap() {
        HashMap hashMap = new HashMap();
        String str = this.receiverName;
        if (str != null) {
            // A null name is left out, so the map constructor reads the result back as a null
            // name.
            hashMap.put("receiverName", str);
        }
        return hashMap;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final void setReceiverName(String str) {
        this.receiverName = str;
    }

    static {
        // The lazy wrappers only capture the loaders; no resource is read until a name ending in a
        // Hangul syllable first needs a table.
        BubbleMessageInfo$Companion$AfterVowelPostPositionsLoader postPositionArray1Initializer = BubbleMessageInfo$Companion$AfterVowelPostPositionsLoader.INSTANCE;
        Intrinsics.checkNotNullParameter(postPositionArray1Initializer, "");
        postPositionArray1Lazy = LazyKt.lazy(postPositionArray1Initializer);
        BubbleMessageInfo$Companion$AfterConsonantPostPositionsLoader postPositionArray2Initializer = BubbleMessageInfo$Companion$AfterConsonantPostPositionsLoader.INSTANCE;
        Intrinsics.checkNotNullParameter(postPositionArray2Initializer, "");
        postPositionArray2Lazy = LazyKt.lazy(postPositionArray2Initializer);
    }
}
