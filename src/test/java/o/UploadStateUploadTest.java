package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The post uploader (o.UploadState) hands its prepared items to an upload task whose events the
 * first commit's o.UploadTaskCallback relays: an item whose file is gone fails the upload (10003),
 * the listeners hear UPLOAD_FAIL with that code, and the post is kept as the failed one.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadStateUploadTest {

    @Test
    public void anItemWhoseFileIsGoneFailsTheUpload() throws InterruptedException {
        UploadState uploader = new UploadState();
        uploader.context = RuntimeEnvironment.getApplication();
        Post post = new Post();
        uploader.post = post;
        List<String> heard = new ArrayList<>();
        uploader.listeners.add((state, resultCode, progress, item, current, total) -> heard.add(state + "/" + resultCode));
        PostItem item = new PostItem();
        item.setItemType(1);
        item.setLocalPath("/nonexistent/photo.jpg");
        ArrayList<PostItem> items = new ArrayList<>();
        items.add(item);

        uploader.onPostItemsReady(items);
        for (int i = 0; i < 200 && uploader.state != UploadState.State.UPLOAD_FAIL; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(UploadState.State.UPLOAD_FAIL, uploader.state);
        assertEquals("UPLOAD_FAIL/10003", heard.get(heard.size() - 1));
        assertSame(post, uploader.failedPost);
        assertNull(uploader.post);
    }
}
