/*
 * Dialog fragment that creates a CompatDialog using the fragment's theme, and sets it up according
 * to the requested style instead of using the base setup.
 */
package app;

import android.app.Dialog;
import android.os.Bundle;
import common.BaseDialogFragment;

public class FeatureDialogFragment extends BaseDialogFragment {
    public FeatureDialogFragment() {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new CompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof CompatDialog) {
            CompatDialog appCompatDialog = (CompatDialog) dialog;
            // Styles 1 to 3 request window feature 1, and style 3 also adds window flags first.
            // Any other style returns with no change, and every CompatDialog case skips
            // super.setupDialog.
            switch (style) {
                case 1:
                case 2:
                    break;
                case 3:
                    // not focusable, not touchable
                    dialog.getWindow().addFlags(24);
                    break;
                default:
                    return;
            }
            appCompatDialog.supportRequestWindowFeature(1);
            return;
        }
        super.setupDialog(dialog, style);
    }
}
