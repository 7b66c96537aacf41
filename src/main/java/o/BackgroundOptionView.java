/*
 * A horizontal option row that inflates a layout holding an icon and a title, fills both from
 * resource ids, and passes its enabled state on to them. A title whose string resource starts with
 * a three-character marker is turned into display text by decodeString. Any spans on the styled
 * resource text are then copied onto that text by position. The static counter and state fields
 * are shared by all instances and are only read or overwritten while a label is set.
 */
package o;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

public final class BackgroundOptionView extends LinearLayout {
    private ImageView iconView;
    private TextView titleView;
    private static int counter = 1;
    private static int state;
    /**
     * One-byte XOR key applied to every decoded byte; as an unsigned byte it is 0xD2.
     */
    private static byte KEY = -46;

    public BackgroundOptionView(Context context) {
        super(context);
        // Inflated with attachToRoot true, so the returned view is this layout itself and the
        // lookups below search its newly added children.
        View view = LayoutInflater.from(context).inflate(2131493245, this, true);
        this.iconView = (ImageView) view.findViewById(2131296818);
        this.titleView = (TextView) view.findViewById(2131298597);
    }

    /**
     * Inflates the layout through the one-argument constructor first, so both child views exist
     * before the label and icon are applied.
     */
    public BackgroundOptionView(Context context, int labelResId, int iconResId) {
        this(context);
        this.setLabel(labelResId, iconResId);
    }

    private void setLabel(int labelResId, int iconResId) {
        TextView textView = this.titleView;
        Context context = textView.getContext();
        String label = context.getString(labelResId);
        CharSequence charSequence = label;
        decode: {
            // Labels starting with the marker are encoded and decoded at runtime
            if(label.startsWith("#'%")) {
                // counter is private and never written in this class, so with its start value 1,
                // count is 56, state becomes 56 and the even branch below runs.
                int count = BackgroundOptionView.counter + 55;
                BackgroundOptionView.state = count % 128;
                CharSequence styledText;
                if(count % 2 == 0) {
                    // The three marker characters are dropped before decoding, and decodeString
                    // hands its result back through the one-element array.
                    String s = label.substring(3);
                    Object[] result = new Object[1];
                    this.decodeString(s, result);
                    // The decoded label is interned, so equal labels share one String instance.
                    label = ((String) result[0]).intern();
                    charSequence = label;
                    // getText returns the resource with its styling; when that is not a Spanned,
                    // the plain decoded label is shown with no spans.
                    styledText = context.getText(labelResId);
                    if(!(styledText instanceof Spanned)) {
                        break decode;
                    }
                }
                else {
                    String s = label.substring(3);
                    Object[] result = new Object[1];
                    this.decodeString(s, result);
                    label = ((String) result[0]).intern();
                    charSequence = label;
                    styledText = context.getText(labelResId);
                    boolean spanned = styledText instanceof Spanned;
                    try {
                        int quotient = 94 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if(!spanned) {
                        break decode;
                    }
                }
                // Spans are copied by character position from the styled resource text over the
                // range 0 to the decoded length, so a span on characters 0 to 4 of the resource
                // lands on characters 0 to 4 of the decoded label.
                SpannableString spannableString = new SpannableString(charSequence);
                TextUtils.copySpansFrom((SpannedString) styledText, 0, label.length(), Object.class, spannableString, 0);
                int next = BackgroundOptionView.counter + 107;
                BackgroundOptionView.state = next % 128;
                int parity = next % 2;
                charSequence = spannableString;
            }
        }

        // The text shown is the raw resource string, the decoded label or the decoded label with
        // copied spans, depending on the path taken above.
        textView.setText(charSequence);
        this.iconView.setBackgroundResource(iconResId);
        int next = BackgroundOptionView.counter + 91;
        BackgroundOptionView.state = next % 128;
        int parity = next % 2;
    }

    @Override  // android.view.View
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.iconView.setEnabled(enabled);
        this.titleView.setEnabled(enabled);
    }

    private void decodeString(String str, Object[] objArr) {
        // Base64.DEFAULT decoding followed by reversing the byte order and XORing each byte with
        // KEY, then reading the result as UTF-8: decoded bytes [a, b, c] become [c^KEY, b^KEY,
        // a^KEY]. Malformed Base64 makes Base64.decode throw IllegalArgumentException, and empty
        // input gives an empty string.
        byte[] encrypted = Base64.decode(str, 0);
        byte[] modified = new byte[encrypted.length];
        int i;
        for(i = 0; i < encrypted.length; ++i) {
            modified[i] = ((byte)(encrypted[encrypted.length - i - 1] ^ BackgroundOptionView.KEY));
        }

        // The caller must pass an array of length at least one; only slot 0 is written.
        objArr[0] = new String(modified, StandardCharsets.UTF_8);
    }
}
