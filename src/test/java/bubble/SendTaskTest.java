/*
 * Builds two drafts with TalkInfoHelper.create, runs SendTask's background step directly on the
 * test thread, then feeds codes to onPostExecute. A callback records each call in order, so the
 * final list shows both which callback ran and how often.
 */
package bubble;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.TalkInfoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The artist bubble screen's send (bubble.ChatActivity's SendTask): drafts with no local file to
 * upload count as uploaded at once, and only the code 10000 reaches onComplete.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTaskTest {

    @Test
    public void draftsWithoutFilesCompleteAndOtherCodesAreErrors() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A text draft carries its message inline; the image draft gets null content, so neither
        // has a local file to upload.
        BubbleManageTalkInfo text = new BubbleManageTalkInfo(TalkInfoHelper.create(activity, null, "hello fans", "text", null));
        BubbleManageTalkInfo image = new BubbleManageTalkInfo(TalkInfoHelper.create(activity, null, null, "image", null));
        List<String> heard = new ArrayList<>();
        SendTask task = new SendTask(activity, Arrays.asList(text, image), new SendTask.Callback() {
            @Override
            public void onComplete() {
                heard.add("complete");
            }

            @Override
            public void onError(int code) {
                heard.add("error " + code);
            }
        });

        // Calling doInBackground directly skips any executor; its return value is the result code.
        Object code = task.doInBackground(new Object[0]);
        task.onPostExecute(code);
        // A second onPostExecute with a code other than 10000 shows that the code is passed to
        // onError unchanged.
        task.onPostExecute(10005);

        assertEquals(10000, code);
        // Exactly one complete followed by one error, in call order.
        assertEquals(Arrays.asList("complete", "error 10005"), heard);
    }
}
