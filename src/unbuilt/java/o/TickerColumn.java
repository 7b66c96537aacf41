package o;

/**
 * Tracks one scrolling character cell: which list of chars to step through, from which index to
 * which, and the widths to blend between.
 */
final class TickerColumn {
    float drawOffset;

    int direction;

    float currentWidth;

    char[] charList;

    int endIndex;

    float minimumRequiredWidth;

    int startIndex;

    private float previousWidth;

    float previousBottomDelta;

    float drawProgress;

    float targetWidth;

    float bottomDelta;

    int currentIndex;

    char currentChar = '\0';

    char targetChar = '\0';

    int supportedCharCount = 0;

    int offsetIndex = 0;

    boolean charsFound = true;

    CharList[] characterLists;

    final CharMetrics metrics;

    TickerColumn(CharList[] characterLists, CharMetrics metrics) {
        this.characterLists = characterLists;
        this.metrics = metrics;
    }

    /**
     * Call before each new target char. currentChar is still the char being left.
     */
    final void advance(char c) {
        this.targetChar = c;
        this.previousWidth = this.currentWidth;
        float width = this.targetWidth = this.metrics.getCharWidth(c);
        // The cell stays as wide as the wider of the old and new char for the whole transition.
        this.minimumRequiredWidth = Math.max(this.previousWidth, width);
        this.charList = null;
        int i = 0;
        while (true) {
            CharList[] lists = this.characterLists;
            // Every list is checked. A later list holding both chars overwrites an earlier match.
            // Any list missing either char clears charsFound and offsetIndex, even if another list
            // matched.
            if (i >= lists.length) {
                break;
            }
            CharList characterList = lists[i];
            char current = this.currentChar;
            char target = this.targetChar;
            ScrollConfig.Direction scrollDirection = this.metrics.scrollDirection;
            int start = characterList.indexOf(current);
            int end = characterList.indexOf(target);
            CharList.IndexRange range;
            if (start >= 0 && end >= 0) {
                int length;
                switch (scrollDirection) {
                    case DOWN:
                        if (target == '\0') {
                            // Scrolling down to the empty char runs to the end of the list.
                            end = characterList.chars.length;
                            break;
                        }
                        if (end < start) {
                            // Moves past the wrap so the index only increases, e.g. start 8, end
                            // 2, cycle 10 gives end 12.
                            end += characterList.cycleLength;
                        }
                        break;
                    case UP:
                        if (start < end) {
                            // Moves past the wrap so the index only decreases.
                            start += characterList.cycleLength;
                        }
                        break;
                    case ANY:
                        // wrap around the list when that is the shorter way
                        if (current != '\0' && target != '\0') {
                            if (end < start) {
                                length = characterList.cycleLength;
                                // Example with cycle 10, start 8, end 2: the wrap path is 10 - 8 +
                                // 2 = 4 against 6 directly, so end becomes 12.
                                if (length - start + end < start - end) {
                                    end += length;
                                }
                            } else if (start < end) {
                                length = characterList.cycleLength;
                                if (length - end + start < end - start) {
                                    start += length;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                range = characterList.new IndexRange(start, end);
            } else {
                range = null;
            }
            if (range != null) {
                this.charList = this.characterLists[i].chars;
                this.startIndex = range.startIndex;
                this.endIndex = range.endIndex;
                this.supportedCharCount = this.characterLists[i].charIndexMap.keySet().size();
            } else {
                this.charsFound = false;
                this.offsetIndex = 0;
            }
            i++;
        }
        // No list holds both chars, so the cell steps straight from the old char to the new one.
        // Equal chars give a one-element list.
        if (this.charList == null) {
            char current = this.currentChar;
            char target = this.targetChar;
            if (current == target) {
                this.charList = new char[]{current};
                this.endIndex = 0;
                this.startIndex = 0;
            } else {
                this.charList = new char[]{current, target};
                this.startIndex = 0;
                this.endIndex = 1;
            }
        }
        // Equal indices count as -1.
        this.direction = this.endIndex > this.startIndex ? 1 : -1;
        this.previousBottomDelta = this.bottomDelta;
        this.bottomDelta = 0.0f;
    }

    /**
     * Only a cell at rest, whose width is not mid-transition, takes on a changed char width. This
     * happens, for example, after a text size change. A moving cell keeps its widths.
     */
    final void refreshWidth() {
        float width = this.metrics.getCharWidth(this.targetChar);
        float current = this.currentWidth;
        float target = this.targetWidth;
        if (current == target && target != width) {
            this.targetWidth = width;
            this.currentWidth = width;
            this.minimumRequiredWidth = width;
        }
    }
}
