/*
 * Shows one post and its comments, and looks the post up in the shared PostManager cache by
 * postIdx on each use. A length filter guards the comment input. showRedbell opens a fragment
 * whose callback sends a report for the post or for one comment, and closes the screen on two
 * result codes. Translation state lives in pendingTranslate and in two maps keyed by comment idx:
 * refreshTranslation checks them against the current language, then applyTranslation and
 * applyCommentTranslation write the results onto the cached post and comments. One-shot flags
 * drive delayed focus and scrolling, and static helpers start the delete, permission and join
 * flows, whose callbacks are separate classes.
 */
package o;

import app.PostManager;
import app.BaseActivity;
import app.MoimCallback;
import app.PermissionModel;
import common.IntentExtras;
import android.content.Context;
import android.content.Intent;
import moim.ResultResponseListener;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import retrofit2.Call;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.soldeno.lysn.data.model.api.RequestPostRedbellComment;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class PostDetailActivity extends BaseActivity
{
    EditText inputView;
    View headerView;
    View footerView;
    PostDetailAdapter commentAdapter;
    LinearLayout commentBox;
    LinearLayoutManager layoutManager;
    View containerView;
    ListView listView;
    /**
     * Lists kept on the activity: findFirstJoinIdx scans postItems, and applyCommentTranslation
     * searches comments when the cached post lacks a comment.
     */
    List<PostItem> postItems = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<PickInfo> pickInfos = new ArrayList<>();
    /**
     * Set once the screen is torn down. The delayed runnables, the report callback and both apply
     * methods check it first and return, so none of them touches views afterwards.
     */
    boolean destroyed = false;
    /**
     * Shared by focusInputAndShowKeyboard and checkCommentMenu, so the comment-rule notice toasts
     * at most once per activity instance.
     */
    boolean messageShown = false;
    /**
     * One-shot requests: focusInputAndShowKeyboard and scrollToEnd clear their flag before they
     * act, so each request runs once.
     */
    private boolean needsFocus = false;
    private boolean needsScroll = false;
    /**
     * The comment to bring into view. 0 means none, and the delayed scroll in
     * scrollToSelectedComment resets it to 0.
     */
    private long selectedCommentIdx = 0L;
    long postIdx = 0L;
    long moimIdx = 0L;
    /**
     * The post's translation. applyTranslation uses it only while hasPendingTranslate is true, and
     * refreshTranslation always sets or clears both together.
     */
    TranslateInfo pendingTranslate = null;
    boolean hasPendingTranslate = false;
    /**
     * Per-comment translation state keyed by comment idx. A comment shows a translation only when
     * its flag here is true and it has a TranslateInfo in commentTranslates.
     */
    HashMap<Long, Boolean> translatedFlags = new HashMap<>();
    HashMap<Long, TranslateInfo> commentTranslates = new HashMap<>();
    boolean isTranslated;
    int mediaType;
    public boolean hasPendingAction;
    View loadingView;
    // Its type (PostTranslateHelper) stands nowhere and nothing reads the field.
    private Object translateMenu;

    // Caps the comment input length without splitting a surrogate pair.
    final class CommentLengthFilter implements InputFilter {
        /**
         * Fixed at 300 UTF-16 units, so a surrogate pair counts as two.
         */
        private final int maxLength;

        CommentLengthFilter() {
            maxLength = 300;
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range is taken out. Example: dest holds 295 chars,
            // nothing is selected (dend equals dstart) and 10 chars are typed, so keep is 300 -
            // 295 = 5.
            int keep = maxLength - (dest.length() - (dend - dstart));
            // No room at all: the toast shows, and the empty string rejects the whole insertion.
            if (keep <= 0) {
                PostDetailActivity.onInputLimitReached(PostDetailActivity.this);
                return "";
            }
            // Everything fits, and returning null tells the framework to accept the source
            // unchanged.
            if (keep >= end - start) {
                return null;
            }
            // Partial fit: in the example, keepEnd is start + 5. If the last kept char is the
            // first half of a surrogate pair it is dropped as well. If that leaves nothing, the
            // insertion is rejected.
            int keepEnd = keep + start;
            if (Character.isHighSurrogate(source.charAt(keepEnd - 1)) && --keepEnd == start) {
                PostDetailActivity.onInputLimitReached(PostDetailActivity.this);
                return "";
            }
            // A trimmed insertion still shows the limit toast before the shortened text is
            // returned.
            PostDetailActivity.onInputLimitReached(PostDetailActivity.this);
            return source.subSequence(start, keepEnd);
        }
    }

    /**
     * Reports the post (commentIdx 0 or less) or one of its comments through a fragment shown over
     * the content area. Nothing happens when the post is not in PostManager's cache.
     */
    public final void showRedbell(final long postIdx, long commentIdx, final String reason, final String parentIdx) {
        final Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return;
        }
        final RedbellFragment info = RedbellFragment.newInstance(reason, parentIdx);
        // The fragment's type is 2 for a positive postIdx and 3 otherwise.
        if (postIdx > 0L) {
            info.type = 2;
        } else {
            info.type = 3;
        }
        // Serves as both the fragment's callback and PostManager's result listener, so one object
        // receives the entered text and the outcome.
        class RedbellCallback implements RedbellFragment.Callback, PostManager.SimpleResultListener {

            private long commentIdx;
            private long postIdx;
            private RedbellFragment info;
            private PostDetailActivity activity;

             RedbellCallback(PostDetailActivity postDetailActivity, RedbellFragment redbellFragment, long ci, long pi){
                 this.activity = postDetailActivity;
                 this.info = redbellFragment;
                 commentIdx=ci;
                 postIdx=pi;
             }

            /**
             * Receives the entered reason, and a null reason does nothing. The fragment's
             * inputView becomes visible here and is hidden again in onFinished.
             */
            @Override
            public final void onResult(String str) {
                try {
                    if (this.activity.destroyed) {
                        return;
                    }
                    if (str != null) {
                        this.info.inputView.setVisibility(View.VISIBLE);
                        // A comment report goes straight to the post API and needs a positive
                        // postIdx and a non-empty user idx; otherwise onFinished(false, -1) only
                        // closes the fragment. A post report goes through PostManager.postRedbell,
                        // with this object as its listener.
                        if (this.commentIdx > 0L) {
                            PostManager store = PostManager.Companion.getInstance();
                            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                            if (this.postIdx > 0L && myUserIdx != null && myUserIdx.length() != 0) {
                                RequestPostRedbellComment request = new RequestPostRedbellComment(myUserIdx, str);
                                Object service = store.getPostApi().getValue();
                                Intrinsics.checkNotNullExpressionValue(service, "service");
                                Call call;
                                // The service method is looked up by name on a class resolved at runtime.
                                try {
                                    // The arguments follow the looked-up method's parameter order:
                                    // postIdx, commentIdx, request.
                                    Object[] args = new Object[3];
                                    args[2] = request;
                                    args[1] = this.commentIdx;
                                    args[0] = this.postIdx;
                                    call = (Call) ((Class) ClassResolver.resolve((char) (45287
                                            - TextUtils.getOffsetAfter("", 0)), 180 - TextUtils.getTrimmedLength(""),
                                            23 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("IconCompatParcelizer", long.class, long.class,
                                            RequestPostRedbellComment.class).invoke(service, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps whatever the target throws, so the cause
                                    // is rethrown when present, which surfaces the real error.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The reply goes to a ResultResponseListener built from this
                                // callback, the store, postIdx and the activity. Retrofit's
                                // enqueue runs the call asynchronously.
                                ResultResponseListener handler = new ResultResponseListener(this, store, this.postIdx,
                                        this.activity);
                                call.enqueue(new MoimCallback(handler));
                                return;
                            }
                            onFinished(false, -1);
                            return;
                        }
                        PostManager.Companion.getInstance().postRedbell(this.activity, this.postIdx, UserInfoManager.inst().getMyUserIdx(), str, this);
                    }
                } catch (Throwable thrown) {
                    // Passes any Throwable on unwrapped, checked ones included, because onResult
                    // cannot declare them.
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Closes the fragment on every result. For code 2040008 or 2040017 the post is also
             * dropped from the cache and the screen finishes.
             */
            @Override
            public final void onFinished(boolean setFlag, int i) {
                if (this.activity.destroyed) {
                    return;
                }
                this.info.inputView.setVisibility(View.GONE);
                this.info.dismiss();
                if (i == 2040008 || i == 2040017) {
                    PostDetailActivity.onPostUnavailable(this.activity);
                    this.activity.finish();
                }
            }

            /**
             * The unchecked cast to T lets a checked Throwable escape undeclared. The
             * RuntimeException return type only lets callers write throw, and the method never
             * returns normally.
             */
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        info.callback = new RedbellCallback(this, info, commentIdx, postIdx);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment is added over the content root and put on the back stack, so Back pops it.
        transaction.add(android.R.id.content, info, "RedbellFragment");
        transaction.addToBackStack("RedbellFragment");
        transaction.commit();
        return;
    }

    /**
     * Checks every translation against the moim's current language. A null language clears only
     * the post translation and returns, leaving the comment maps and the shown text untouched.
     * Otherwise a pending post translation survives only if its target matches and
     * TranslateManager still holds a result for the post's current text.
     */
    final void refreshTranslation() {
        String myLanguage = MoimUtils.getTranslateLanguage(this, this.moimIdx);
        if (myLanguage == null) {
            hasPendingTranslate = false;
            pendingTranslate = null;
            return;
        }
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (!hasPendingTranslate || pendingTranslate == null) {
            hasPendingTranslate = false;
            pendingTranslate = null;
        } else {
            String targetLang = pendingTranslate.getTargetLang();
            hasPendingTranslate = false;
            pendingTranslate = null;
            if (targetLang != null && targetLang.equals(myLanguage) && post != null) {
                // The lookup list is built as title first, then each item description with null
                // read as empty, skipping any description longer than 1000 chars.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(post.getTitle());
                for (PostItem postItem : post.getPostItemList()) {
                    String description = postItem.getDescription() == null ? "" : postItem.getDescription();
                    if (description.length() <= 1000) {
                        arrayList.add(description);
                    }
                }
                TranslateInfo translated = TranslateManager.Holder.instance.find(arrayList, myLanguage);
                if (translated != null) {
                    hasPendingTranslate = true;
                    pendingTranslate = translated;
                }
            }
        }
        applyTranslation();
        // Iterates over a copy of the keys, because entries are removed and re-added inside the
        // loop, which would break an iterator over the live map.
        for (Long next : new HashSet<>(translatedFlags.keySet())) {
            long commentIdx = next.longValue();
            boolean z = translatedFlags.get(next);
            TranslateInfo translateInfo = commentTranslates.get(next);
            // Every entry is removed first. It is re-added only when it was translated, targeted
            // the current language, the comment still exists on the cached post and the cache
            // still has its text.
            translatedFlags.remove(next);
            commentTranslates.remove(next);
            if (z && translateInfo.getTargetLang() != null && translateInfo.getTargetLang().equals(myLanguage)) {
                Comment comment = post != null ? post.getComment(commentIdx) : null;
                if (comment != null) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    arrayList2.add(comment.getDescription());
                    TranslateInfo translated2 = TranslateManager.Holder.instance.find(arrayList2, myLanguage);
                    if (translated2 != null) {
                        translatedFlags.put(Long.valueOf(commentIdx), Boolean.TRUE);
                        commentTranslates.put(Long.valueOf(commentIdx), translated2);
                    }
                }
            }
        }
        // Translations are cleared on every cached comment, then rebuilt from the map entries that
        // survived.
        if (!this.destroyed) {
            Post post2 = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
            if (post2 != null && post2.getComments() != null && post2.getComments().getCommentInfoList() != null) {
                for (Comment translatedDescription : post2.getComments().getCommentInfoList()) {
                    translatedDescription.setTranslatedDescription(null);
                }
                for (Long longValue : new HashSet<>(translatedFlags.keySet())) {
                    applyCommentTranslation(longValue);
                }
            }
        }
    }

    /**
     * Clears the old translated title and descriptions on the cached post, writes the pending
     * translation, then refreshes the adapter rows from the first position through the last
     * comment.
     */
    final void applyTranslation() {
        if (this.destroyed) {
            return;
        }
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post != null && post.getPostItemList() != null) {
            post.setTranslatedTitle(null);
            for (PostItem translatedDescription : post.getPostItemList()) {
                translatedDescription.setTranslatedDescription(null);
            }
            if (hasPendingTranslate) {
                TranslateInfo info = pendingTranslate;
                if (info != null) {
                    ArrayList<String> translated = info.getTranslated();
                    // An empty result returns here, with the old text already cleared, before
                    // applyPostTranslation and the adapter refresh.
                    if (translated == null || translated.size() == 0) {
                        return;
                    }
                    // Index 0 is the title, and index n+1 belongs to item n; the loop stops when
                    // either list runs out. Example: 3 translated strings and 5 items give a title
                    // plus items 0 and 1, leaving items 2 to 4 untranslated.
                    post.setTranslatedTitle(translated.get(0));
                    int i = 0;
                    for (int i2 = 1; i < post.getPostItemList().size() && translated.size() > i2; i2++) {
                        post.getPostItemList().get(i).setTranslatedDescription(translated.get(i2));
                        i++;
                    }
                }
            }
            applyPostTranslation(true);
            // notifyItemRangeChanged takes a start and a count, so the count passed is
            // lastCommentPosition + 1.
            this.commentAdapter.notifyItemRangeChanged(PostDetailAdapter.getFirstPosition(), this.commentAdapter.getLastCommentPosition() + 1);
        }
    }

    /**
     * Sets one comment's shown translation from the two maps. It clears the translation first, so
     * a dropped entry reverts to the source text.
     */
    final void applyCommentTranslation(long commentIdx) {
        if (this.destroyed) {
            return;
        }
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return;
        }
        Comment comment = post.getComment(commentIdx);
        // Falls back to a linear search of the activity's own comments list when the cached post
        // has no comment with that idx.
        if (comment == null && this.comments != null && this.comments.size() > 0) {
            Iterator<Comment> it = this.comments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Comment next = it.next();
                if (next != null && next.getCommentIdx() == commentIdx) {
                    comment = next;
                    break;
                }
            }
        }
        if (comment == null) {
            return;
        }
        comment.setTranslatedDescription(null);
        // A missing flag counts as false.
        boolean z = translatedFlags.get(commentIdx) != null ? translatedFlags.get(commentIdx) : false;
        TranslateInfo translateInfo = commentTranslates.get(commentIdx);
        if (z && translateInfo != null) {
            ArrayList<String> translated = translateInfo.getTranslated();
            if (translated != null && translated.size() != 0) {
                comment.setTranslatedDescription(translated.get(0));
            }
        }
    }

    /**
     * Shows the comment-rule notice at most once. Then, only if focus was requested, it clears the
     * request and, 50 ms later, focuses the input and forces the soft keyboard.
     */
    private void focusInputAndShowKeyboard() {
        if (this.needsFocus) {
            String commentMenuTitle = getCommentMenuTitle();
            if (commentMenuTitle != null && !this.messageShown) {
                AppUtils.showToast(this, commentMenuTitle, Toast.LENGTH_LONG);
                this.messageShown = true;
            }
        }
        if (!needsFocus) {
            return;
        }
        needsFocus = false;
        // The Handler binds to the calling thread's looper. The runnable checks destroyed again
        // and skips a disabled input.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (PostDetailActivity.this.destroyed) {
                    return;
                }
                if (!PostDetailActivity.this.inputView.isEnabled()) {
                    return;
                }
                PostDetailActivity.this.inputView.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) PostDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(PostDetailActivity.this.inputView, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 50);
    }

    /**
     * Scrolls the row after the last comment to the top, once per request. A null layout manager
     * still uses up the request.
     */
    private void scrollToEnd() {
        if (!this.needsScroll) {
            return;
        }
        this.needsScroll = false;
        if (this.layoutManager != null) {
            int position = this.commentAdapter.getLastCommentPosition() + 1;
            this.layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Keeps the selected comment at its current on-screen offset. It reads the row's top if its
     * view is laid out, otherwise using 0, and 10 ms later scrolls that comment's adapter position
     * to that offset.
     */
    private void scrollToSelectedComment() {
        if (selectedCommentIdx <= 0L) {
            return;
        }
        final int size = this.comments.size();
        if (size == 0) {
            return;
        }
        int top = 0;
        // The last comment is never matched here, so its offset stays 0.
        for (int i2 = 0; i2 < size && i2 != size - 1; i2++) {
            if (comments.get(i2).getCommentIdx() == selectedCommentIdx) {
                RecyclerView.LayoutManager manager = layoutManager;
                if (manager != null) {
                    View findViewByPosition = manager.findViewByPosition(this.commentAdapter.getCommentsStartPosition() + i2);
                    if (findViewByPosition != null) {
                        top = findViewByPosition.getTop();
                    }
                }
                break;
            }
        }
        final int i3 = top;
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (PostDetailActivity.this.destroyed) {
                    return;
                }
                // The position is worked out again from the list when the runnable runs; if the
                // comment is gone, the scroll goes to the first comment position. The idx is
                // cleared before scrolling, so later calls return early.
                int headerCount = PostDetailActivity.this.commentAdapter.getCommentsStartPosition();
                int i = 0;
                while (true) {
                    if (i >= PostDetailActivity.this.comments.size()) {
                        break;
                    }
                    if (PostDetailActivity.this.comments.get(i).getCommentIdx() == PostDetailActivity.this.selectedCommentIdx) {
                        headerCount += i;
                        break;
                    }
                    i++;
                }
                PostDetailActivity.clearSelectedComment(PostDetailActivity.this);
                PostDetailActivity.this.layoutManager.scrollToPositionWithOffset(headerCount, i3);
            }
        }, 10);
    }

    /**
     * Picks a notice for the post's comment rules from four flags, each counted as set only when
     * it equals 1. Returns null when no notice applies or the post is not cached. Example: use,
     * modify and remove set with duplicate unset passes every earlier check and returns string
     * 2131756890 on the last line; all four set returns null.
     */
    final String getCommentMenuTitle() {
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return null;
        }
        boolean z = post.getCommentUseFlag() == 1;
        boolean z2 = post.getCommentDuplicateFlag() == 1;
        boolean z3 = post.getCommentModifyFlag() == 1;
        boolean z4 = post.getCommentRemoveFlag() == 1;
        if (!z) {
            // With comments off: neither modify nor remove gives 2131756888, remove alone gives
            // 2131756887, modify alone gives 2131756886, and both give null.
            return z3 || z4 ? !z3 ? getString(2131756887) : !z4 ? getString(2131756886) : null : getString(2131756888);
        }
        if (!z2 && !z3 && !z4) {
            return getString(2131756893);
        }
        if (!z2 && !z3) {
            return getString(2131756892);
        }
        if (!z2 && !z4) {
            return getString(2131756891);
        }
        if (!z3 && !z4) {
            return getString(2131756888);
        }
        return !z2 ? getString(2131756890) : !z3 ? getString(2131756887) : z4 ? null : getString(2131756886);
    }

    /**
     * Returns the join idx of the first item of type 10, or 0 when there is none or the list is
     * null.
     */
    final long findFirstJoinIdx() {
        List<PostItem> list = this.postItems;
        if (list == null) {
            return 0L;
        }
        for (PostItem postItem : list) {
            if (postItem.getItemType() == 10) {
                return postItem.getJoinIdx();
            }
        }
        return 0L;
    }

    /**
     * True when commenting may go ahead; otherwise it shows the notice at most once and returns
     * false.
     */
    static boolean checkCommentMenu(PostDetailActivity activity) {
        String commentMenuTitle = activity.getCommentMenuTitle();
        if (commentMenuTitle != null) {
            if (!activity.messageShown) {
                AppUtils.showToast(activity, commentMenuTitle, Toast.LENGTH_LONG);
                activity.messageShown = true;
            }
            return false;
        }
        return true;
    }

    /**
     * Looks the menu up by this moim and the given menu idx, and returns null when it is not
     * cached.
     */
    static String getMenuName(PostDetailActivity activity, long j) {
        MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(activity.moimIdx, j);
        if (menu == null) {
            return null;
        }
        return menu.getMenuName();
    }

    static void showDeleteConfirm(PostDetailActivity activity) {
        MessageDialog confirmDialog = new MessageDialog(activity);
        // The confirm listener is built with both the activity and the dialog itself.
        confirmDialog.setContent(activity.getString(2131755828), null, null, null, new ConfirmClickListener(activity, confirmDialog));
        confirmDialog.show();
    }

    static void showIntentPicker(PostDetailActivity activity, long idx) {
        ArrayList<PermissionModel.Group> arrayList = new ArrayList<>();
        arrayList.add(PermissionModel.Group.CAMERA);
        // Requests only the camera group, and the callback carries idx so it can act once the
        // permission result arrives.
        activity.checkPermissions(arrayList, new PostDetailActivityPermissionCallback(activity, idx));
    }

    static void showLoading(PostDetailActivity activity) {
        // The loading view is shown before member info is requested, and JoinStatusCallback
        // receives the outcome.
        activity.loadingView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestMemberInfo(activity, activity.moimIdx, new JoinStatusCallback(activity));
    }

    static void cancelJoin(PostDetailActivity activity) {
        activity.loadingView.setVisibility(View.VISIBLE);
        // Sends a join request with the action "cancel" and no extra data, after showing the
        // loading view.
        MoimManager.HOLDER.getInstance().joinMoim(activity, activity.moimIdx, UserInfoManager.inst().getMyUserIdx(), "cancel", null, new CancelJoinCallback(activity));
    }

    static void onJoinClick(PostDetailActivity activity) {
        // Nothing happens if the moim is not cached. Fan clubs go through an official-join check
        // first, which is skipped once the screen is destroyed; other moims open the join screen
        // directly.
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(activity.moimIdx);
        if (moimInfo == null) {
            return;
        }
        if (moimInfo.isFanClub()) {
            if (!activity.destroyed) {
                activity.loadingView.setVisibility(View.VISIBLE);
                MoimManager.HOLDER.getInstance().checkOfficialJoin(activity.moimIdx, new JoinCheckCallback(activity));
                return;
            }
            return;
        }
        activity.joinMoim();
    }

    // The comment input's limit notice, the toast the other half of this screen shows (JsonUtils
    // showMaxLengthToast).
    static void onInputLimitReached(PostDetailActivity activity) {
        // A short toast. CommentLengthFilter calls this on every rejected or trimmed insertion.
        AppUtils.showToast(activity, activity.getString(2131757005), Toast.LENGTH_SHORT);
    }

    // The post is gone (deleted or closed to the user): it leaves the post cache before the screen
    // closes, as PostManager's own reply handler does for a deleted post.
    static void onPostUnavailable(PostDetailActivity activity) {
        PostManager.Companion.getInstance().removePost(activity.postIdx);
    }

    static void clearSelectedComment(PostDetailActivity activity) {
        activity.selectedCommentIdx = 0L;
    }

    final void applyPostTranslation(boolean translated) {
        // Only records the flag. applyTranslation passes true whenever it reaches its adapter
        // refresh, whether or not a translation was pending.
        this.isTranslated = translated;
    }

    // The moim's join screen (join mode), as the app half's startMoimJoin opens it.
    final void joinMoim() {
        Intent intent = new Intent(this, MoimJoinActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
        intent.putExtra("mode", 1);
        // Request code 8000 identifies this launch when its result returns to onActivityResult.
        startActivityForResult(intent, 8000);
    }

    // A member who left may join again only after the ban days counted from the leave date.
    void showRejoinBanDialog(int days, String latestLeaveDate) {
        MessageDialog dialog = new MessageDialog(this);
        // The format string takes the day count, and the leave date goes in as setMessage's second
        // argument.
        dialog.setMessage(String.format(getString(com.tordanex.bubble.sports.R.string.moim_member_action_format), days),
                latestLeaveDate, null);
        dialog.show();
    }

}
