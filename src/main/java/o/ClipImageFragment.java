/*
 * Lets the user crop a picture: onCreateView decodes imageUri into cachedBitmap when no bitmap is
 * cached yet and turns it upright by its stored rotation. It then posts a Runnable that gives the
 * ClipImageView the bitmap, the mode, the screen width, computeHeight and customRate;
 * onConfigurationChanged repeats the same setup. Tapping actionText calls loadImage, which clips
 * on an AsyncTask and either hands the result to ResultCallback or, through ImageLoadTask, opens a
 * filter screen. isDetached is set in onAttach and onDetach, and deferred work checks it before
 * touching views. onDestroy calls onRelease and recycles the view's bitmap.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import common.AppUtils;

/**
 * Crop screen for a chat room background. It decodes imageUri once into cachedBitmap, shows it in
 * a ClipImageView and reports the clipped bitmap through callback. (The first commit's piece
 * o/ChatRoomBackgroundFragment.6, moved under a name of its own: nothing shows it.)
 */
public class ClipImageFragment extends BaseFragment implements View.OnClickListener {
    public static int defaultFlag = 1;
    /**
     * Decoding in onCreateView is skipped when this is already set, so a bitmap assigned before
     * the view is created is shown as is.
     */
    Bitmap cachedBitmap;
    public ClipImageView imageView;
    /**
     * CUSTOM decodes to the screen width and to the screen height less twice a dimension resource;
     * any other mode decodes with maxSize as the limit.
     */
    public ClipImageView.Mode displayMode;
    public Uri imageUri;
    public float customRate;
    public boolean useAltTitle;
    private View closeButton;
    View progressView;
    /**
     * When true, loadImage takes the filter-screen path even if a callback is set.
     */
    public boolean skipAsyncLoad = false;
    public ResultCallback callback;
    /**
     * Only the value 1 shows the filter text button.
     */
    public int variant = 0;
    public TextView actionText;
    public int maxSize = 2048;

