package app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.Lazy;
import kotlin.LazyKt;

import o.ActionDialogView;

/**
 * The item dialog: the first commit's content view o.ActionDialogView (rows, buttons and the area
 * outside them) on a window that fills the screen, put together with its Builder.
 */
public final class ContentDialog extends Dialog {
    public static final class Builder {
        public final Context context;
        public final Lazy<ActionDialogView> content;

        public Builder(Context context) {
            this.context = context;
            this.content = LazyKt.lazy(() -> new ActionDialogView(context));
        }
    }

    public ContentDialog(Context context, ActionDialogView content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content.setListener(this::dismiss);
        setContentView(content);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
