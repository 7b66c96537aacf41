/*
 * Reacts to the result of a StatusChecker request. It hides the loading indicator and passes a
 * failed or empty result straight to the ResultProcessor. Otherwise it starts a follow-up request
 * on that processor for the same target and text, and its FollowUpCallback carries the processor,
 * context, target and indicator.
 */
package o;

import android.content.Context;

import java.util.Map;

public final class ResultHandler implements StatusChecker.ResultListener {
    private LoadingIndicator nameHolder;
    private ResultProcessor valuesHolder;
    private RequestTarget target;
    private String text;
    private Context context;

    public ResultHandler(final LoadingIndicator nameHolder, final ResultProcessor valuesHolder, final RequestTarget target, final String text, final Context context) {
        this.nameHolder = nameHolder;
        this.valuesHolder = valuesHolder;
        this.target = target;
        this.text = text;
        this.context = context;
    }

    @Override
    public final void onResult(final boolean success, final Map map) {
        final LoadingIndicator nameHolder = this.nameHolder;
        final ResultProcessor valuesHolder = this.valuesHolder;
        final RequestTarget target = this.target;
        final String text = this.text;
        final Context context = this.context;
        // The indicator is optional; a null one is skipped.
        if (nameHolder != null) {
            nameHolder.setVisible(false);
        }
        // Both a failure and a null map end here, so deliver may receive null.
        if (!success || map == null) {
            valuesHolder.deliver(map);
            return;
        }
        // The third argument is fixed to true on this path.
        valuesHolder.request(target, text, true, new FollowUpCallback(valuesHolder, context, target, nameHolder));
    }
}
