/*
 * String helpers that locate a delimiter and cut text around it, plus a whitespace trim. indexOf
 * adjusts its arguments from the mask bits before handing off to StringSearch.indexOf;
 * substringBefore and substringAfter call it with mask 6. substringAfterLast searches on its own
 * for the last '.', and trim walks inward from both ends.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class StringUtils extends BaseStringUtils {
    // Bit 2 of mask resets the start index to 0, bit 4 turns off case-insensitive matching.
    public static int indexOf(CharSequence text, String target, int startIndex, boolean ignoreCase, int mask) {
        // With mask 6 both bits are set, so the search starts at 0 and is case-sensitive whatever
        // startIndex and ignoreCase were passed.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringSearch.indexOf(text, target, startIndex, ignoreCase);
    }

    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkNotNull(text, "");
        Intrinsics.checkNotNull(other, "");
        // The case-sensitive path uses the four-argument String.regionMatches; otherwise the
        // overload taking the ignoreCase flag is called.
        if (!ignoreCase) {
            return text.regionMatches(offset, other, otherOffset, length);
        }
        return text.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }

    public static String substringAfter(String text, String delimiter, String missingValue) {
        Intrinsics.checkNotNull(text, "");
        Intrinsics.checkNotNull(delimiter, "");
        Intrinsics.checkNotNull(text, "");
        // Mask 6 makes this a case-sensitive search from the first character.
        int index = indexOf(text, delimiter, 0, false, 6);
        if (index != -1) {
            // Keeps what follows the first match; for example "a=b=c" with "=" finds index 1 and
            // yields "b=c".
            text = text.substring(index + delimiter.length(), text.length());
            NullChecks.checkResultNotNull(text, "");
        }
        return text;
    }

    // The search always looks for '.', whatever delimiter is passed.
    public static String substringAfterLast(String text, char delimiter, String missingValue) {
        Intrinsics.checkNotNull(text, "");
        Intrinsics.checkNotNull(missingValue, "");
        Intrinsics.checkNotNull(text, "");
        // The backward search starts at the last character, so a trailing '.' is found and yields
        // an empty result.
        int index = text.length() - 1;
        Intrinsics.checkNotNull(text, "");
        boolean isString = text instanceof String;
        search: {
            if (isString) {
                // The parameter is typed String, so this branch handles every call and the
                // character-by-character scan below is not reached.
                index = ((String) text).lastIndexOf('.', index);
            } else {
                char[] chars = {'.'};
                Intrinsics.checkNotNull(text, "");
                Intrinsics.checkNotNull(chars, "");
                if (isString) {
                    Intrinsics.checkNotNull(chars, "");
                    char single = chars[0];
                    index = ((String) text).lastIndexOf(single, index);
                } else {
                    Intrinsics.checkNotNull(text, "");
                    int lastIndex = text.length() - 1;
                    if (index > lastIndex) {
                        index = lastIndex;
                    }
                    if (index >= 0) {
                        while (true) {
                            int previous = index - 1;
                            char current = text.charAt(index);
                            int charIndex = 0;
                            boolean matched;
                            while (true) {
                                if (charIndex > 0) {
                                    matched = false;
                                    break;
                                }
                                char candidate = chars[charIndex];
                                charIndex++;
                                if (CharComparison.charsEqual(candidate, current, false)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) {
                                break search;
                            }
                            if (previous < 0) {
                                break;
                            }
                            index = previous;
                        }
                    }
                    index = -1;
                }
            }
        }
        // For "com.app.Main" the last '.' is at index 7, giving "Main"; when no '.' exists,
        // missingValue is returned as passed.
        if (index != -1) {
            missingValue = text.substring(index + 1, text.length());
            NullChecks.checkResultNotNull(missingValue, "");
        }
        return missingValue;
    }

    public static String substringBefore(String text, String delimiter, String missingValue) {
        Intrinsics.checkNotNull(text, "");
        Intrinsics.checkNotNull(delimiter, "");
        Intrinsics.checkNotNull(text, "");
        int index = indexOf(text, delimiter, 0, false, 6);
        if (index != -1) {
            // Keeps what precedes the first match; for example "key=value" with "=" finds index 3
            // and yields "key".
            text = text.substring(0, index);
            NullChecks.checkResultNotNull(text, "");
        }
        return text;
    }

    public static CharSequence trim(CharSequence text) {
        Intrinsics.checkNotNull(text, "");
        int end = text.length() - 1;
        int start = 0;
        // The loop has two phases: it first moves start past leading blanks, then, once a
        // non-blank is found, moves end back past trailing blanks.
        boolean startFound = false;
        while (start <= end) {
            // A character counts as blank if Character.isWhitespace or Character.isSpaceChar
            // accepts it.
            boolean isWhitespace = Character.isWhitespace(text.charAt(!startFound ? start : end)) ? true : Character.isSpaceChar(text.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        // For "  ab " start stops at 2 and end at 3, giving "ab"; an all-blank input ends with
        // start past end and yields an empty sequence.
        return text.subSequence(start, end + 1);
    }
}
