package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

    /** The device's media store: three photos and a gif. */
    public static final class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[][] rows = {{1L, "/photos/a.jpg", "image/jpeg"}, {2L, "/photos/b.gif", "image/gif"},
                    {3L, "/photos/c.jpg", "image/jpeg"}, {4L, "/photos/d.png", "image/png"}};
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A profile screen asks for two pictures without gifs (the extras its starters put): gifs are
     * left out, a third pick is refused, and the confirm button returns the picks in order in
     * "image_folder_result", with the first one's file in "path".
     */
    @Test
    public void picksUpToTheLimitWithoutGifsAndReturnsThem() throws Exception {
        Robolectric.setupContentProvider(Photos.class, "media");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(ImagePickerActivity.readPermission());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("maxSelectCount", 2).putExtra("isGifEnable", false).putExtra("confirmBtnText", "Send");
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.images.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(3, activity.images.size());
        Button confirm = activity.findViewById(com.tordanex.bubble.sports.R.id.image_picker_confirm);
        assertEquals("Send", confirm.getText().toString());
        assertFalse(confirm.isEnabled());

        GridView grid = activity.findViewById(com.tordanex.bubble.sports.R.id.image_picker_grid);
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<?> picked = (ArrayList<?>) result.getSerializableExtra("image_folder_result");
        assertEquals(2, picked.size());
        assertEquals("/photos/d.png", ((ImageItem) picked.get(0)).path);
        assertEquals("content://media/external/images/media/1", ((ImageItem) picked.get(1)).getUri().toString());
        assertEquals("/photos/d.png", result.getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }
}
