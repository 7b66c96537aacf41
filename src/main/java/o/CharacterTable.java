/*
 * Gives each character of an alphabet a 1-based index, with 0 reserved for the empty char '\0',
 * and builds a lookup table in which that index finds the character again.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class CharacterTable {
    final int alphabetLength;
    final Map<Character, Integer> indexByChar;
    final char[] lookupTable;

    final class Pair {
        public Pair(int ver, int stringIndex) {
            this.first = ver;
            this.second = stringIndex;
        }
        final int first;
        final int second;
        private CharacterTable outer = CharacterTable.this;
    }
    /**
     * A repeated character keeps the index of its last occurrence: "aba" maps 'a' to 2.
     */
    CharacterTable(String validChars) {
        if (validChars.contains(Character.toString('\0'))) {
            throw new IllegalArgumentException(
                    "You cannot include TickerUtils.EMPTY_CHAR in the character list.");
        }
        char[] validCharArray = validChars.toCharArray();
        alphabetLength = validCharArray.length;
        this.indexByChar = new HashMap<>(alphabetLength);

        for (int i = 0; i < alphabetLength; ++i) {
            indexByChar.put(validCharArray[i], i);
        }

        // Index 0 holds the empty char, followed by the alphabet repeated five times
        lookupTable = new char[alphabetLength * 5 + 1];
        lookupTable[0] = '\0';
        // For "ab" the table is ['\0', a, b, a, b, a, b, a, b, a, b], so 'a' sits at 1, 3, 5, 7
        // and 9.
        for (int v = 0 ; v < alphabetLength ; v++) {
            for (int i = 0 ; i < 5; i++) {
                int vertOffset = v + 1 + alphabetLength * i;
                lookupTable[vertOffset] = validCharArray[v];
            }
        }
    }

    /**
     * Returns 0 for '\0' and the position of the first copy for a known char ('b' in "ab" gives
     * 2). Any other char returns -1.
     */
    final int lookup(char c) {
        if (c == '\0') {
            return 0;
        }
        if (indexByChar.containsKey(c)) {
            return indexByChar.get(c) + 1;
        } else {
            return -1;
        }
    }
}
