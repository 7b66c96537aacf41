package o;

import java.util.List;

/**
 * What an integrity check reports when it reads another value than the one it expects: the value
 * read, the value expected, the check's code and, for some checks, the details it collected.
 */
public final class ValueChangeEvent {
    public final int actual;
    public final int expected;
    public final int code;
    public final List<?> details;

    public ValueChangeEvent(int actual, int expected, int code) {
        this(actual, expected, code, null);
    }

    public ValueChangeEvent(int actual, int expected, int code, List<?> details) {
        this.actual = actual;
        this.expected = expected;
        this.code = code;
        this.details = details;
    }
}
