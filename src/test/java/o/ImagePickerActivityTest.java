/*
 * Runs the image picker against a fake media store. Photos is registered for authority "media" and
 * answers every query with the same four rows. The test polls until the picker's images fill,
 * checks that the gif is left out, clicks three grid cells against a limit of two and reads the
 * result intent. AppUtils.debounceFlag is shared static state: it must be false before each click,
 * and the looper must run past its reset afterwards.
 */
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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
            // A uri that names one photo asks whether it is there: it is.
            String[] names = {"_id", "_data", "mime_type", "bucket_display_name"};
            // Values follow the order of names; ids 1 to 4 with one gif, so three rows remain when
            // gifs are excluded.
            Object[][] rows = {{1L, "/photos/a.jpg", "image/jpeg", "Camera"}, {2L, "/photos/b.gif", "image/gif", "Camera"},
                    {3L, "/photos/c.jpg", "image/jpeg", "Camera"}, {4L, "/photos/d.png", "image/png", "Camera"}};
            // A null projection falls back to all four columns; otherwise the cursor gets exactly
            // the requested columns.
            MatrixCursor cursor = new MatrixCursor(columns != null ? columns : names);
            for (Object[] row : rows) {
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (String column : cursor.getColumnNames()) {
                    // Each cursor column is looked up in names to pick the row's value; a column
                    // outside names gives index -1 and throws ArrayIndexOutOfBoundsException.
                    builder.add(row[java.util.Arrays.asList(names).indexOf(column)]);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and writes return nothing, because the test needs only query.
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
     * A profile screen asks for two pictures without gifs (the extras its starters put): the gallery
     * (o.PhotoQualityFragment) leaves gifs out and titles itself with the album, a third pick is refused,
     * and its send button returns the picks in order in "image_folder_result", with the first one's file
     * in "path".
     */
    @Test
    public void picksUpToTheLimitWithoutGifsAndReturnsThem() throws Exception {
        Robolectric.setupContentProvider(Photos.class, "media");
        // Granted up front, so the picker can read the media store without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(ImagePickerActivity.readPermission());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("maxSelectCount", 2).putExtra("isGifEnable", false).putExtra("confirmBtnText", "Send");
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().visible().get();
        // Polls up to 100 times, 20 ms apart (about 2 seconds), until images fills, idling the
        // main looper each pass so results posted there are delivered.
        for (int i = 0; i < 100 && activity.images.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // One more idle drains work posted in the same pass that filled the list.
        shadowOf(Looper.getMainLooper()).idle();
        // Four rows minus the gif gives 3: a.jpg, c.jpg and d.png.
        assertEquals(3, activity.images.size());
        TextView send = activity.findViewById(com.tordanex.bubble.sports.R.id.btn_cancel);
        assertEquals("Send", send.getText().toString());
        // With no pick yet, send is disabled.
        assertFalse(send.isEnabled());
        assertEquals("Camera", ((TextView) activity.findViewById(com.tordanex.bubble.sports.R.id.photo_quality_title)).getText().toString());

        RecyclerView grid = activity.findViewById(com.tordanex.bubble.sports.R.id.photo_list);
        // The clicks go to positions 2, 0 and 1, that is d.png, a.jpg, then c.jpg; with
        // maxSelectCount 2 the third is refused, so the picks are d.png then a.jpg, in click
        // order.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(send.isEnabled());
        // Cleared so that a flag left set by earlier code does not swallow the send click.
        common.AppUtils.debounceFlag = false;
        send.performClick();
        // A second past the click lets AppUtils.debounce's shared flag reset for the tests after this one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<?> picked = (ArrayList<?>) result.getSerializableExtra("image_folder_result");
        assertEquals(2, picked.size());
        assertEquals("/photos/d.png", ((ImageItem) picked.get(0)).path);
        // The second pick, a.jpg, is read by its uri, which is built from row id 1.
        assertEquals("content://media/external/images/media/1", ((ImageItem) picked.get(1)).getUri().toString());
        // "path" carries the first pick's file, d.png.
        assertEquals("/photos/d.png", result.getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }
}
