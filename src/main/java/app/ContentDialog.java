package app;

import android.app.Dialog;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A dialog of text and check rows with a row of buttons (DialogContent), put together with its
 * Builder.
 */
public final class ContentDialog extends Dialog {
    public static final class Builder {
        public final Context context;
        public final Lazy<DialogContent> content;

        public Builder(Context context) {
            this.context = context;
            this.content = LazyKt.lazy(() -> new DialogContent(context));
        }
    }

    public ContentDialog(Context context, DialogContent content) {
        super(context);
        content.dismiss = this::dismiss;
        content.showItems();
        setContentView(content);
    }
}
