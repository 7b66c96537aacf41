package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import widget.CropView;

/**
 * The crop view of the image cropper (o.ClipImageFragment, with its rotate button o.RotateClickListener): the first
 * commit's widget.CropView (its crop box, fit and crop), with what the cropper calls of it written:
 * the picture it holds, the clip at an output size, the load failure callback and the state of a 90-degree rotation
 * animation.
 */
public class ClipImageView extends CropView {
    /** The crop box's kind (CropView.CropMode of the same name). */
    public enum Mode {
        FREE,
        CUSTOM
    }

    public interface LoadCallback {
        void onFailed();
    }

    /** The picture being cropped (the cropper recycles it when it closes). */
    public Bitmap bitmap;
    /** The longest side of a clip (a value chosen: CropView keeps square crops within the same 1280). */
    public int outputSize = 1280;
    /** 8 while a rotation animates, 0 otherwise. */
    public int animState;
    public RotateAnimation rotateAnimation;
    public ScaleAnimation scaleAnimation;
    public AnimationSet animationSet;
    public BitmapFactory.Options nowBitmapOptions;
    public BitmapFactory.Options rotateBitmapOptions;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the picture at uri to about width x height (CropView.decodeBitmap). */
    public static Bitmap decodeScaledBitmap(Context context, int width, int height, Uri uri) {
        return decodeBitmap(context, width, height, uri);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        super.setBitmap(bitmap);
        this.bitmap = bitmap;
    }

    public void setMode(Mode mode) {
        setMode(mode == null ? null : CropMode.valueOf(mode.name()));
    }

    /** A failed load or a crop box too small to use is reported as onFailed. */
    public void setCallBack(LoadCallback callback) {
        setCallBack((OnCropListener) callback::onFailed);
    }

    /** Lays the picture and the crop box out again (after the picture, size, mode or rotation changed). */
    public void refresh() {
        initCrop();
        invalidate();
    }

    public boolean canRotate() {
        return bitmap != null && animState == 0;
    }

    /** The size the picture has on screen at the given rotation. */
    public BitmapFactory.Options getBitmapOptions(int rotation) {
        return getRotatedRect(rotation);
    }

    public void setAnimationSet(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }

    public void setNowBitmapOptions(BitmapFactory.Options options) {
        this.nowBitmapOptions = options;
    }

    public void setRotateBitmapOpts(BitmapFactory.Options options) {
        this.rotateBitmapOptions = options;
    }

    /** The picture inside the crop box, its longest side at most size; null when it cannot be made. */
    public Bitmap createClippedBitmap(int size, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        Bitmap clip = crop(bitmap, recycle);
        if (clip != null && (clip.getWidth() > size || clip.getHeight() > size)) {
            clip = BitmapUtils.resizeBitmap(clip, size);
        }
        return clip;
    }
}
