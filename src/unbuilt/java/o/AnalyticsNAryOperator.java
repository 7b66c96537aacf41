/*
 * Click listener that forwards every click to the static AnalyticsPrefixPredicate.write, passing
 * the predicate stored at construction.
 */
package o;

import android.view.View;

public final class AnalyticsNAryOperator implements View.OnClickListener {
    private AnalyticsPrefixPredicate predicate;

    public AnalyticsNAryOperator(AnalyticsPrefixPredicate analyticsPrefixPredicate) {
        this.predicate = analyticsPrefixPredicate;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsPrefixPredicate.write(this.predicate);
    }
}
