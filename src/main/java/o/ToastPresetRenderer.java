package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text style at size 16 on one line, built from either a resource id or text: the item dialog's
 * title (o.ActionDialogView.bind).
 */
public final class ToastPresetRenderer extends DialogMessage {
    public ToastPresetRenderer(int i) {
        this.textSize = 16.0f;
        this.maxLines = 1;
        this.textRes = i;
    }

    public ToastPresetRenderer(String str) {
        this.textSize = 16.0f;
        this.maxLines = 1;
        Intrinsics.checkNotNullParameter(str, "");
        this.text = str;
    }
}
