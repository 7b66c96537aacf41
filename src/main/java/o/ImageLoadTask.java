/*
 * Used by loadImage when there is no callback or skipAsyncLoad is set. It connects
 * FilterFragment's apply and preview listeners back to the crop screen through this task's
 * fragment field.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

/**
 * Clips the image off the main thread, then opens the photo filter (o.FilterFragment) on top of the crop screen
 * (o.ClipImageFragment).
 */
final class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final ClipImageFragment fragment;

    ImageLoadTask(ClipImageFragment f) {
        super();
        fragment = f;
    }

    @Override
    protected final Bitmap doInBackground(final Void... params) {
        return fragment.imageView.createClippedBitmap(fragment.imageView.outputSize, false);
    }

    @Override
    protected final void onPostExecute(final Bitmap result) {
        if (!fragment.isDetached) {
            FilterFragment animFragment = new FilterFragment();
            // The filter screen's source is clipped again here on the main thread, at the same
            // outputSize.
            animFragment.originalBitmap = fragment.imageView.createClippedBitmap(fragment.imageView.outputSize, false);
            // Both listeners keep this task and reach the crop fragment through task.fragment.
            LoadedCallback callback = new LoadedCallback(this);
            animFragment.applyListener = new ProgressDoneCallback(this);
            animFragment.previewListener = callback;
            if (fragment.getActivity() != null) {
                FragmentManager fragmentManager = fragment.getActivity()
                        .getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Adding to android.R.id.content lays the filter over the whole activity content.
                // The back-stack entry "imageFilterFragment" lets Back remove it and return to the
                // crop screen.
                fragmentTransaction.add(android.R.id.content,
                        animFragment, null);

                if (!fragmentTransaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be "
                            + "added to the back stack.");
                } else {
                    fragmentTransaction.addToBackStack("imageFilterFragment");
                    fragmentTransaction.commit();
                }

            }
            // The overlay is hidden even when there was no activity to add the filter to.
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
