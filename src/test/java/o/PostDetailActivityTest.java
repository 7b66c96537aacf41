package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.SpannableStringBuilder;

import app.PostManager;
import com.soldeno.lysn.moim.domain.Post;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The post screen started as o.PostDetailListener starts it (post and moim idx, no refresh): its
 * comment rules come from the post held in PostManager's store - a post whose comments may be
 * written but not changed shows that notice once and refuses the comment menu; a post that allows
 * everything shows none. Its comment field keeps at most 300 characters and never cuts a
 * surrogate pair.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    private static final long POST_IDX = 9001L;

    @After
    public void tearDown() {
        PostManager.Companion.getInstance().getPostsByIdx().remove(POST_IDX);
    }

    private PostDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        intent.putExtra("postIdx", POST_IDX);
        intent.putExtra("moimIdx", 7L);
        intent.putExtra("needRefreshPost", false);
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        activity.postIdx = POST_IDX;
        return activity;
    }

    private static Post post(int use, int duplicate, int modify, int remove) {
        Post post = new Post();
        post.setPostIdx(POST_IDX);
        post.setCommentUseFlag(use);
        post.setCommentDuplicateFlag(duplicate);
        post.setCommentModifyFlag(modify);
        post.setCommentRemoveFlag(remove);
        PostManager.Companion.getInstance().getPostsByIdx().put(POST_IDX, post);
        return post;
    }

    @Test
    public void commentNoticeComesFromTheStoredPostAndIsShownOnce() {
        PostDetailActivity activity = start();
        post(1, 0, 0, 0);
        assertEquals(activity.getString(2131756893), activity.getCommentMenuTitle());
        assertFalse(PostDetailActivity.checkCommentMenu(activity));
        assertFalse(PostDetailActivity.checkCommentMenu(activity));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(2131756893), ShadowToast.getTextOfLatestToast());

        post(1, 1, 1, 1);
        assertNull(activity.getCommentMenuTitle());
        assertTrue(PostDetailActivity.checkCommentMenu(activity));
    }

    @Test
    public void commentFieldKeepsThreeHundredCharactersWithoutSplittingAPair() {
        PostDetailActivity activity = start();
        PostDetailActivity.CommentLengthFilter filter = activity.new CommentLengthFilter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 298; i++) {
            text.append('a');
        }
        SpannableStringBuilder dest = new SpannableStringBuilder(text);
        assertEquals("bc", filter.filter("bcd", 0, 3, dest, 298, 298).toString());
        // Two places left and an emoji (a pair) after one letter: the pair would be cut, so only
        // the letter goes in.
        assertEquals("x", filter.filter("x\uD83D\uDE00", 0, 3, dest, 298, 298).toString());
        assertNull(filter.filter("yz", 0, 2, dest, 298, 298));
    }
}
