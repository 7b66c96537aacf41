/*
 * A character style that paints text in a fixed color with no underline. BanWordHighlighter places
 * it over each ban-word match.
 */
package o;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class BanWordSpan extends CharacterStyle {
    private final int color;

    public BanWordSpan(int color) {
        this.color = color;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
