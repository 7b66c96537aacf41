/*
 * Updates a TextView on each animation frame. The animated value is converted to an int, printed
 * through the formatter's format string and set as the text. When the value reaches the threshold,
 * the listener is notified if there is one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Arrays;

public final class TextFormatAnimator implements ValueAnimator.AnimatorUpdateListener {
    private TextFormatter formatter;
    private TextFormatter.Listener listener;
    private int threshold;

    public TextFormatAnimator(int threshold, TextFormatter.Listener listener, TextFormatter formatter) {
        this.threshold = threshold;
        this.listener = listener;
        this.formatter = formatter;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        int threshold = this.threshold;
        TextFormatter.Listener listener = this.listener;
        TextFormatter formatter = this.formatter;
        Intrinsics.checkNotNull(formatter, "");
        int value = ValueConverter.toInt(animation.getAnimatedValue());
        // onReached fires on every frame at or above the threshold, not only the first. For
        // example, frames 98, 100 and 100 with a threshold of 100 call it twice.
        if (value >= threshold && listener != null) {
            listener.onReached();
        }
        TextView textView = formatter.target.textView;
        StringCompanion stringCompanion = StringCompanion.INSTANCE;
        // The format receives a single Integer, so "%d" with 42 prints "42"; a second conversion
        // would throw MissingFormatArgumentException.
        String format = String.format(formatter.format, Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "");
        textView.setText(format);
    }
}