    private View.OnClickListener rotateClickListener = new RotateClickListener(this);
    /**
     * The posted runnable, the AsyncTasks and the animation listeners read this so that they leave
     * views alone after detach.
     */
    boolean isDetached = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This reapplies the same settings as the runnable posted from onCreateView, so the view
        // is resized to the new width and to computeHeight; the width is 0 when there is no
        // activity.
        imageView.setBitmap(cachedBitmap);
        imageView.setMode(displayMode);
        imageView.setWidth(getActivity() == null ? 0 : getResources().getDisplayMetrics().widthPixels);
        imageView.setHeight(computeHeight());
        imageView.setCustomRate(customRate);
        imageView.refresh();
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        View view = inflater.inflate(2131493251, container, false);
        view.findViewById(2131296992).setOnClickListener(null);
        ((TextView) view.findViewById(2131298325)).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(2131298325)).setText(2131756410);
        closeButton = view.findViewById(2131299143);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(this);

        actionText = (TextView) view.findViewById(2131298323);
        actionText.setText(2131756460);
        actionText.setVisibility(View.VISIBLE);
        actionText.setOnClickListener(this);

        imageView = (ClipImageView) view.findViewById(2131296512);
        progressView = view.findViewById(2131296515);
        // A null listener still makes the view clickable, so the visible progress overlay swallows
        // taps that were meant for the views beneath it.
        progressView.setOnClickListener(null);

        // The image is decoded only once, and only when a uri was given; degree is the rotation
        // stored with the image.
        if (cachedBitmap == null && imageUri != null) {
            int degree = BitmapUtils.getRotation(imageUri);
            Bitmap bitmap = null;
            if (getActivity() != null) {
                if (displayMode == ClipImageView.Mode.CUSTOM) {
                    int width = AppUtils.getScreenWidth(getActivity());
                    // The << 1 doubles the dimension. For example, 1920 - (144 << 1) gives 1632.
                    int height = AppUtils.getScreenHeight(getActivity()) - (getResources()
                            .getDimensionPixelSize(2131165638) << 1);
                    // A sideways photo is decoded with width and height swapped
                    if (degree == 90 || degree == -90) {
                        bitmap = ClipImageView.decodeScaledBitmap(getActivity(), height, width, imageUri);
                    } else {
                        bitmap = ClipImageView.decodeScaledBitmap(getActivity(), width, height, imageUri);
                    }
                } else {
                    bitmap = ClipImageView.decodeSampledBitmap(getActivity(), imageUri, maxSize, false);
                }
            }
            if (bitmap != null) {
                // This runs only when decoding succeeded; the cached copy is turned upright by
                // degree.
                cachedBitmap = BitmapUtils.rotateBitmap(bitmap, degree);
            }
        }

        // No uri, no activity or a failed decode all end here: the caller gets onResult(null) and
        // the fragment has no view.
        if (cachedBitmap == null) {
            if (callback != null) {
                callback.onResult(null);
            }
            return null;
        }

        final ClipImageFragment fragment = this;
        // This runs on a later main-loop turn, after the view has been returned. By then the
        // fragment may be detached or have no activity, which is why both are checked.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                if (!fragment.isDetached) {
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    fragment.imageView.setBitmap(fragment.cachedBitmap);
                    fragment.imageView.setMode(fragment.displayMode);
                    fragment.imageView.setWidth(fragment.getActivity() == null ? 0 : fragment.getResources().getDisplayMetrics().widthPixels);
                    fragment.imageView.setHeight(fragment.computeHeight());
                    fragment.imageView.setCustomRate(fragment.customRate);
                    fragment.imageView.refresh();
                }
            }
        });

        // A load failure in the view is reported to the caller as a null result.
        ClipImageView.LoadCallback resultCallback =
                new ClipImageView.LoadCallback() {
                    @Override
                    public final void onFailed() {
                        if (fragment.callback != null) {
                            fragment.callback.onResult(null);
                        }
                        System.gc();
                    }
                };

        imageView.setCallBack(resultCallback);

        view.findViewById(2131298840).setOnClickListener(rotateClickListener);

        // With useAltTitle the label keeps the string set above; otherwise a second string
        // replaces it.
        if (useAltTitle) {
            actionText.setText(getResources().getString(2131756460));
        } else {
            actionText.setText(getResources().getString(2131755799));
        }

        TextView filterText = (TextView) view.findViewById(2131296411);
        if (variant == 1) {
            filterText.setVisibility(View.VISIBLE);
            filterText.setText(2131755388);
            filterText.setOnClickListener(new ClipFilterClickListener(fragment));
        } else {
            filterText.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetached = true;
    }

    @Override
    public void onAttach(Context activity) {
        isDetached = false;
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getView() != null) {
            AppUtils.release(getView());
        }
    }

    @Override
    public void onClick(final View v) {
        if (!(AppUtils.debounce())) {
            return;
        }
        // actionText stays unclickable until LoadedCallback.onRelease or
        // ProgressDoneCallback.onApply makes it clickable again, so a second tap cannot start a
        // second clip.
        if (v.getId() == actionText.getId()) {
            if (!v.isClickable()) {
                return;
            }
            v.setClickable(false);
            loadImage();
        } else if (v.getId() == closeButton.getId()) {
            // This pops the crop screen off the back stack, commits the otherwise empty
            // transaction, and then tells the caller through onClose.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentManager.popBackStack();
                fragmentTransaction.commitAllowingStateLoss();
            }
            if (callback != null) {
                callback.onClose();
            }
        }
        System.gc();
    }

    // Hands the clipped bitmap to the callback directly, or opens the filter screen first
    public final void loadImage() {
        // In the callback path the overlay is hidden in onPostExecute; in the ImageLoadTask path
        // it is hidden once the filter screen is added.
        progressView.setVisibility(View.VISIBLE);
        if (callback != null && !skipAsyncLoad) {
            final ClipImageFragment fragment = this;
            new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected final Bitmap doInBackground(final Void... params) {
                    // Clipping at the view's outputSize is done on a worker thread.
                    return fragment.imageView.createClippedBitmap(
                            fragment.imageView.outputSize, false);
                }

                @Override
                protected void onPostExecute(final Bitmap result) {
                    // After detach the result is dropped and the overlay is left as it is.
                    if (!fragment.isDetached) {
                        fragment.progressView.setVisibility(View.GONE);
                        if (fragment.callback != null) {
                            fragment.callback.onResult(result);
                        }
                    }
                }
            }.execute();
        } else {
            new ImageLoadTask(this).execute();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The callback is told first. The view's bitmap is then recycled and its reference
        // cleared, so nothing draws a recycled bitmap later.
        if (callback != null) {
            callback.onRelease();
        }
        if (imageView != null) {
            if (imageView.bitmap != null) {
                imageView.bitmap.recycle();
            }
            imageView.bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }

    /**
     * The result is the display height minus the status bar minus twice a dimension resource. The
     * status bar height is the top of the visible frame, or AppUtils's value when that is 0. For
     * example, 1920 - 72 - (144 << 1) gives 1560. Without an activity the result is 0.
     */
    public final int computeHeight() {
        if (getActivity() == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusHeight = rect.top;
        if (statusHeight == 0) {
            statusHeight = AppUtils.getStatusBarHeight(getContext());
        }
        return metrics.heightPixels - statusHeight - (getResources().getDimensionPixelSize(2131165638) << 1);
    }

    /**
     * onResult receives the clipped or previewed bitmap, or null when decoding or loading fails;
     * onRelease comes from onDestroy and onClose from the close button.
     */
    public interface ResultCallback {
        void onResult(Bitmap bitmap);
        void onReady();
        void onRelease();
        void onClose();
    }
}
