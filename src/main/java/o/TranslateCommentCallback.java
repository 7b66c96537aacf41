/*
 * Records one comment's translation by its commentIdx in the activity's maps, updates that
 * comment, then refreshes its adapter row.
 */
package o;

import android.view.View;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.moim.domain.Comment;

import java.util.Iterator;

final class TranslateCommentCallback implements CallbackHolder.TranslateListener {
  private MoimPostsActivity utils;
  private long commentIdx;

  TranslateCommentCallback(MoimPostsActivity utils, long commentIdx) {
    this.utils = utils;
    this.commentIdx = commentIdx;
  }

  @Override
  public final void onTranslated(TranslateInfo translateInfo) {
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(View.GONE);
    this.utils.commentTranslations.put(this.commentIdx, translateInfo);
    if (translateInfo != null) this.utils.commentTranslated.put(this.commentIdx, true);
    this.utils.updateCommentTranslation(this.commentIdx);
    int i = 0;
    Iterator<Comment> it = this.utils.comments.iterator();
    // i counts the comments before the match, and with no match it ends at the list size. For
    // example, the third comment gives i = 2, so the row is 2 past getCommentsStartPosition().
    while (it.hasNext() && it.next().getCommentIdx() != this.commentIdx) {
      i = i + 1;
    }
    int position =
        (i + this.utils.postAdapter.getCommentsStartPosition());
    this.utils.setChanged(true);
    this.utils.postAdapter.notifyItemChanged(position);
  }

}
