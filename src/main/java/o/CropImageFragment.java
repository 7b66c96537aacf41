package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import common.AppUtils;
import widget.CropView;

/**
 * The image cropper: shows {@link #imageUri} in a widget.CropView with a crop box (free, or locked
 * to {@link #aspectRatio} when {@link #fixedRatio}), and hands the cropped image (of the picture
 * decoded at up to 2048 px) to the listener. Cancel closes the screen; after a crop the caller
 * closes it. {@link #contentView} (the confirm button) stays unclickable while a crop is handled.
 */
public class CropImageFragment extends BaseFragment {
    public interface CropListener {
        void onStarted();

        void onCropped(Bitmap croppedImage);

        void onCancelled();

        void onClosed();
    }

    public boolean fixedRatio;
    public CropView.CropMode cropMode = CropView.CropMode.FREE;
    public float aspectRatio = 1.0f;
    /** The croppped image goes to onCropped as a Bitmap (the only form the callers take). */
    public boolean returnBitmap = true;
    public CropListener listener;
    public Uri imageUri;
    public CropView cropper;
    public View contentView;
    /** Set by app.SettingActivity before it shows the cropper (its stored setting and "crop on"); the cropper reads neither. */
    public String setting;
    public boolean cropEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(0xFF000000);
        root.setClickable(true);
        cropper = new CropView(inflater.getContext(), null);
        root.addView(cropper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        TextView cancel = button(buttons, getString(R.string.cancel));
        TextView confirm = button(buttons, getString(R.string.common_btn_confirm));
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentView = confirm;
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelled();
            }
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        });
        confirm.setOnClickListener(v -> crop());
        // The box is laid out once the view has its size.
        cropper.post(this::showImage);
        return root;
    }

    private TextView button(LinearLayout bar, String text) {
        TextView button = new TextView(bar.getContext());
        int padding = AppUtils.dpToPx(bar.getContext(), 16.0f);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xFFFFFFFF);
        button.setText(text);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        return button;
    }

    private void showImage() {
        if (getContext() == null || imageUri == null) {
            return;
        }
        Bitmap bitmap = CropView.decodeSampledBitmap(getContext(), imageUri,
                Math.max(cropper.getWidth(), cropper.getHeight()), true);
        if (bitmap == null) {
            return;
        }
        cropper.setBitmap(bitmap);
        cropper.setMode(cropMode);
        if (fixedRatio) {
            cropper.setCustomRate(aspectRatio);
        }
        cropper.setWidth(cropper.getWidth());
        cropper.setHeight(cropper.getHeight());
        cropper.initCrop();
        cropper.invalidate();
    }

    private void crop() {
        if (getContext() == null || imageUri == null || !cropper.isCropValid() || !contentView.isClickable()) {
            return;
        }
        contentView.setClickable(false);
        if (listener != null) {
            listener.onStarted();
        }
        Bitmap full = CropView.decodeSampledBitmap(getContext(), imageUri, 2048, true);
        Bitmap cropped = full == null ? null : cropper.crop(full, true);
        if (listener != null) {
            listener.onCropped(cropped);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onClosed();
        }
    }
}
