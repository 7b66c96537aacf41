package o;

/**
 * Text style at size 16 on one line, built from either a resource id or text.
 */
public final class ToastPresetRenderer extends ToastTextStyle {
    public ToastPresetRenderer(int i) {
        this.textSize = 16.0f;
        this.maxLines = 1;
        this.messageResId = i;
    }

    public ToastPresetRenderer(String str) {
        this.textSize = 16.0f;
        this.maxLines = 1;
        Checks.requireNotNullParameter(str, "");
        this.message = str;
    }
}
