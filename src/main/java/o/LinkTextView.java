/*
 * Turns each URLSpan in the provider's content into a ClickableSpan with the same range and flags,
 * so a tap calls onLinkClick with the URL instead of the span's default action. LinkMovementMethod
 * makes the spans respond to touch.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view (written from o/PostItemBinder's comment rows) that shows its Provider's content
 * and reports a tap on a link of it to its Listener instead of opening it.
 */
public class LinkTextView extends AppCompatTextView {
    public interface Provider {
        String getTitle();

        SpannableStringBuilder getContent();
    }

    public interface Listener {
        void onLinkClick(String link);

        void onLinkLongClick(String link);
    }

    /**
     * Read when a link is tapped, so a listener set after setProvider still gets clicks, and null
     * makes taps do nothing.
     */
    private Listener listener;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setProvider(Provider provider) {
        // The returned builder is changed in place: its URLSpans are removed and ClickableSpans
        // are added.
        SpannableStringBuilder content = provider.getContent();
        for (URLSpan span : content.getSpans(0, content.length(), URLSpan.class)) {
            final String link = span.getURL();
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onLinkClick(link);
                    }
                }
            }, content.getSpanStart(span), content.getSpanEnd(span), content.getSpanFlags(span));
            // The old span is removed only after setSpan, because its start, end and flags are
            // read first.
            content.removeSpan(span);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(content);
    }
}
