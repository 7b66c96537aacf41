package bubble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser;
import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import o.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The star chat's draft screen turns the photos that the picker hands back (request 13,
 * "multiPhotoInfoList") into image drafts through the first commit's o.LoadItemsTask.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityImageDraftTest {

    @Test
    public void pickedPhotosBecomeImageDrafts() throws Exception {
        ChatActivity chat = startChat();
        File photo = writePhoto(chat);
        int before = chat.talkList.size();

        pick(chat, 0, photo, new File(chat.getCacheDir(), "gone.jpg"));

        assertEquals(before + 1, chat.talkList.size());
        BubbleManageTalkInfo draft = chat.talkList.get(chat.talkList.size() - 1);
        assertEquals("image", draft.getType());
        assertTrue(new File(draft.getLocalPath()).isFile());
        assertTrue(new File(draft.getThumbLocalPath()).isFile());
    }

    /** Definition mode 1 (original quality) sends the picked file as it is. */
    @Test
    public void originalQualityKeepsThePickedFile() throws Exception {
        ChatActivity chat = startChat();
        File photo = writePhoto(chat);

        pick(chat, 1, photo);

        BubbleManageTalkInfo draft = chat.talkList.get(chat.talkList.size() - 1);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(draft.getLocalPath()).toPath()));
    }

    private static ChatActivity startChat() {
        ExtrasDataHolder.put("star", new ResponseGetConfirmStarUser());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("EXTRAS_DATA_HOLDER_KEY", "star");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, start);
        try {
            controller.create();
        } catch (ArrayIndexOutOfBoundsException hiddenStrings) {
            // onCreate ends at its first request's BaseRequest (hidden strings, README); the screen and its picker are set up before
        }
        return controller.get();
    }

    private static File writePhoto(Activity activity) throws Exception {
        File photo = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** The picker's result as MediaPickerHelper reads it; waits until a draft comes back. */
    private static void pick(ChatActivity chat, int definitionMode, File... files) throws Exception {
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (File file : files) {
            picked.add(new ImageItem(null, file.getPath(), 0));
        }
        int before = chat.talkList.size();
        chat.onActivityResult(13, Activity.RESULT_OK, new Intent().putExtra("multiPhotoInfoList", picked).putExtra("multiPhotoInfoListDefinitionMode", definitionMode));
        for (int i = 0; i < 100 && chat.talkList.size() == before; i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (LinkageError hiddenTableName) {
                // the draft's database row stops on the provider's hidden table name (o.ClickDelegate), once it is listed
            }
        }
    }
}
