package o;

import app.HangulChosungMatcher;

/**
 * The character test of the search highlights (o/SearchFragment, o/MultiSelectAdapter): a query
 * character that is a Hangul initial consonant matches any syllable that begins with it, any other
 * character only itself - app.HangulChosungMatcher's rule for one character. Written; the
 * first commit's o/CharMatcher.java, a ticker-view column that nothing creates,
 * stands as the piece CharMatcher.2.java, now o/TickerColumn.java.
 */
public final class CharMatcher {
    private CharMatcher() {
    }

    public static boolean matches(char query, char text) {
        return HangulChosungMatcher.matches(String.valueOf(text), String.valueOf(query));
    }
}
