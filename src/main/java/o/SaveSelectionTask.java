package o;

import android.os.AsyncTask;
import android.view.View;

/**
 * Gives every item that has no path yet a copy saved through ImageSaver, and reads each item's size
 * from its file. Afterwards, it hides the progress view and calls the callback on the UI thread.
 */
final class SaveSelectionTask extends AsyncTask<Void, Void, Void> {
    private ImageEditFragment.OnSavedListener callback;
    private ImageEditFragment fragment;

    SaveSelectionTask(ImageEditFragment contentFragment, ImageEditFragment.OnSavedListener onSavedListener) {
        this.fragment = contentFragment;
        this.callback = onSavedListener;
    }

    @Override
    protected final void onPostExecute(Void result) {
        fragment.progressView.setVisibility(View.GONE);
        if (callback != null) {
            callback.onSaved();
        }
    }

    @Override
    protected final Void doInBackground(Void... voidArr) {
        if (fragment.imageItems != null) {
            for (ImageItem info : fragment.imageItems) {
                // Items that already have a path, including edited ones set in saveSelection, are
                // not saved again.
                if (info.path == null && info.getUri() != null) {
                    info.path = ImageSaver.saveImage(fragment.getActivity(), info.getUri(), StorageUtil.getOutputFile(fragment.getActivity()).getPath());
                }
                // The size the receivers of the list read (a post item's width and height).
                info.readSize();
            }
        }
        return null;
    }
}
