package o;

import android.view.View;

/**
 * On confirm, closes the dialog and loads the item's url through the presenter's activity.
 */
public final class ImageUrlConfirmListener implements ConfirmDialog.OnConfirmListener {
    private AppDialog dialog;
    private ImagePresenter presenter;
    private ImageItem item;
    private LoadingListener listener;

    public ImageUrlConfirmListener(AppDialog dialog, ImagePresenter presenter, ImageItem item, LoadingListener listener) {
        this.dialog = dialog;
        this.presenter = presenter;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void onConfirm(View it) {
        AppDialog dialog = this.dialog;
        BasePresenter presenter = this.presenter;
        ImageItem item = this.item;
        LoadingListener listener = this.listener;
        getOsMetaDataItem.write(dialog, "");
        getOsMetaDataItem.write(presenter, "");
        getOsMetaDataItem.write(item, "");
        // Dismissed before the activity and url checks, so the dialog closes even when nothing is
        // loaded.
        dialog.dismiss();
        onRequestPermissionsResult initializer = presenter.getActivity();
        if (initializer != null) {
            String url = item.getUrl();
            if (url != null) {
                // The listener is optional. Loading is flagged only when one was given, and the
                // same instance, possibly null, goes to LoadCallback.
                if (listener != null) {
                    listener.setLoading(true);
                }

                UrlLoader.load(initializer, url,
                        new ImagePresenter.LoadCallback(listener));
            }
        }
    }
}
