package app;

public final class HangulChosungMatcher {
    // Initial consonants (choseong) as compatibility jamo, in syllable-block order.
    private static final char[] CHOSEONG = new char[]{'\u3131', '\u3132', '\u3134', '\u3137', '\u3138',
            '\u3139', '\u3141', '\u3142', '\u3143', '\u3145', '\u3146', '\u3147', '\u3148', '\u3149', '\u314a',
            '\u314b', '\u314c', '\u314d', '\u314e'};

    /**
     * A query character that is an initial consonant matches any syllable beginning with that
     * consonant; other characters must match exactly. Null text or query, an empty query, or a
     * query longer than the text, gives false.
     */
    public static boolean matches(String text, String query) {
        boolean isChoseong;
        if (text == null || query == null || query.length() < 1 || query.length() > text.length()) {
            return false;
        }
        int queryIndex = 0;
        int textIndex = 0;
        do {
            // Precomposed Hangul syllables occupy U+AC00..U+D7A3.
            if ((text.charAt(textIndex) < 44032 || text.charAt(textIndex) > 55203 ? (char) 0 : (char) 1) != 0) {
                char[] choseongs = CHOSEONG;
                char c = query.charAt(queryIndex);
                int length = choseongs.length;
                int j = 0;
                while (true) {
                    if (j >= length) {
                        isChoseong = false;
                        break;
                    } else {
                        if (c == choseongs[j]) {
                            isChoseong = true;
                            break;
                        }
                        j++;
                    }
                }
                if (isChoseong) {
                    // Each initial consonant spans 21 vowels x 28 finals = 588 syllables.
                    if (query.charAt(queryIndex) != CHOSEONG[(text.charAt(textIndex) - 44032) / 588]) {
                        // A mismatch before the first query character matches moves ahead in
                        // the text. Once matching has begun, a mismatch restarts the search one
                        // character after where the partial match began.
                        if (queryIndex <= 0) {
                            textIndex++;
                            continue;
                        }
                        textIndex = textIndex - queryIndex + 1;
                        queryIndex = 0;
                        continue;
                    }
                    textIndex++;
                    queryIndex++;
                } else {
                    // A syllable compared with a query character that is not an initial consonant
                    // needs an exact match.
                    if (query.charAt(queryIndex) != text.charAt(textIndex)) {
                        if (queryIndex <= 0) {
                            textIndex++;
                            continue;
                        }
                        textIndex = textIndex - queryIndex + 1;
                        queryIndex = 0;
                        continue;
                    }
                    textIndex++;
                    queryIndex++;
                }
            } else {
                if (query.charAt(queryIndex) != text.charAt(textIndex)) {
                    if (queryIndex <= 0) {
                        textIndex++;
                        continue;
                    }
                    textIndex = textIndex - queryIndex + 1;
                    queryIndex = 0;
                    continue;
                }
                textIndex++;
                queryIndex++;
            }
        } while (textIndex < text.length() && queryIndex < query.length());
        return queryIndex == query.length();
    }
}
