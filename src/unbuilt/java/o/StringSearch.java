/*
 * Search and split helpers for CharSequence text. They use String's own methods when both operands
 * are Strings and the match is case-sensitive, and otherwise step through index ranges and compare
 * character by character. indexOf and contains lead into indexOfCharSequence. split either walks a
 * single delimiter with indexOf or turns the ranges from a DelimitedRangesSequence into
 * substrings.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StringSearch extends StringsBase {
    /**
     * Compares length chars of text, starting at 0, with other starting at otherOffset. For
     * example, text "ab" with other "xxab" at offset 2 matches.
     */
    public static final boolean regionMatchesImpl(CharSequence text, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        NullChecks.write(text, "");
        NullChecks.write(other, "");
        // Out-of-bounds requests return false instead of throwing, which lets callers try offsets
        // right up to other's end.
        if (otherOffset < 0 || text.length() - length < 0 || otherOffset > other.length() - length) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!CharMatching.charsEqual(text.charAt(index), other.charAt(otherOffset + index), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first index, in scan order, where other appears in text, or -1. Forward: text
     * "hello", other "ll", start 0: indices 0 and 1 fail and 2 matches, so the result is 2.
     */
    public static final int indexOfCharSequence(CharSequence text, CharSequence other, int startIndex, int endIndex, boolean ignoreCase, boolean backwards) {
        SteppedIntRange indices;
        // Forward bounds are clamped to [0, text.length()]. The last index may equal the length,
        // where the bounds check in the match simply fails.
        if (!backwards) {
            if (startIndex < 0) {
                startIndex = 0;
            }
            if (endIndex > text.length()) {
                endIndex = text.length();
            }
            indices = new ClosedIntRange(startIndex, endIndex);
        } else {
            NullChecks.write(text, "");
            int lastIndex = text.length() - 1;
            // Going backwards, the scan starts no later than the last char and stops no lower than
            // 0, stepping by -1.
            indices = new SteppedIntRange(startIndex > lastIndex ? lastIndex : startIndex, endIndex < 0 ? 0 : endIndex, -1);
        }
        if ((text instanceof String) && (other instanceof String)) {
            int index = indices.first;
            int last = indices.last;
            int step = indices.step;
            // An empty range, meaning first past last for a positive step, first below last for a
            // negative step, or a zero step, yields -1 before any comparison.
            if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                return -1;
            }
            // Tries each index in turn and stops with -1 once the last index has been tried.
            while (!StringMatching.regionMatches((String) other, 0, (String) text, index, other.length(), ignoreCase)) {
                if (index == last) {
                    return -1;
                }
                index += step;
            }
            return index;
        } else {
            int index = indices.first;
            int last = indices.last;
            int step = indices.step;
            if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                return -1;
            }
            while (!regionMatchesImpl(other, text, index, other.length(), ignoreCase)) {
                if (index == last) {
                    return -1;
                }
                index += step;
            }
            return index;
        }
    }

    /**
     * Returns the first index of c at or after startIndex, or -1. For a String, this is
     * String.indexOf.
     */
    public static final int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase) {
        NullChecks.write(text, "");
        boolean isString = text instanceof String;
        if (isString) {
            return ((String) text).indexOf(c, startIndex);
        }
        char[] chars = {c};
        NullChecks.write(text, "");
        NullChecks.write(chars, "");
        if (isString) {
            NullChecks.write(chars, "");
            char single = chars[0];
            return ((String) text).indexOf(single, startIndex);
        }
        // A negative start is treated as 0. For example, StringBuilder "abc", 'c', start -3 scans
        // from 0 and returns 2.
        if (startIndex < 0) {
            startIndex = 0;
        }
        NullChecks.write(text, "");
        int lastIndex = text.length() - 1;
        // A start past the last char skips the scan and returns -1.
        if (startIndex <= lastIndex) {
            while (true) {
                char charAt = text.charAt(startIndex);
                boolean matched = false;
                for (char candidate : chars) {
                    if (CharMatching.charsEqual(candidate, charAt, false)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    return startIndex;
                } else if (startIndex == lastIndex) {
                    return -1;
                } else {
                    startIndex++;
                }
            }
        }
        return -1;
    }

    /**
     * Only a case-sensitive search in a String uses String.indexOf; any other case runs the
     * forward range search up to text.length().
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        NullChecks.write(text, "");
        NullChecks.write(other, "");
        return (ignoreCase || !(text instanceof String)) ? indexOfCharSequence(text, other, startIndex, text.length(), ignoreCase, false) : ((String) text).indexOf(other, startIndex);
    }

    /**
     * Both routes give an index, and any value of 0 or more means other was found.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        NullChecks.write(text, "");
        NullChecks.write(other, "");
        return (other instanceof String) ? StringMatching.indexOfWithDefaults(text, (String) other, 0, ignoreCase, 2) >= 0 : indexOfCharSequence(text, other, 0, text.length(), ignoreCase, false) >= 0;
    }

    private static final LazySequence<ClosedIntRange> findAnyOfInternal(CharSequence text, String[] delimiters, int startIndex, boolean ignoreCase, int limit) {
        checkLimit(limit);
        NullChecks.write(delimiters, "");
        List<String> list = Arrays.asList(delimiters);
        NullChecks.checkNotNullExpression(list, "");
        return new DelimitedRangesSequence(text, 0, limit, (Function2) new StringSearchPredicate(list, ignoreCase));
    }

    /**
     * Negative limits throw IllegalArgumentException with the value in the message, for example
     * "…but was -1"; 0 passes.
     */
    public static final void checkLimit(int limit) {
        if ((limit >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Limit must be non-negative, but was ", Integer.valueOf(limit)).toString());
        }
    }

    /**
     * Splits text into the pieces between delimiter matches, searching case-sensitively in either
     * path.
     */
    public static final List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        NullChecks.write(text, "");
        NullChecks.write(delimiters, "");
        int length = delimiters.length;
        // only a single non-empty delimiter is split directly; anything else goes through the range sequence
        String delimiter = length == 1 ? delimiters[0] : "";
        if (delimiter.length() != 0) {
            checkLimit(0);
            int index = indexOf(text, delimiter, 0, false);
            // With no match the whole text comes back as a one-element list from
            // Collections.singletonList, which cannot be modified.
            if (index == -1) {
                List<String> single = Collections.singletonList(text.toString());
                NullChecks.checkNotNullExpression(single, "");
                return single;
            }
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            // Each match closes one piece, and the search resumes after the delimiter. "a,b,,c"
            // split on "," gives "a", "b", "" and "c", and a trailing delimiter leaves a final
            // empty piece.
            do {
                parts.add(text.subSequence(start, index).toString());
                start = delimiter.length() + index;
                index = indexOf(text, delimiter, start, false);
            } while (index != -1);
            parts.add(text.subSequence(start, text.length()).toString());
            return parts;
        }
        // Multiple delimiters, an empty one, or none at all go through ranges from
        // DelimitedRangesSequence, built with limit 0.
        LazySequence<ClosedIntRange> ranges = findAnyOfInternal(text, delimiters, 0, false, 0);
        NullChecks.write(ranges, "");
        Iterable iterable = new SequenceIterable(ranges);
        NullChecks.write(iterable, "");
        ArrayList<String> parts = new ArrayList<>(10);
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            SteppedIntRange range = (ClosedIntRange) iterator.next();
            NullChecks.write(text, "");
            NullChecks.write(range, "");
            // The range's last is inclusive, so subSequence gets last + 1.
            parts.add(text.subSequence(range.first, range.last + 1).toString());
        }
        return parts;
    }
}
