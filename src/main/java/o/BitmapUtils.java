package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The image file helpers: decoding with the photo's orientation, scaling, rotating, copying and
 * saving as JPEG.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes the image file at path (or a content:// uri), turned upright by its orientation tag.
     * Null when the file can't be read or decoded.
     */
    public static Bitmap decodeBitmap(Context context, String path) {
        if (path == null) {
            return null;
        }
        Bitmap bitmap;
        if (path.startsWith("content://")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                return null;
            }
            return bitmap;
        }
        bitmap = BitmapFactory.decodeFile(path);
        return rotateBitmap(bitmap, getRotation(Uri.fromFile(new File(path))));
    }

    /**
     * The same as decodeBitmap.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        return decodeBitmap(context, path);
    }

    /**
     * The drawable resource of that name, repeated as a tile. Null when there is none.
     */
    public static BitmapDrawable loadBitmapDrawable(Context context, String resourceName) {
        int id = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return drawable;
    }

    /**
     * The clockwise angle (0, 90, 180 or 270) that the orientation tag of the file asks for.
     */
    public static int getRotation(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(uri.getPath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The bitmap turned clockwise by degrees; the same bitmap for 0 or null.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A new bitmap whose longer side is at most maxSize; a copy when it already fits.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        return fitBitmap(bitmap, maxSize, maxSize);
    }

    /**
     * A new bitmap scaled down, aspect kept, to fit inside maxWidth x maxHeight; a copy when it
     * already fits.
     */
    public static Bitmap fitBitmap(Bitmap bitmap, float maxWidth, float maxHeight) {
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
        if (scale >= 1.0F) {
            return bitmap.copy(bitmap.getConfig(), true);
        }
        return scaled(bitmap, scale);
    }

    /**
     * The bitmap scaled up or down, aspect kept, to fit inside width x height.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return scaled(bitmap, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
    }

    /**
     * outWidth and outHeight hold the size of the bitmap fitted, aspect kept, inside width x
     * height.
     */
    public static BitmapFactory.Options getFitOptions(Bitmap bitmap, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        options.outWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
        options.outHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return options;
    }

    /**
     * The bitmap transformed by matrix (a rotation) and then fitted, aspect kept, inside width x
     * height.
     */
    public static Bitmap createFitBitmap(Bitmap bitmap, float width, float height, Matrix matrix) {
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return scaled(turned, Math.min(width / turned.getWidth(), height / turned.getHeight()));
    }

    /**
     * The largest power of two that, as inSampleSize, keeps the shorter side at least reqSize.
     */
    public static int calculateInSampleSize(int width, int height, int reqSize) {
        int shorter = Math.min(width, height);
        int sample = 1;
        while (shorter / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * True when every pixel of the bitmap has the given colour (0: nothing shows).
     */
    public static boolean isEmpty(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return true;
        }
        int width = bitmap.getWidth();
        int[] row = new int[width];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                if (pixel != color) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True when the mean brightness of every step-th pixel (on both axes) is below half.
     */
    public static boolean isDark(Bitmap bitmap, int step) {
        if (bitmap == null) {
            return false;
        }
        long sum = 0;
        long count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                int pixel = bitmap.getPixel(x, y);
                sum += (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
                count++;
            }
        }
        return count > 0 && sum / count < 128;
    }

    /**
     * Copies the file; false when it can't be read or written.
     */
    public static boolean copyFile(String from, String to) {
        if (from == null || to == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path, false, false);
    }

    /**
     * Writes the bitmap to path as JPEG, at a lower quality for a thumbnail; with recycle, the
     * bitmap is recycled afterwards. False when it can't be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean thumbnail, boolean recycle) {
        if (bitmap == null || path == null) {
            return false;
        }
        boolean saved;
        try (OutputStream out = new FileOutputStream(path)) {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, thumbnail ? 80 : 95, out);
        } catch (IOException e) {
            saved = false;
        }
        if (recycle) {
            bitmap.recycle();
        }
        return saved;
    }

    /**
     * Decodes the image file with the largest power-of-two inSampleSize that keeps its longer side
     * at least maxSide (so it is about maxSide, never much smaller). Null when unreadable.
     */
    public static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options bounds = decodeBounds(path);
        if (bounds == null || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Only the size of the image file (outWidth, outHeight; inJustDecodeBounds). Null for no path.
     */
    public static BitmapFactory.Options decodeBounds(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * The clockwise angle that the EXIF orientation tag of the file asks for.
     */
    public static int getExifRotation(String path) {
        return path == null ? 0 : getRotation(Uri.fromFile(new File(path)));
    }

    /**
     * Writes the bitmap to originUri's path and a copy fitted inside thumbWidth x thumbHeight to
     * thumbUri's path.
     */
    public static void saveImageWithThumb(Context context, Bitmap bitmap, Uri originUri, Uri thumbUri,
            float thumbWidth, float thumbHeight) {
        if (bitmap == null) {
            return;
        }
        saveBitmap(bitmap, originUri.getPath());
        saveBitmap(fitBitmap(bitmap, thumbWidth, thumbHeight), thumbUri.getPath(), true, true);
    }

    /**
     * Copies the gif to originUri's path and writes its first frame, fitted inside thumbSize x
     * thumbSize, to thumbUri's path.
     */
    public static void saveGifWithThumb(Context context, String gifPath, Uri originUri, Uri thumbUri, int thumbSize) {
        copyFile(gifPath, originUri.getPath());
        Bitmap frame = BitmapFactory.decodeFile(gifPath);
        if (frame != null) {
            saveBitmap(fitBitmap(frame, thumbSize, thumbSize), thumbUri.getPath(), true, true);
            frame.recycle();
        }
    }

    /**
     * Re-encoding a video needs an encoder that this helper doesn't hold: it writes nothing to
     * 'to' and says so (false), and the caller copies the file as it is.
     */
    public static boolean compressVideo(String from, String to) {
        return false;
    }

    private static Bitmap scaled(Bitmap bitmap, float scale) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
