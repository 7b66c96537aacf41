package o;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches font height, ascent and per-character widths for one Paint. Call refresh() after changing
 * the Paint's text settings, or the cached values go stale.
 */
final class FontMetricsCache {

    /** The Paint used to measure the text. */
    private final Paint paint;

    /** Height of the font, from its top to its bottom. */
    float height;

    /** Distance from the top of the font to the baseline. */
    float ascent;

    /** Width cache for characters, populated on-demand. */
    private final Map<Character, Float> widthCache = new HashMap<>(256);

    TextAnimation.Mode mode = TextAnimation.Mode.ANY;

    FontMetricsCache(Paint paint) {
        this.paint = paint;
        refresh();
    }

    /**
     * Clears the width cache and recalculates the font metrics.
     */
    final void refresh() {
        // Cached widths depend on the Paint's current settings, so they are dropped whenever the
        // metrics are recalculated.
        widthCache.clear();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        this.height = metrics.bottom - metrics.top;
        // FontMetrics.top is negative above the baseline, so negating it gives a positive
        // distance; top -20 gives ascent 20.
        this.ascent = -metrics.top;
    }

    /**
     * Returns the width of the provided {@code character} using the {@link Paint}.
     *
     * @param character Char for which the width will be calculated.
     * @return The width of the character, or 0 for the null character.
     */
    final float measureChar(char character) {
        // The null character takes no width and never reaches the Paint or the cache.
        if (character == 0) {
            return 0f;
        }

        Float lookup = widthCache.get(character);
        if (lookup != null) {
            return lookup;
        }

        float w = paint.measureText(Character.toString(character));
        widthCache.put(character, w);

        return w;
    }
}
