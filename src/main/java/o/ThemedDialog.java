/*
 * A Dialog that uses a fixed theme resource by default. Its show() does nothing when
 * ContextExtraUtil.isSuppressed returns true for the dialog's context.
 */
package o;

import util.ContextExtraUtil;

import android.app.Dialog;
import android.content.Context;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context) {
        this(context, 2131820777);
    }

    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override // android.app.Dialog
    public void show() {
        if (!ContextExtraUtil.isSuppressed(getContext())) {
            super.show();
        }
    }
}
