package o;

import androidx.fragment.app.FragmentManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

/**
 * Clips the image off the main thread, then opens ImageFilterFragment on top of the crop screen.
 */
final class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final ChatRoomBackgroundFragment fragment;

    ImageLoadTask(ChatRoomBackgroundFragment f) {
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
            ImageFilterFragment animFragment = new ImageFilterFragment();
            animFragment.sourceBitmap = fragment.imageView.createClippedBitmap(fragment.imageView.outputSize, false);
            LoadedCallback callback = new LoadedCallback(this);
            animFragment.processListener = new ProgressDoneCallback(this);
            animFragment.resultListener = callback;
            if (fragment.getActivity() != null) {
                FragmentManager fragmentManager = fragment.getActivity()
                        .getSupportFragmentManager();
                AppFragmentTransaction fragmentTransaction = new AppBackStackRecord(
                        fragmentManager);
                fragmentTransaction.doAddOp(android.R.id.content,
                        animFragment, null, 1);

                // Throws when the transaction forbids back-stack entries, before committing.
                if (!fragmentTransaction.allowAddToBackStack) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be "
                            + "added to the back stack.");
                } else {
                    fragmentTransaction.addToBackStack = true;
                    // Kept on the back stack under this name so Back returns to the crop screen.
                    fragmentTransaction.name = "imageFilterFragment";
                    fragmentTransaction.commit();
                }

            }
            // The progress view is hidden even when there was no activity to open the filter
            // screen.
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
