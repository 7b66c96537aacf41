/*
 * Finds, for a given text and start index, the earliest position where any stored delimiter
 * occurs. It pairs that position with the delimiter's length, or gives null when nothing matches.
 * A case-sensitive list holding exactly one delimiter goes straight to
 * StringMatching.indexOfWithDefaults. Any other list is handled by scanning positions in ascending
 * order and trying each delimiter at each position. String text is compared with
 * StringMatching.regionMatches, and other sequences with StringSearch.regionMatchesImpl. The
 * delimiter list and case flag are set once in the constructor and only read by invoke.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Search step passed to DelimitedRangesSequence. It takes the text and a start index and reports
 * where the next delimiter begins.
 */
public final class StringSearchPredicate extends Lambda implements Function2 {
    /**
     * List order decides which delimiter wins when two match at the same position. Example: text
     * "a--b" with ["-", "--"] from 0 gives (1, 1), because "-" is tried first at index 1.
     */
    private List<String> delimiters;
    /**
     * When false and there is one delimiter, invoke takes the single-delimiter path; otherwise the
     * flag is passed to every region comparison.
     */
    private boolean ignoreCase;

    /**
     * Keeps the list reference it is given, and invoke iterates that same list on every call.
     */
    public StringSearchPredicate(List<String> list, boolean ignoreCase) {
        super(2);
        this.delimiters = list;
        this.ignoreCase = ignoreCase;
    }

    // finds the first delimiter at or after the start index; returns (index, delimiter length) or null
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence text = (CharSequence) obj;
        // The second argument must be a Number; any other type makes this cast throw
        // ClassCastException.
        int startIndex = ((Number) obj2).intValue();
        NullChecks.write(text, "");
        List<String> list = this.delimiters;
        boolean z = this.ignoreCase;
        ValuePair result = null;
        ValuePair found;
        search: {
            // Only a case-sensitive search with exactly one delimiter takes the
            // indexOfWithDefaults path.
            if (!z && list.size() == 1) {
                NullChecks.write(list, "");
                Object single;
                if (list instanceof List) {
                    List<String> items = (List) list;
                    NullChecks.write(items, "");
                    int size = items.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    single = items.get(0);
                } else {
                    Iterator<String> iterator = list.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    single = iterator.next();
                    if (iterator.hasNext()) {
                        throw new IllegalArgumentException("Collection has more than one element.");
                    }
                }
                String delimiter = (String) single;
                int index = StringMatching.indexOfWithDefaults(text, delimiter, startIndex, false, 4);
                // A negative index means the delimiter was not found, so found stays null and
                // invoke returns null.
                if (index >= 0) {
                    Integer position = index;
                    found = new ValuePair<>(position, delimiter);
                } else {
                    found = null;
                }
            } else {
                // Every position from max(start, 0) through text.length() inclusive is tried.
                SteppedIntRange indices = new ClosedIntRange(startIndex < 0 ? 0 : startIndex, text.length());
                if (text instanceof String) {
                    int index = indices.first;
                    int last = indices.last;
                    int step = indices.step;
                    // An empty position range yields no match.
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            // A fresh iterator at each position restarts the delimiter list, so
                            // every delimiter is tried again at each index.
                            Iterator<String> iterator = list.iterator();
                            Object match;
                            String candidate;
                            // This loop ends at the first delimiter matching at index, or with
                            // match null once the list runs out.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                candidate = (String) match;
                            } while (!StringMatching.regionMatches(candidate, 0, (String) text, index, candidate.length(), z));
                            String matched = (String) match;
                            // A null match means no delimiter starts here, so the scan moves to
                            // the next position. Example: text "ab" from 0 tries indexes 0, 1 and
                            // 2.
                            if (matched != null) {
                                Integer position = index;
                                found = new ValuePair<>(position, matched);
                                break search;
                            }
                            // Stops after trying the inclusive last position.
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        found = null;
                    } else {
                        found = null;
                    }
                } else {
                    // Mirrors the String branch, but regionMatchesImpl takes the delimiter first
                    // and the text as the other sequence at offset index. A delimiter that would
                    // run past the end of the text returns false instead of throwing.
                    int index = indices.first;
                    int last = indices.last;
                    int step = indices.step;
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            Iterator<String> iterator = list.iterator();
                            Object match;
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                candidate = (String) match;
                            } while (!StringSearch.regionMatchesImpl(candidate, text, index, candidate.length(), z));
                            String matched = (String) match;
                            if (matched != null) {
                                Integer position = index;
                                found = new ValuePair<>(position, matched);
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        found = null;
                    } else {
                        found = null;
                    }
                }
            }
        }
        // The matched string is replaced by its length. Example: "x--y" with "--" from 0 gives (1,
        // 2).
        if (found != null) {
            Object position = found.first;
            Integer length = ((String) found.second).length();
            result = new ValuePair<>(position, length);
        }
        // In the scanning path, a start index greater than text.length() makes the position range
        // empty, so result stays null.
        return result;
    }
}
