package common;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The count shown on album, badge and live counters: grouped digits, and from 100,000,000 on the
 * count in thousands (truncated) with a "k".
 */
public class CountFormatterTest {
    private Locale savedLocale;

    @Before
    public void setUp() {
        savedLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(savedLocale);
    }

    @Test
    public void countsBelowOneHundredMillionShowEveryDigit() {
        assertEquals("99,999,999", new CountFormatter().format(99_999_999L));
    }

    @Test
    public void countsFromOneHundredMillionShowTruncatedThousands() {
        assertEquals("100,000k", new CountFormatter().format(100_000_000L));
        assertEquals("123,456k", new CountFormatter().format(123_456_789L));
    }
}
