package app;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import o.DialogItem;
import o.MessageDialog;
import o.OptionAdapter;

/**
 * The menu of a card image: pick one from the album, or go back to the default image.
 */
final class ImageMenuDialog {
    interface Listener {
        void onAlbumSelected();

        void onDismissed();

        void onDefaultSelected();
    }

    private final MessageDialog dialog;

    ImageMenuDialog(Context context, View.OnClickListener openAlbum, Listener listener) {
        dialog = new MessageDialog(context);
        ArrayList<DialogItem> rows = new ArrayList<>();
        rows.add(new DialogItem(context.getString(R.string.album), null, false, view -> {
            dialog.dismiss();
            listener.onAlbumSelected();
            openAlbum.onClick(view);
        }));
        rows.add(new DialogItem(context.getString(R.string.str_default_image), null, false, view -> {
            dialog.dismiss();
            listener.onDefaultSelected();
        }));
        dialog.adapter = new OptionAdapter(context);
        dialog.adapter.setItems(rows);
        dialog.setOnDismissListener(d -> listener.onDismissed());
    }

    void show() {
        dialog.show();
    }
}
