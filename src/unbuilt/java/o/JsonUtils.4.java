/*
 * Implements the post comment screen as an activity whose static helpers each take the activity as
 * their first argument and read or change its shared fields: postIdx, moimIdx, comments, pageInfo,
 * mentionedUserIdxs, isLoading and the views. The post is not held in a field; each helper looks
 * it up by postIdx in a map reached through WorkerParameters, and does nothing when that lookup
 * returns null. loadComments builds a paged request and hands the asynchronous reply to
 * CommentsResultHandler and CommentsLoadCallback. Translation helpers send lists of strings to
 * TranslateManager and show progressView while the request runs.
 */
package o;

import common.IntentExtras;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import retrofit2.Call;
import common.AppUtils;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.soldeno.lysn.data.model.api.RequestGetComments;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Screen that shows the comments of a post: paged loading, the comment input with mentions,
// the per-comment action menu and translation.
public class JsonUtils extends BaseActivity {
    private WebpGlideModule emoticonPanel;
    /**
     * Floating emotion picker; showEmotionLayout moves it only by changing its top margin, so it
     * must already be measured.
     */
    private LinearLayout emotionLayout;
    /**
     * Comment input; onCommentClick appends mention spans to its text and checks the 300 character
     * limit before doing so.
     */
    CommentEditText inputField;
    /**
     * Comments in list order; click and menu handlers index it by adapter position, and
     * translateComment searches it by commentIdx.
     */
    List<Comment> comments = new ArrayList();
    EmotionView emotionIcon;
    View headerView;
    /**
     * Holds the start and end cursors and the next-page flag; loadComments does nothing while it
     * is null.
     */
    PageInfo pageInfo = new PageInfo();
    View footerView;
    int pageIndex;
    /**
     * Zero means no post is set; loadComments and both translation helpers act only when postIdx
     * and moimIdx are both greater than zero.
     */
    long postIdx = 0;
    long moimIdx = 0;
    List<PickInfo> pickInfos = new ArrayList();
    private PostsViewOptions postsViewOptions;
    /**
     * Users already mentioned in the input, without duplicates and capped at 10 by onCommentClick;
     * it must be non-null before a comment is clicked.
     */
    ArrayList<String> mentionedUserIdxs;
    View progressView;
    boolean isEditing;
    int cursorOffset;
    TextView countText;
    ListView suggestionList;
    /**
     * While true, comment clicks and both translation helpers return without doing anything.
     */
    boolean isLoading = false;

    // Caps the input at maxLength characters without splitting a surrogate pair.
    final class MaxLengthFilter implements InputFilter {
        /**
         * Activity that is told through onMaxLengthReached whenever input is cut short or
         * rejected.
         */
        private JsonUtils owner = JsonUtils.this;
        private final int maxLength = 300;

