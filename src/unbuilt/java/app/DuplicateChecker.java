/*
 * Reports whether a string was seen before, keeping the first two distinct values in fields and
 * creating a HashSet only when a third distinct value arrives.
 */
package app;

import java.util.HashSet;

public final class DuplicateChecker {
    HashSet<String> seen;
    Object tag;
    String first;
    String second;

    public DuplicateChecker(Object tag) {
        this.tag = tag;
    }

    public final boolean checkDuplicate(String value) throws ParsingException {
        if (first == null) {
            first = value;
            return false;
        }
        if (value.equals(first)) {
            return true;
        }
        if (second == null) {
            second = value;
            return false;
        }
        if (value.equals(second)) {
            return true;
        }
        // Seeding the set with both fields lets later values match them; for example, "a", "b",
        // "c", "a" returns true.
        if (seen == null) {
            seen = new HashSet<String>(16);
            seen.add(first);
            seen.add(second);
        }
        return !seen.add(value);
    }
}
