package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The name search of the friend and room lists: initial consonants match whole syllables. */
public class HangulChosungMatcherTest {
    @Test
    public void matchesInitialConsonantsSyllablesAndPlainText() {
        assertTrue(HangulChosungMatcher.matches("홍길동", "ㄱㄷ"));
        assertTrue(HangulChosungMatcher.matches("홍길동", "길"));
        assertTrue(HangulChosungMatcher.matches("Kim 민수", "ㅁㅅ"));
        // Once matching has begun, the next syllable must match too.
        assertFalse(HangulChosungMatcher.matches("홍길동", "ㅎㄷ"));
        assertFalse(HangulChosungMatcher.matches("홍길동", ""));
        assertFalse(HangulChosungMatcher.matches(null, "ㄱ"));
        assertFalse(HangulChosungMatcher.matches("길", "ㄱㄷ"));
    }
}
