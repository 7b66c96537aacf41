/*
 * Ranks preview sizes by a strategy's score against a fixed target, so sorting puts the best
 * matches first.
 */
package o;

import java.util.Comparator;

final class ScoreComparator implements Comparator {
    private PreviewScaler strategy;
    private PreviewSize target;

    ScoreComparator(PreviewScaler strategy, PreviewSize target) {
        this.strategy = strategy;
        this.target = target;
    }

    // Orders sizes by descending score against the target
    @Override
    public final int compare(Object obj, Object obj2) {
        PreviewSize previewSize = (PreviewSize) obj;
        PreviewSize previewSize2 = (PreviewSize) obj2;
        float score = this.strategy.score(previewSize, this.target);
        // The arguments are swapped to reverse the order: scores of 0.8 and 0.5 give a negative
        // result, which places 0.8 first.
        return Float.compare(this.strategy.score(previewSize2, this.target), score);
    }
}
