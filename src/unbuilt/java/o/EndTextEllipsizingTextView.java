package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * TextView that does its own ellipsizing so that an optional end text can follow the "…" within
 * the maximum line count.
 */
public final class EndTextEllipsizingTextView extends BaseTextView {
    /**
     * Flag 32 is Pattern.DOTALL. The pattern matches a trailing run of periods, commas, ellipses,
     * semicolons, colons and whitespace.
     */
    private static final Pattern DEFAULT_END_PUNCTUATION = Pattern.compile("[\\.,…;\\:\\s]*$", 32);
    private final List<Object> pendingSpans = new ArrayList();
    private CharSequence fullText;
    private boolean needsUpdate;
    private int maxLines;
    private boolean hasPendingLayout;
    private boolean isSettingText;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;
    private SpannableStringBuilder endText = null;
    private boolean onlyEllipsizeEndText = true;
    private Pattern endPunctuationPattern;

    public EndTextEllipsizingTextView(Context context) {
        this(context, null);
    }

    public EndTextEllipsizingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EndTextEllipsizingTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Turns off the platform ellipsizing. The override below then ignores any later request,
        // including one from XML.
        super.setEllipsize(null);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.maxLines, android.R.attr.ellipsize});
        // With no maxLines attribute, the line count is unlimited.
        setMaxLines(obtainStyledAttributes.getInt(0, Integer.MAX_VALUE));
        setEndPunctuationPattern(DEFAULT_END_PUNCTUATION);
    }

    // Ellipsizing is done by this view itself
    @Override
    public final void setEllipsize(TextUtils.TruncateAt truncateAt) {
    }

    public final void setEndText(SpannableStringBuilder spannableStringBuilder) {
        this.endText = spannableStringBuilder;
    }

    public final void setEndPunctuationPattern(Pattern pattern) {
        this.endPunctuationPattern = pattern;
    }

    @Override
    public final void setMaxLines(int i) {
        super.setMaxLines(i);
        this.maxLines = i;
        this.needsUpdate = true;
    }

    @Override
    public final int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public final void setLineSpacing(float f, float f2) {
        // Stored so that buildLayout measures with the same spacing the view draws with.
        this.lineSpacingExtra = f;
        this.lineSpacingMultiplier = f2;
        super.setLineSpacing(f, f2);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // The truncated text set in onDraw also arrives here. Without this guard it would replace
        // fullText, and each redraw would shorten the text again.
        if (!this.isSettingText) {
            this.fullText = charSequence;
            this.needsUpdate = true;
        }
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // A change of size marks the text dirty, since the fitting text depends on the width.
        this.needsUpdate = true;
    }

    @Override
    public final void setPadding(int i, int i2, int i3, int i4) {
        super.setPadding(i, i2, i3, i4);
        if (this.maxLines == Integer.MAX_VALUE) {
            this.needsUpdate = true;
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (this.needsUpdate) {
            CharSequence charSequence = this.fullText;
            SpannableStringBuilder spannableStringBuilder = charSequence == null ? new SpannableStringBuilder() : new SpannableStringBuilder(charSequence);
            Layout layout = buildLayout(this.fullText);
            int lines = getMaxLines();
            if (layout.getLineCount() > lines) {
                // This keeps the text up to the end offset of the last allowed line. For example,
                // with maxLines 2 and four laid-out lines, it keeps the first two lines.
                CharSequence visible = this.fullText.subSequence(0, layout.getLineEnd(lines - 1));
                String endString = this.endText != null ? this.endText.toString() : "";
                // Drop trailing characters until the text, the ellipsis and the end text fit
                while (visible.length() > 0 && buildLayout(new StringBuilder(visible).append("…").append(endString).toString()).getLineCount() > lines) {
                    visible = this.fullText.subSequence(0, visible.length() - 1);
                }
                SpannableStringBuilder truncated = new SpannableStringBuilder(visible);
                truncated.append("…");
                // When true, the end text is added only after a cut. Otherwise the block below
                // always adds it.
                if (this.onlyEllipsizeEndText && this.endText != null) {
                    truncated.append(this.endText);
                }
                spannableStringBuilder = truncated;
            }
            if (!this.onlyEllipsizeEndText && this.endText != null) {
                spannableStringBuilder.append(this.endText);
            }
            CharSequence text = getText();
            String current = text != null ? text.toString() : null;
            // setText is skipped when the text is unchanged, so a draw does not trigger another
            // layout and redraw.
            if (!spannableStringBuilder.toString().equals(current)) {
                this.isSettingText = true;
                try {
                    setText(spannableStringBuilder);
                } finally {
                    this.isSettingText = false;
                }
            }
            this.needsUpdate = false;
        }
        super.onDraw(canvas);
    }

    private Layout buildLayout(CharSequence charSequence) {
        // The layout width is the view width minus the left and right padding. includepad is
        // false, to match the view's line count.
        return new StaticLayout(charSequence, getPaint(), (getWidth() - getPaddingLeft()) - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, this.lineSpacingExtra, false);
    }

    public final void setOnlyEllipiszeEndtext(boolean z) {
        this.onlyEllipsizeEndText = z;
    }
}
