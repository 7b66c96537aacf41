/*
 * Puts a comment into edit mode from a dialog item: its text, and any attached emoticon, image or
 * file, are loaded into the activity's input panel and the keyboard opens. The listener also
 * handles mentions in the text it builds, so mention taps in the edited text reach the activity.
 */
package app;

import android.view.View;

import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.PostItem;
import o.MessageDialog;
import o.DialogItem;

final class PostDetailActivity$40 implements DialogItem.OnClickListener, MentionUtil.MentionClickListener {
    private MessageDialog dialog;
    private Comment comment;
    private PostDetailActivity activity;

    PostDetailActivity$40(PostDetailActivity activity, MessageDialog dialog, Comment comment) {
        this.activity = activity;
        this.dialog = dialog;
        this.comment = comment;
    }

    @Override // app.DialogItem.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            this.dialog.dismiss();
            // Editing starts only when the post is still in the PostManager cache and access$50200
            // returns true.
            if (PostManager.Companion.getInstance().getPostsByIdx().get(this.activity.postIdx) == null) {
                return;
            }
            if (PostDetailActivity.access$50200(this.activity)) {
                PostDetailActivity.setInputPanelVisible(this.activity, false);
                // editingComment is read back below, so it has to be set before the attachment
                // check.
                this.activity.isEditMode = true;
                this.activity.editingComment = this.comment;
                String description = this.comment.getDescription();
                if (description != null && !description.isEmpty()) {
                    // Passing this as the listener routes mention taps to onMentionClick below.
                    this.activity.commentInput.setText(MentionUtil.buildMentionText(this.activity, this.activity.moimIdx, description, this));
                }
                // Only the first attached item is restored; a null or empty list, or a null first
                // entry, skips the attachment step.
                if (!(this.activity.editingComment.getCommentItemList() == null || this.activity.editingComment.getCommentItemList().size() <= 0 || this.activity.editingComment.getCommentItemList().get(0) == null)) {
                    PostItem postItem = this.activity.editingComment.getCommentItemList().get(0);
                    int itemType = postItem.getItemType();
                    if (itemType != 0) {
                        // Types 1 and 2 become the selected attachment; any other nonzero type is
                        // ignored.
                        if (itemType == 1 || itemType == 2) {
                            this.activity.selectedItem = postItem;
                            this.activity.showAttachment(postItem);
                        }
                    } else {
                        PostDetailActivity postActivity = this.activity;
                        EmoticonManager.getInstance();
                        // Emoticons are looked up in order: the cache, then loadItem, then a bare
                        // PackageItemInfo holding only the item id, so selectedEmoticon is never
                        // null when showEmoticon runs.
                        postActivity.selectedEmoticon = EmoticonManager.getCachedItem(postItem.getEmoticon());
                        if (this.activity.selectedEmoticon != null) {
                            this.activity.showEmoticon(null, this.activity.selectedEmoticon);
                        } else {
                            this.activity.selectedEmoticon = EmoticonManager.getInstance().loadItem(this.activity, postItem.getEmoticon());
                            if (this.activity.selectedEmoticon == null) {
                                this.activity.selectedEmoticon = new PackageItemInfo();
                                this.activity.selectedEmoticon.setItemId(postItem.getEmoticon());
                            }
                            this.activity.showEmoticon(null, this.activity.selectedEmoticon);
                        }
                        PostDetailActivity.updateEmoticonPreview(this.activity);
                    }
                }
                if (this.activity.commentInput.getText() != null) {
                    // The cursor is placed at the end of the loaded text.
                    this.activity.commentInput.setSelection(this.activity.commentInput.getText().toString().length());
                }
                this.activity.showKeyboard(true);
            }
        }
    }

    @Override // app.MentionUtil.MentionClickListener
    public final void onMentionClick(String str) {
        if (!this.activity.destroyed) {
            PostDetailActivity.access$48900(this.activity, str);
        }
    }

    @Override // app.MentionUtil.MentionClickListener
    public final void onUrlClick(String str) {
    }
}
