package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.soldeno.lysn.domains.PackageItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.AnimatedImageLoader;

/**
 * A downloaded sticker that is not in the bitmap cache is loaded off the main thread by
 * o.ImageLoadRunnable: an animated one (item type "2", not a group icon) is not decrypted; its
 * placeholder step reports it loaded to the view that still waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadRunnableTest {
    @Test
    public void anAnimatedStickerIsReportedLoadedWithoutDecryption() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageItemInfo item = new PackageItemInfo();
        item.setItemId("item-7");
        item.setItemType("2");
        item.setItemName("wave");
        item.setItemFileName("wave.webp");
        item.symmetricKey = "not-a-key";
        File file = new File(AnimatedImageLoader.getEmoticonPath(context, "wave.webp"));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        final StringBuilder outcome = new StringBuilder();

        AnimatedImageLoader.getInstance().loadItemIcon(context, new ImageView(context), item, 0f,
                new AnimatedImageLoader.LoadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        outcome.append("loaded");
                    }

                    @Override
                    public void onFailure() {
                        outcome.append("failed");
                    }
                });
        for (int i = 0; i < 100 && outcome.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("loaded", outcome.toString());
    }
}