        MaxLengthFilter() {
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left after the replaced range is removed; e.g. with 295 characters in the
            // field, nothing selected and 8 typed, keep is 300 - 295 = 5.
            int keep = this.maxLength - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                // Returning an empty string rejects the whole insertion when the field is already
                // full.
                JsonUtils.onMaxLengthReached(this.owner);
                return "";
            } else if (keep >= end - start) {
                // Returning null accepts the source unchanged because it fits entirely.
                return null;
            } else {
                // Turns the allowed count into an end index within source; in the example above
                // the first 5 characters are kept.
                keep += start;
                // If the last kept char is a high surrogate, it is dropped so a surrogate pair is
                // never split; when that leaves nothing, the insertion is rejected.
                if (Character.isHighSurrogate(source.charAt(keep - 1)) && (keep = keep - 1) == start) {
                    JsonUtils.onMaxLengthReached(this.owner);
                    return "";
                }
                JsonUtils.onMaxLengthReached(this.owner);
                return source.subSequence(start, keep);
            }
        }
    }

    static void requestPost(JsonUtils utils, int i) {
        // Requests the post detail for the current postIdx; PostRequestCallback receives the
        // result together with this activity.
        MoimUtil.requestPostDetail(utils, utils.postIdx, true, i, new PostRequestCallback(utils));
    }

    static void showOptionsDialog(JsonUtils utils) {
        new BillingClient$FeatureType(utils).show();
    }

    /**
     * Positions and shows the emotion picker near a tapped row at positionY, using offset when the
     * picker fits above that row.
     */
    static void showEmotionLayout(JsonUtils utils, int positionY, int offset) {
        WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
        long postIdx = utils.postIdx;
        Post post = parameters.IconCompatParcelizer.get(postIdx);
        if (post != null) {
            // The picker opens only if the user already chose an emotion or the post has emotions
            // enabled (flag 1); otherwise a toast is shown instead.
            if ((post.getMyEmotionInfo() == null || post.getMyEmotionInfo().getEmotionIdx() == null)
                    && post.getEmotionUseFlag() != 1) {
                AppUtils.showToast(utils, utils.getString(2131756327), 0);
                return;
            }
            int dimensionPixelSize = utils.getResources().getDimensionPixelSize(2131165377);
            int dimensionPixelSize1 = utils.getResources().getDimensionPixelSize(2131165370);
            int margin = AppUtils.dpToPx(utils, 3.0F);
            int measuredHeight = utils.emotionLayout.getMeasuredHeight();
            // Candidate top is positionY minus two resource dimensions and a 3dp margin.
            int top = positionY - (dimensionPixelSize + dimensionPixelSize1 + margin);
            // Goes above when there is room, otherwise below. E.g. positionY 800, dimensions 60
            // and 40, margin 9, height 300: top 691 >= 300, so 691 - offset. With positionY 300:
            // top 191 < 300, so 491.
            int layoutTop = top >= measuredHeight ? top - offset : top + measuredHeight;
            ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) utils.emotionLayout.getLayoutParams();
            layoutParams.setMargins(AppUtils.dpToPx(utils, 10.0F), layoutTop, 0, 0);
            utils.emotionLayout.setLayoutParams(layoutParams);
            // Shows the current emotion type, or 0 when the user has none.
            utils.emotionIcon.setData(post.getMyEmotionInfo() != null
                    ? post.getMyEmotionInfo().getEmotionType() : 0);
            utils.emotionIcon.setVisibility(0);
        }
    }

    /**
     * Opens the group member list fragment in mode 2 over the whole content view, passing moimIdx
     * and postIdx.
     */
    static void showMoimUsersList(JsonUtils utils) {
        Fragment fragment = new BillingClientKotlinKt$queryPurchasesAsync$2();
        Bundle bundle = new Bundle();
        bundle.putLong(IntentExtras.MOIM_IDX, utils.moimIdx);
        bundle.putLong(IntentExtras.POST_IDX, utils.postIdx);
        bundle.putInt("mode", 2);
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = utils.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.IconCompatParcelizer(android.R.id.content, fragment, "MoimUsersListFragment", 1);
        // Same guard as FragmentTransaction.addToBackStack: throws if this transaction may not
        // join the back stack.
        if (!transaction.MediaBrowserCompat$CustomActionResultReceiver) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Marks the transaction for the back stack under the fragment tag; write() is called only
        // after these fields are set.
        transaction.read_3 = true;
        transaction.MediaSessionCompat$ResultReceiverWrapper = "MoimUsersListFragment";
        transaction.write();
    }

    /**
     * Loads one page of comments in the direction given by cursorType; "next" continues after the
     * end cursor, and any other value uses the start cursor.
     */
    static void loadComments(JsonUtils utils, String cursorType) {
        try {
            // A "next" load stops here once the server reports no further page, so scrolling past
            // the end sends no request.
            if (utils.pageInfo != null && (!"next".equals(cursorType) || utils.pageInfo.isHasNextPage())) {
                utils.progressView.setVisibility(0);
                WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
                long postIdx = utils.postIdx;
                long moimIdx = utils.moimIdx;
                PageInfo info = utils.pageInfo;
                PostsViewOptions options = utils.postsViewOptions;
                WorkerParameters.MediaMetadataCompat callback = new CommentsLoadCallback(utils, cursorType);
                // Without valid ids, no request is sent and the callback gets write(true, null,
                // null, -1) straight away.
                if (moimIdx > 0L && postIdx > 0L) {
                    RequestGetComments request = new RequestGetComments();
                    // The first load has cursors of 0, so no cursor is set and the server starts
                    // from its default position.
                    if (info != null) {
                        request.setCursorType(cursorType);
                        if ("next".equals(cursorType)) {
                            if (info.getEndCursor() > 0L) {
                                request.setCursor(info.getEndCursor());
                            }
                        } else if (info.getStartCursor() > 0L) {
                            request.setCursor(info.getStartCursor());
                        }
                    }
                    // Page size is fixed at 25 comments.
                    request.setCount(25);
                    // Writer filter takes priority; the language filter is used only when the
                    // writer filter is off. Selected values are joined with commas.
                    if (options != null && options.isUseFilter()) {
                        if (options.isUseWriterFilter()) {
                            Collection writerFilterOpt = options.getWriterFilterOpt();
                            if (writerFilterOpt != null && !writerFilterOpt.isEmpty()) {
                                request.setWriterFilterOpt(ImageHeaderParser$ImageType.write(options.getWriterFilterOpt(),
                                        ","));
                            }
                        } else if (options.isUseLangFilter()) {
                            Collection langFilterOpt = options.getLangFilterOpt();
                            if (langFilterOpt != null && !langFilterOpt.isEmpty()) {
                                request.setLangFilterOpt(ImageHeaderParser$ImageType.write(options.getLangFilterOpt(),
                                        ","));
                            }
                        }
                    }
                    Object service = parameters.MediaMetadataCompat.getService();
                    Map<String, String> map = request.toMap();
                    Call call;
                    // Invokes write(long, Map) on the service reflectively.
                    try {
                        Object[] args = new Object[2];
                        args[1] = map;
                        args[0] = postIdx;
                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45287);
                        float minVolume = AudioTrack.getMinVolume();
                        // The target class is resolved at run time from computed arguments, and
                        // its write(long, Map) method is called with postIdx and the query map to
                        // get a Retrofit Call.
                        call = (Call) ((Class) ClassNameDecoder.decodeClass(c,
                                180 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.getOffsetAfter("", 0) + 23)).getMethod("write", long.class, Map.class)
                                .invoke(service, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; the cause is rethrown so callers see the
                        // underlying error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    CommentsResultHandler handler = new CommentsResultHandler(callback,
                            parameters, postIdx, utils, moimIdx);
                    // Runs asynchronously; CommentsResultHandler gets the callback, the ids and
                    // this activity so it can apply the page when the reply arrives.
                    call.enqueue(new ApiCallbackAdapter(handler));
                    return;
                }
                callback.write(true, null, null, -1);
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without declaring it on the method.
            throw sneakyThrow(thrown);
        }
    }

    // Comments with items of type 1 or 2 open the media viewer; otherwise the writer is mentioned in the input.
    static void onCommentClick(JsonUtils utils, int position) {
        // Ignored while loading or for header positions reported as negative.
        if (!utils.isLoading && position >= 0) {
            List<Comment> list = utils.comments;
            if (list != null && list.size() > position) {
                Comment comment = utils.comments.get(position);
                if (comment != null) {
                    List<PostItem> commentItemList = comment.getCommentItemList();
                    boolean hasMedia = true;
                    // Comments with items never reach the mention path; they open the viewer or,
                    // when no item is of type 1 or 2, do nothing.
                    if (commentItemList != null && !comment.getCommentItemList().isEmpty()) {
                        if (comment != null) {
                            Iterator<PostItem> iterator = comment.getCommentItemList().iterator();
                            PostItem item;
                            // Scans the items; hasMedia stays true only if the loop stops at an
                            // item of type 1 or 2.
                            do {
                                if (!iterator.hasNext()) {
                                    hasMedia = false;
                                    break;
                                }
                                item = iterator.next();
                            } while (item.getItemType() != 1 && item.getItemType() != 2);
                            if (hasMedia) {
                                // The viewer reads its items from this static list, so the list is
                                // replaced rather than appended to; the result returns with
                                // request code 5000.
                                MediaViewerActivity.items.clear();
                                MediaViewerActivity.items.addAll(comment.getCommentItemList());
                                MediaViewerExtras extras = new MediaViewerExtras();
                                extras.mode = 101;
                                extras.moimIdx = utils.moimIdx;
                                extras.postIdx = utils.postIdx;
                                String useridx = comment.getUseridx();
                                extras.userIdx = useridx;
                                extras.commentIdx = comment.getCommentIdx();
                                String created = comment.getCreated();
                                extras.created = created;
                                Intent intent = new Intent(utils, MediaViewerActivity.class);
                                intent.putExtra("extras", extras);
                                utils.startActivityForResult(intent, 5000);
                            }
                            return;
                        }
                        return;
                    }
                    // Mention path, reached only for comments without items: the writer of the
                    // tapped comment is added to the input.
                    String useridx = utils.comments.get(position).getUseridx();
                    if (useridx != null) {
                        AbortedException moimManager = AbortedException.MediaBrowserCompat$CustomActionResultReceiver.write();
                        long moimIdx = utils.moimIdx;
                        MoimInfo info = moimManager.MediaBrowserCompat$SearchResultReceiver.get(moimIdx);
                        if (info != null) {
                            // In a fan club, the master, managers and members whose status is 500
                            // cannot be mentioned.
                            if (info.isFanClub()
                                    && (MoimUtil.isMoimMaster(utils, info, useridx)
                                    || MoimUtil.isMoimManager(utils, info, useridx)
                                    || MoimUtil.getMemberStatus(utils, utils.moimIdx, useridx) == 500)) {
                                return;
                            }
                            if (!MoimUtil.isBlockedMember(utils.moimIdx, useridx)) {
                                WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
                                long postIdx = utils.postIdx;
                                Post post = parameters.IconCompatParcelizer.get(postIdx);
                                if (post != null) {
                                    // Mentioning needs both comment write permission for the
                                    // post's menu and comments enabled on the post (flag 1).
                                    boolean canWrite = MoimUtil.hasMenuAuth(utils, utils.moimIdx,
                                            post.getMenuIdx(), "commentWriteAuth");
                                    if (canWrite) {
                                        if (post.getCommentUseFlag() == 1) {
                                            canWrite = true;
                                        } else {
                                            canWrite = false;
                                        }
                                    }
                                    if (canWrite) {
                                        // At most 10 mentions per comment; the toast text is
                                        // filled with that limit.
                                        if (utils.mentionedUserIdxs.size() >= 10) {
                                            AppUtils.showToast(utils,
                                                    String.format(utils.getString(2131757000), Integer.valueOf(10)), 0);
                                            return;
                                        }
                                        // Users already mentioned and the current user are
                                        // skipped.
                                        if (!utils.mentionedUserIdxs.contains(useridx)
                                                && !useridx.equals(UserInfoManager.inst().getMyUserIdx())) {
                                            String name = MoimUtil.getMentionName(utils, utils.moimIdx, useridx);
                                            if (name != null && !name.isEmpty()) {
                                                // Rejects a name that would exceed 300 characters;
                                                // e.g. text of 290 plus a 15 character name gives
                                                // 305. The trailing space added later is not
                                                // counted.
                                                if (utils.inputField.getText() != null
                                                        && utils.inputField.getText().length()
                                                        + name.length() > 300) {
                                                    utils.suggestionList.setVisibility(8);
                                                    AppUtils.showToast(utils, utils.getString(2131757005), 0);
                                                    return;
                                                }
                                                int start;
                                                if (utils.inputField.getText() == null) {
                                                    start = 0;
                                                } else {
                                                    start = utils.inputField.getText().length();
                                                }
                                                int length = name.length();
                                                // The plain name is appended, then that same range
                                                // is replaced with a spanned copy plus a space. E.g.
                                                // with 3 characters in the field and a 4 character
                                                // name, range 3 to 7 becomes 5 characters and the
                                                // cursor moves to 8.
                                                utils.inputField.append(name);
                                                Editable text = utils.inputField.getText();
                                                SpannableStringBuilder builder = new SpannableStringBuilder(name);
                                                builder.setSpan(new BillingClientKotlinKt$querySkuDetails$2(useridx, name),
                                                        0, name.length(), 33);
                                                builder.append(" ");
                                                text.replace(start, length + start, builder);
                                                int builderLength = builder.length();
                                                utils.inputField.setSelection(start + builderLength);
                                                if (!utils.mentionedUserIdxs.contains(useridx)) {
                                                    utils.mentionedUserIdxs.add(useridx);
                                                }
                                                InputMethodManager inputMethodManager = (InputMethodManager) utils.getSystemService("input_method");
                                                if (inputMethodManager != null) {
                                                    // Flag 2 is SHOW_FORCED, which keeps the keyboard
                                                    // open after the mention is inserted.
                                                    inputMethodManager.showSoftInput(utils.inputField, 2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds and shows the action menu for the comment at commentPosition, offering items
     * according to who wrote the comment and the post and the current user's group role.
     */
    static void showCommentMenu(JsonUtils utils, int commentPosition) {
        WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
        long postIdx = utils.postIdx;
        Post post = parameters.IconCompatParcelizer.get(postIdx);
        if (post != null) {
            boolean isPostWriter = UserInfoManager.inst().getMyUserIdx().equals(post.getUserIdx());
            AppUtils.hideKeyboard(utils);
            // Out-of-range positions show no menu, but the keyboard has already been hidden.
            if (!utils.comments.isEmpty() && utils.comments.size() > commentPosition && commentPosition >= 0) {
                Comment comment = utils.comments.get(commentPosition);
                MessageDialog mainMenuDialog = new MessageDialog(utils);
                ArrayList<DialogItem> menuItemArrayList = new ArrayList<>();
                String commentUserIdx = comment.getUseridx();
                boolean isOwn = commentUserIdx.equals(UserInfoManager.inst().getMyUserIdx());
                // Copying the comment text is offered only when the comment has a description.
                if (comment.getDescription() != null && !comment.getDescription().isEmpty()) {
                    menuItemArrayList.add(new DialogItem(utils.getString(2131757138), null, false,
                            new CopyCommentAction(utils, mainMenuDialog, comment)));
                }
                boolean isDebug = CommonUtil.isDebug;
                menuItemArrayList.add(new DialogItem(utils.getString(2131756902), null, false,
                        new CopyAction(utils, mainMenuDialog)));
                // Editing needs both an own comment and the post's modify flag set to 1.
                if (isOwn && post.getCommentModifyFlag() == 1) {
                    menuItemArrayList.add(new DialogItem(utils.getString(2131757140), null, false,
                            new EditCommentAction(utils, mainMenuDialog, comment)));
                }
                WorkerParameters parameters1 = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
                long postIdx1 = utils.postIdx;
                Post currentPost = parameters1.IconCompatParcelizer.get(postIdx1);
                // canDelete is true when the current user wrote the post or is master or manager
                // of the group, and false when the post cannot be found.
                boolean canDelete;
                if (currentPost == null) {
                    canDelete = false;
                } else if (!UserInfoManager.inst().getMyUserIdx().equals(currentPost.getUserIdx())) {
                    long moimIdx = utils.moimIdx;
                    String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                    if (!MoimUtil.isMoimMaster(utils,
                            AbortedException.MediaBrowserCompat$CustomActionResultReceiver.write().MediaBrowserCompat$SearchResultReceiver
                            .get(Long.valueOf(moimIdx)), myUserIdx)) {
                        long moimIdx1 = utils.moimIdx;
                        String myUserIdx1 = UserInfoManager.inst().getMyUserIdx();
                        if (!MoimUtil.isMoimManager(utils,
                                AbortedException.MediaBrowserCompat$CustomActionResultReceiver.write().MediaBrowserCompat$SearchResultReceiver
                                .get(Long.valueOf(moimIdx1)), myUserIdx1)) {
                            canDelete = false;
                        } else {
                            canDelete = true;
                        }
                    } else {
                        canDelete = true;
                    }
                } else {
                    canDelete = true;
                }
                // Own comments can be deleted when the remove flag is 1 or the user also wrote the
                // post, and privileged users can delete any comment. Others' comments without
                // delete rights get a report item; own comments without delete rights get neither.
                if (isOwn && post.getCommentRemoveFlag() == 1 || isOwn && isPostWriter || canDelete) {
                    menuItemArrayList.add(new DialogItem(utils.getString(2131757139), null, false,
                            new DeleteCommentAction(utils, mainMenuDialog, isOwn, canDelete, comment)));
                } else if (!isOwn) {
                    menuItemArrayList.add(new DialogItem(utils.getString(2131757141), null, false,
                            new ReportCommentAction(utils, mainMenuDialog, comment, commentUserIdx)));
                }
                // The second copy item is always added, so this check always passes.
                if (menuItemArrayList.size() > 0) {
                    // The adapter is created on first use before the items are handed to it.
                    if (mainMenuDialog.adapter == null) {
                        mainMenuDialog.adapter = new OptionAdapter(mainMenuDialog.context);
                    }
                    mainMenuDialog.adapter.RemoteActionCompatParcelizer(menuItemArrayList);
                    mainMenuDialog.show();
                }
            }
        }
    }

    // Translates the title and items of the post; item texts longer than 1000 characters are sent empty.
    static void translatePost(JsonUtils utils) {
        // Sends the post title and item texts for translation into the group's target language;
        // nothing happens when there is no target.
        if (!utils.isLoading && utils.postIdx > 0L && utils.moimIdx > 0L) {
            WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
            long postIdx = utils.postIdx;
            Post post = parameters.IconCompatParcelizer.get(postIdx);
            if (post != null) {
                String target = MoimUtil.getTranslationTarget(utils, utils.moimIdx);
                if (target != null) {
                    // Title comes first, then one entry per item in item order, so results can be
                    // matched back by position. E.g. items of 200 and 1500 characters give [title,
                    // text1, ""].
                    ArrayList<String> list = new ArrayList<>();
                    list.add(post.getTitle());
                    boolean tooLong = false;
                    for (PostItem item : post.getPostItemList()) {
                        String description = item.getDescription();
                        String sent = "";
                        String text;
                        if (description == null) {
                            text = "";
                        } else {
                            text = item.getDescription();
                        }
                        if (text.length() <= 1000) {
                            sent = text;
                        }
                        list.add(sent);
                        if (text.length() > 1000) {
                            tooLong = true;
                        }
                    }
                    if (tooLong) {
                        // With an over-long item and no title, nothing useful would be translated,
                        // so a dialog is shown and no request is sent; with a title, a toast warns
                        // and translation continues.
                        if (post.getTitle() == null || post.getTitle().length() == 0) {
                            MessageDialog dialog = new MessageDialog(utils);
                            dialog.setMessage(utils.getString(2131756909), null,
                                    utils.getString(2131756460));
                            dialog.show();
                            return;
                        }
                        AppUtils.showToast(utils, utils.getString(2131756910), 0);
                    }
                    utils.progressView.setVisibility(0);
                    // PostTranslateCallback receives the results; progressView is shown before the
                    // request starts.
                    TranslateManager.Holder.instance
                            .translate(utils, list, null, target, 1, new PostTranslateCallback(utils));
                }
            }
        }
    }

    /**
     * Translates the description of one comment, identified by commentIdx, into the group's target
     * language.
     */
    static void translateComment(JsonUtils utils, long commentIdx) {
        if (!utils.isLoading && utils.postIdx > 0L && utils.moimIdx > 0L && commentIdx >= 0L) {
            WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
            long postIdx = utils.postIdx;
            Post post = parameters.IconCompatParcelizer.get(postIdx);
            if (post != null) {
                // The comment is looked up in the post first, then in the screen's list; if
                // neither finds it, breaking out of the labelled block leaves comment null.
                Comment comment = post.getComment(commentIdx);
                search: {
                    if (comment == null) {
                        List<Comment> list = utils.comments;
                        if (list != null && list.size() > 0) {
                            Iterator<Comment> iterator = utils.comments.iterator();
                            Comment candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                candidate = iterator.next();
                            } while (candidate == null || candidate.getCommentIdx() != commentIdx);
                            comment = candidate;
                        }
                    }
                }
                if (comment != null) {
                    String target = MoimUtil.getTranslationTarget(utils, utils.moimIdx);
                    if (target != null) {
                        ArrayList<String> list = new ArrayList<>();
                        // A single-entry list holds only the description; commentIdx is passed on
                        // so the callback can apply the result to the right comment.
                        list.add(comment.getDescription());
                        utils.progressView.setVisibility(0);
                        TranslateManager.Holder.instance
                                .translate(utils, list, null, target, 1, new CommentTranslateCallback(utils, commentIdx));
                    }
                }
            }
        }
    }
}
