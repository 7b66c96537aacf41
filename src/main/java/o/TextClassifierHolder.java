/*
 * Holds a TextView and an optional explicitly set TextClassifier. Reads fall back to the system
 * classification service whenever no classifier has been set.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.Objects;

final class TextClassifierHolder {
    private TextView textView;
    private TextClassifier textClassifier;

    TextClassifierHolder(TextView textView) {
        super();
        this.textView = Objects.requireNonNull(textView);
    }

    public final void setTextClassifier(TextClassifier tc) {
        this.textClassifier = tc;
    }

    public final TextClassifier getTextClassifier() {
        // Null means unset, so the system manager's classifier is fetched again on every call
        // rather than cached. If the service is unavailable, the no-op classifier is returned.
        if (this.textClassifier == null) {
            TextClassificationManager tcm = this.textView.getContext().getSystemService(TextClassificationManager.class);
            if (tcm != null) {
                return tcm.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return this.textClassifier;
    }
}
