package app;

import android.app.Dialog;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A dialog of text and check rows with a row of buttons (DialogContent), put together with its
 * Builder.
 */
final class ContentDialog extends Dialog {
    static final class Builder {
        final Context context;
        final Lazy<DialogContent> content;

        Builder(Context context) {
            this.context = context;
            this.content = LazyKt.lazy(() -> new DialogContent(context));
        }
    }

    ContentDialog(Context context, DialogContent content) {
        super(context);
        content.dismiss = this::dismiss;
        content.showItems();
        setContentView(content);
    }
}
