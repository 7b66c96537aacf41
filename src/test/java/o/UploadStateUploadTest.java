/*
 * Calls UploadState.onPostItemsReady with a one-item list and records each listener event as
 * "state/resultCode". Results arrive asynchronously, so each wait loop sleeps 10 ms and idles the
 * main looper, up to 200 rounds. The first test points a photo at a missing file and expects
 * failure code 10003, with the post moved to failedPost. The second shadows
 * AmazonS3Client.putObject to succeed and uploads a vote whose choice holds a temporary picture.
 * It expects completion code 10000 and the local copy deleted.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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
        // Ends as soon as UPLOAD_FAIL is reached, or after 200 rounds (about 2 s), so a stuck
        // upload fails the assertions instead of hanging.
        for (int i = 0; i < 200 && uploader.state != UploadState.State.UPLOAD_FAIL; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(UploadState.State.UPLOAD_FAIL, uploader.state);
        // Earlier events may have been recorded; only the last one must be the failure.
        assertEquals("UPLOAD_FAIL/10003", heard.get(heard.size() - 1));
        assertSame(post, uploader.failedPost);
        // The post survives only in failedPost once the failure is recorded.
        assertNull(uploader.post);
    }

    /** S3 stores whatever it is handed. */
    @Implements(AmazonS3Client.class)
    public static class StoringS3 {
        /**
         * Stands in for the network call: every put returns an empty result, so the upload
         * succeeds without sending anything.
         */
        @Implementation
        protected PutObjectResult putObject(PutObjectRequest request) {
            return new PutObjectResult();
        }
    }

    @Test
    @Config(shadows = StoringS3.class)
    public void anUploadedVotePictureNoLongerPointsAtItsDeletedCopy() throws Exception {
        UploadState uploader = new UploadState();
        uploader.context = RuntimeEnvironment.getApplication();
        uploader.post = new Post();
        List<String> heard = new ArrayList<>();
        uploader.listeners.add((state, resultCode, progress, item, current, total) -> heard.add(state + "/" + resultCode));
        // A real file, so its removal after the upload can be checked. Its name doubles as the
        // choice's attach key.
        File picture = File.createTempFile("vt_i_o_", ".jpg");
        VoteItem choice = new VoteItem();
        choice.setItemType(1);
        choice.setAttachKey(picture.getName());
        choice.setLocalPath(picture.getPath());
        List<VoteItem> choices = new ArrayList<>();
        choices.add(choice);
        PostItem vote = new PostItem();
        vote.setItemType(5);
        vote.setVoteItemList(choices);
        ArrayList<PostItem> items = new ArrayList<>();
        items.add(vote);

        uploader.onPostItemsReady(items);
        // Waits for post to be cleared, which this test takes as the end of the upload.
        for (int i = 0; i < 200 && uploader.post != null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(heard.contains("UPLOAD_COMPLETE/10000"));
        assertFalse(picture.exists());
        assertNull(choice.getLocalPath());
    }
}
