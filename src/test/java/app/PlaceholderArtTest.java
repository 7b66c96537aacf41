package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import o.CropImageFragment;
import widget.CropView;

/**
 * Art that the code decodes is a real image under native graphics: the cropper draws its 32 px
 * corner handle (and keeps the box one handle radius inside the view), and the notification
 * builder's large icon is the launcher icon scaled to the platform's large-icon size. A crop of the
 * whole decoded picture comes back usable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaceholderArtTest {

    @Test
    public void theCropHandleAndTheLargeIconAreRealBitmaps() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File picture = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As app.SettingActivity shows the cropper.
        CropImageFragment cropFragment = new CropImageFragment();
        cropFragment.imageUri = Uri.fromFile(picture);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, cropFragment, null).commitNow();
        ShadowLooper.idleMainLooper();

        CropView cropper = cropFragment.cropper;
        int width = cropper.getWidth();
        int height = cropper.getHeight();
        int side = Math.min(width, height) - 32;
        assertEquals(side, cropper.getRotatedRect(0).outWidth);
        Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        cropper.draw(new Canvas(screen));
        // The box's top-right corner is the handle's centre.
        assertEquals(0xFF7CB342, screen.getPixel(width / 2 - side / 2 + side, height / 2 - side / 2));

        Method buildBuilder = NotificationHelper.class.getDeclaredMethod("buildBuilder", Context.class,
                String.class, String.class, String.class, PendingIntent.class);
        buildBuilder.setAccessible(true);
        NotificationCompat.Builder builder = (NotificationCompat.Builder) buildBuilder.invoke(null, activity,
                "admin_channel", "title", "text", null);
        Field largeIcon = NotificationCompat.Builder.class.getDeclaredField("mLargeIcon");
        largeIcon.setAccessible(true);
        Bitmap icon = (Bitmap) largeIcon.get(builder);
        int size = activity.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        assertEquals(size, icon.getWidth());
        assertEquals(0xFF3949AB, icon.getPixel(size / 2, size / 2));
    }

    @Test
    public void cropOfTheWholePictureIsNotRecycled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Decoded pictures are immutable, as CropView.decodeSampledBitmap gives them to crop.
        Bitmap picture = Bitmap.createBitmap(new int[400 * 400], 400, 400, Bitmap.Config.ARGB_8888);
        CropView cropper = new CropView(activity, null);
        cropper.setBitmap(picture);
        cropper.setMode(CropView.CropMode.FREE);
        // The 32 px handle leaves a 400 px area, so the box covers the whole picture.
        cropper.setWidth(432);
        cropper.setHeight(432);
        cropper.initCrop();
        assertFalse(cropper.crop(picture, true).isRecycled());
    }
}
