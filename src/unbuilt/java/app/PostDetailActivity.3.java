package app;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostDetailActivity extends BaseActivity {
    private static String schemeFrom;
    View emoticonPreviewLayout;
    com.melrevik.dontalk2.webp.WebpView emoticonPreviewView;
    CommentEditText commentInput;
    View emoticonButton;
    View bottomBar;
    View emptyView;
    PostListAdapter postAdapter;
    PackageItemInfo selectedEmoticon;
    PostItem attachedItem;
    LinearLayout emoticonPanelLayout;
    ListView postListView;
    View progressView;
    private View emoticonPreviewCloseButton;
    private PostsViewOptions viewOptions;
    private EmoticonPanel emoticonPanel;
    private WebpGlideModule glideModule;
    TextView titleView;
    List<PostItem> postItems = new ArrayList<>();
    List<PickInfo> pickInfoList = new ArrayList<>();
    List<String> tagList = new ArrayList<>();
    PageInfo pageInfo = new PageInfo();
    boolean destroyed = false;
    boolean loadingPosts = false;
    boolean emoticonToastShown = false;
    boolean forceFinished = false;
    long postIdx = 0L;
    long moimIdx = 0L;
    int keyboardHeight;
    int inputModeKeyboard;
    int inputModeEmoticon;
    private int inputMode;
    public boolean emoticonPanelWasOpen;
    int emoticonPanelHeightPortrait;
    int emoticonPanelHeightLandscape;
    int scrollOffset;

    // Limits the comment input to 300 characters without splitting a surrogate pair.
    final class InputFilterMaxLength implements InputFilter {
        private PostDetailActivity activity = PostDetailActivity.this;
        private final int maxLength;

        InputFilterMaxLength() {
            maxLength = 300;
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left after the edit: the limit minus what dest keeps once the replaced span is
            // removed. With dest at 295 chars and 2 of them being replaced, room is 300 - 293 = 7.
            int length = this.maxLength - (dest.length() - (dend - dstart));
            // There is no room left, so the whole insertion is rejected.
            if (length <= 0) {
                PostDetailActivity.access$48100(this.activity);
                return "";
            } else if (length >= end - start) {
                return null;
            } else {
                // If the last kept char is a high surrogate, the cut moves back one so a surrogate
                // pair is never split. With room 1 and a single two-char emoji, the cut lands on
                // start and nothing is inserted.
                int cut = length + start;
                if (Character.isHighSurrogate(source.charAt(cut - 1)) && --cut == start) {
                    PostDetailActivity.access$48100(this.activity);
                    return "";
                }
                // A truncated insertion runs the same callback as a full rejection.
                PostDetailActivity.access$48100(this.activity);
                return source.subSequence(start, cut);
            }
        }
    }

    /**
     * Stops any running webp animation and clears the preview and the selected emoticon. The send
     * button is then updated to match.
     */
    public final void clearEmoticonPreview() {
        ImageView view = emoticonPreviewView;
        if (view != null && view instanceof com.melrevik.dontalk2.webp.WebpView) {
            ((com.melrevik.dontalk2.webp.WebpView) view).stopWebp();
            view.setImageDrawable(null);
        }
        emoticonPreviewLayout.setVisibility(8);
        emoticonPreviewCloseButton.setVisibility(8);
        emoticonPreviewView.setImageDrawable(null);
        // The tag is cleared so the view holds no reference to the removed emoticon.
        emoticonPreviewView.setTag(2131755587, null);
        emoticonPreviewView.setVisibility(4);
        selectedEmoticon = null;
        updateSendButton();
    }

    /**
     * The result comes back as request 8000 in onActivityResult.
     */
    final void startMoimJoin() {
        if (destroyed) {
            return;
        }
        Intent intent = new Intent(this, MoimJoinActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
        intent.putExtra("mode", 1);
        intent.putExtra("scheme_from", schemeFrom);
        startActivityForResult(intent, 8000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results that arrive after destroy are dropped before super sees them.
        if (destroyed) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1234 with RESULT_OK broadcasts the change and reloads around the current post.
        if (1234 == requestCode) {
            if (resultCode == -1) {
                sendBroadcast(new Intent(AppUtils.ACTION_POST_CHANGED));
                loadPosts(false, true, this.postIdx, -1L, true);
            }
            return;
        }
        int joined = 0;
        // Request 8000 comes from startMoimJoin. A cancelled result is ignored, and errorCode is 0
        // when no intent is returned.
        if (requestCode == 8000 && resultCode != 0) {
            int errorCode;
            if (intent != null) {
                errorCode = intent.getIntExtra("errorCode", 0);
            } else {
                errorCode = 0;
            }
            if (resultCode == 100) {
                joined = 1;
            }
            if (!destroyed) {
                if (joined != 0) {
                    // View options are reloaded only once membership is confirmed.
                    if (MoimUtils.isJoined(this.moimIdx)) {
                        viewOptions = ManageSetting.getInstance().getViewOptions(this, this.moimIdx);
                    }
                    applyMoimInfo();
                    MoimManager manager = MoimManager.Companion.getInstance();
                    long moimIdx = this.moimIdx;
                    MoimInfo info = manager.moimInfoMap.get(moimIdx);
                    if (info != null && info.getRelationStatus() != null
                            && info.getRelationStatus().equals("joinRequest")) {
                        MoimDialog dialog = new MoimDialog(this);
                        dialog.setMessage(getString(2131757066), null, null);
                        dialog.show();
                    }
                }
                // These two error codes close the screen here, in refreshMoimInfo and in
                // requestDelete.
                if (errorCode == 2040008 || errorCode == 2040017) {
                    forceFinished = true;
                    finish();
                }
            }
            return;
        }
        if (requestCode != 1325) {
            if (requestCode != 5000) {
                if (requestCode != 6000) {
                    if (requestCode != 7000) {
                        if (requestCode == 9999 && resultCode == 1001) {
                            refreshPosts(true);
                            applyMoimInfo();
                            return;
                        }
                    } else {
                        // Request 7000 reloads on 100. On 101 the screen closes if it held at most
                        // one item, otherwise it reloads.
                        if (resultCode == 100) {
                            loadPosts(false, true, this.postIdx, -1L, true);
                            return;
                        }
                        if (resultCode == 101) {
                            if (postItems.size() <= 1) {
                                finish();
                                return;
                            }
                            loadPosts(false, true, this.postIdx, -1L, true);
                            return;
                        }
                    }
                } else if (resultCode == -1 && intent != null && intent.getSerializableExtra("post") != null) {
                    Post post = (Post) intent.getSerializableExtra("post");
                    PostUploadManager uploadManager = PostUploadManager.Holder.INSTANCE;
                    uploadManager.reset();
                    uploadManager.state = PostUploadManager.UploadState.IDLE;
                    uploadManager.post = null;
                    uploadManager.currentItem = null;
                    uploadManager.listeners.clear();
                    uploadManager.context = this;
                    uploadManager.uploadMode = 1;
                    uploadManager.post = post;
                    PostUploadManager.Holder.INSTANCE.start();
                    progressView.setVisibility(0);
                    PostUploadManager listenerOwner = PostUploadManager.Holder.INSTANCE;
                    PostDetailActivity activity = this;
                    PostUploadManager.UploadListener listener = new PostUploadManager.UploadListener() {
                        @Override
                        public final void onStateChanged(PostUploadManager.UploadState state,
                                int progress, int total, PostItem item, int index, int count) {
                            if (activity.destroyed) {
                                return;
                            }
                            // Only terminal states act. Progress is hidden, COMPLETE reloads
                            // around the uploaded post, and any failure cancels and clears the
                            // manager.
                            if (state == PostUploadManager.UploadState.COMPLETE
                                    || state == PostUploadManager.UploadState.FAIL
                                    || state == PostUploadManager.UploadState.ENCODE_FAIL
                                    || state == PostUploadManager.UploadState.UPLOAD_FAIL) {
                                activity.progressView.setVisibility(8);
                                if (state != PostUploadManager.UploadState.FAIL
                                        && state != PostUploadManager.UploadState.ENCODE_FAIL
                                        && state != PostUploadManager.UploadState.UPLOAD_FAIL) {
                                    Post uploadedPost = post;
                                    if (uploadedPost != null) {
                                        PostDetailActivity.access$48300(activity, false, true,
                                                uploadedPost.getPostIdx(), true);
                                        return;
                                    }
                                } else {
                                    PostUploadManager.Holder.INSTANCE.cancel();
                                    PostUploadManager.Holder.INSTANCE.reset();
                                    PostUploadManager.Holder.INSTANCE.post = null;
                                    PostUploadManager.Holder.INSTANCE.uploadTask = null;
                                }
                            }
                        }
                    };
                    // The listener is added after start(), so it only sees states reported from
                    // this point on.
                    listenerOwner.listeners.add(listener);
                    return;
                }
            } else {
                // The viewer cache is cleared for every result of request 5000.
                ImageViewerCache.items.clear();
                if (resultCode == -1) {
                    if (intent != null) {
                        // The default of -1 and any non-positive index mean no comment was deleted
                        // from the viewer.
                        long commentIdx = intent.getLongExtra("image_detail_comment_delete", -1L);
                        if (commentIdx > 0L) {
                            PostManager postManager = PostManager.Companion.getInstance();
                            long postIdx = this.postIdx;
                            Post post = postManager.postMap.get(postIdx);
                            if (post != null) {
                                Comment comment = post.getComment(commentIdx);
                                if (comment != null) {
                                    // A comment with text keeps its text; otherwise it is removed.
                                    if (comment.getDescription() != null && comment.getDescription().length() > 0) {
                                        resetCommentInput();
                                        writeComment(commentIdx, comment.getDescription(), null,
                                                attachedItem, tagList);
                                        return;
                                    }
                                    deleteComment(commentIdx);
                                }
                            }
                            // This returns even when the post or comment is no longer cached, and
                            // skips the refresh below.
                            return;
                        }
                    }
                    PostManager postManager = PostManager.Companion.getInstance();
                    long postIdx = this.postIdx;
                    Post post = postManager.postMap.get(postIdx);
                    // A post with no items left cannot be shown, so the screen is force-finished.
                    if (post != null && post.getPostItemList() != null && !post.getPostItemList().isEmpty()) {
                        refreshPosts(true);
                        return;
                    }
                    forceFinished = true;
                    finish();
                    return;
                }
            }
        } else if (resultCode == -1 && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("multiPhotoInfoList")) {
                ArrayList list = (ArrayList) extras.get("multiPhotoInfoList");
                if (list != null && !list.isEmpty()) {
                    (attachedItem = new PostItem())
                            .setLocalPath(((PhotoPickInfo) list.get(0)).path);
                    if (((PhotoPickInfo) list.get(0)).isVideo) {
                        attachedItem.setItemType(2);
                    } else {
                        attachedItem.setItemType(1);
                    }
                    showAttachment(attachedItem);
                }
            }
        }
    }

    /**
     * A selected button means the panel is open, so a second tap returns to the keyboard.
     */
    public void clickEmoticon(View view) {
        if (emoticonButton.isSelected()) {
            emoticonButton.setSelected(false);
            switchToKeyboard();
            InputMethodManager systemService = (InputMethodManager) getSystemService("input_method");
            if (systemService != null) {
                systemService.showSoftInput(commentInput, 1);
            }
            commentInput.requestFocus();
            return;
        }
        String notice = getEmoticonNotice();
        // The notice toast is shown at most once per activity instance.
        if (notice != null && !emoticonToastShown) {
            AppUtils.showToast(this, notice, 1);
            emoticonToastShown = true;
        }
        showEmoticonPanel();
    }

    /**
     * Reselects the package the list already shows, then sizes the panel for the current
     * orientation.
     */
    final void showEmoticonPanel() {
        EmoticonListView listView = emoticonPanel.listView;
        EmoticonAdapter adapter = null;
        if ((listView != null ? (EmoticonAdapter) listView.getAdapter() : null) != null) {
            EmoticonListView currentListView = emoticonPanel.listView;
            PackageInfo info = (currentListView != null ? (EmoticonAdapter) currentListView.getAdapter() : adapter).packageInfo;
            if (info != null) {
                emoticonPanel.selectPackage(info);
            }
        }
        // SOFT_INPUT_ADJUST_NOTHING keeps the layout from resizing while the panel stands in for
        // the keyboard.
        getWindow().setSoftInputMode(32);
        emoticonPanelLayout.setVisibility(0);
        inputMode = inputModeEmoticon;
        emoticonButton.setSelected(true);
        int height = getResources().getConfiguration().orientation == 2 ? emoticonPanelHeightLandscape : emoticonPanelHeightPortrait;
        emoticonPanelLayout.getLayoutParams().height = height;
        // The keyboard is hidden last, after the panel is already visible.
        AppUtils.hideKeyboard(this);
    }

    private void switchToKeyboard() {
        inputMode = inputModeKeyboard;
        // A positive panel height means the panel can cover the keyboard's space. The window stays
        // unresized while the panel is visible, and a delayed step switches to adjust-resize and
        // then hides the panel.
        if ((getResources().getConfiguration().orientation == 2 ? emoticonPanelHeightLandscape : emoticonPanelHeightPortrait) > 0) {
            if (emoticonPanelLayout.getVisibility() == 0) {
                getWindow().setSoftInputMode(32);
            } else {
                getWindow().setSoftInputMode(16);
            }
            PostDetailActivity activity = this;
            AppUtils.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The delayed step may run after destroy.
                    if (activity.destroyed) {
                        return;
                    }
                    activity.getWindow().setSoftInputMode(16);
                    activity.emoticonPanelLayout.setVisibility(8);
                }
            });
        } else {
            // Without a known panel height the panel is hidden at once and the keyboard is
            // requested directly.
            emoticonPanelLayout.setVisibility(8);
            getWindow().setSoftInputMode(16);
            InputMethodManager systemService = (InputMethodManager) getSystemService("input_method");
            if (systemService != null) {
                systemService.showSoftInput(commentInput, 1);
            }
            commentInput.requestFocus();
        }
        emoticonButton.setSelected(false);
    }

    /**
     * Records whether the panel was open before hiding it, then forces the keyboard hidden with
     * SOFT_INPUT_STATE_ALWAYS_HIDDEN.
     */
    final void hideEmoticonPanel() {
        if (!destroyed && getWindow() != null) {
            if (emoticonPanelLayout.getVisibility() == 0) {
                emoticonPanelWasOpen = true;
            }
            emoticonPanelLayout.setVisibility(8);
            inputMode = inputModeKeyboard;
            emoticonButton.setSelected(false);
            commentInput.requestFocus();
            getWindow().setSoftInputMode(3);
            AppUtils.hideKeyboard(this);
        }
    }

    private void refreshMoimInfo() {
        if (destroyed) {
            return;
        }
        PostDetailActivity activity = this;
        MoimManager.Companion.getInstance()
                .requestMoimInfo(this, moimIdx,
                UserInfoManager.inst().getMyUserIdx(), null, true, new MoimManager.MoimInfoCallback() {
            @Override
            public final void onResult(boolean success, MoimInfo info, InviteInfo inviteInfo, int errorCode) {
                if (activity.destroyed) {
                    return;
                }
                // The two closing error codes skip all of this and finish the screen.
                if (errorCode != 2040008 && errorCode != 2040017) {
                    if (success) {
                        if (info != null && info.isBlock()) {
                            PostDetailActivity.access$48700(activity);
                            return;
                        }
                        // Moim info is applied only on a clean success, errorCode 0.
                        if (errorCode == 0) {
                            activity.applyMoimInfo();
                        }
                    }
                    // Once the user is no longer joined, saved view options are dropped and posts
                    // reload without them.
                    if (!MoimUtils.isJoined(activity.moimIdx)
                            && activity.viewOptions != null) {
                        PostDetailActivity.setViewOptions(activity, null);
                        PostDetailActivity target = activity;
                        PostDetailActivity.access$48300(target, true, true, target.postIdx, false);
                    }
                    return;
                }
                PostDetailActivity.access$34400(activity);
                activity.finish();
            }
        });
    }

    /**
     * A positive targetCommentIdx deletes that comment, and any other value deletes the post. The
     * callback hides progress and ignores results that arrive after the activity is destroyed.
     */
    public final void requestDelete(long targetPostIdx, long targetCommentIdx,
            String title, String message) {
        try {
            if (destroyed) {
                return;
            }
            progressView.setVisibility(0);
            PostDetailActivity activity = this;
            PostManager.ResultCallback callback = new PostManager.ResultCallback() {
                @Override
                public final void onResult(boolean success, MoimAPIResponseData data,
                        int errorCode) {
                    if (activity.destroyed) {
                        return;
                    }
                    activity.progressView.setVisibility(8);
                    // Error codes 2040006 and 2040007, and actionType 2, ask again through
                    // confirmDelete with the same arguments.
                    if (errorCode != 2040006 && errorCode != 2040007) {
                        if (data != null) {
                            int actionType = data.actionType;
                            if (actionType == 0) {
                                Context context = activity;
                                AppUtils.showToast(context, context.getString(2131756176), 0);
                            } else if (actionType == 1) {
                                activity.sendBroadcast(new Intent(AppUtils.ACTION_POST_CHANGED));
                                Context context = activity;
                                AppUtils.showToast(context, context.getString(2131755158), 0);
                                // Only a post deletion, marked by a comment index of -1, closes
                                // the screen on success.
                                if (targetCommentIdx == -1L) {
                                    activity.finish();
                                }
                            } else if (actionType == 2) {
                                activity.confirmDelete(targetPostIdx, targetCommentIdx,
                                        title, message);
                            }
                        }
                        if (errorCode == 2040008 || errorCode == 2040017) {
                            PostDetailActivity.access$34400(activity);
                            activity.finish();
                        }
                        return;
                    }
                    activity.confirmDelete(targetPostIdx, targetCommentIdx,
                            title, message);
                }
            };
            if (targetCommentIdx > 0L) {
                PostManager postManager = PostManager.Companion.getInstance();
                // Without a valid post index the callback runs with errorCode -1 and null data, so
                // only the progress view is hidden.
                if (targetPostIdx <= 0L) {
                    callback.onResult(true, null, -1);
                    return;
                }
                Object service = postManager.apiClient.getService();
                NullChecks.checkNotNull(service, "");
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                ApiCall call;
                try {
                    Object[] args = new Object[3];
                    args[2] = map;
                    args[1] = targetCommentIdx;
                    args[0] = targetPostIdx;
                    char c = (char) (View.getDefaultSize(0, 0) + 45287);
                    int i = 180 - Gravity.getAbsoluteGravity(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The service class is resolved at runtime and the delete call is made by reflection.
                    call = (ApiCall) ((Class) ClassResolver.resolve(c, i,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", long.class, long.class,
                            Map.class).invoke(service, args);
                } catch (Throwable e) {
                    // A reflective call wraps failures, so the cause is thrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                DeleteResultHandler handler = new DeleteResultHandler(callback,
                        this);
                call.enqueue(new ApiCallbackAdapter(handler));
                return;
            }
            PostManager.Companion.getInstance()
                    .deletePost(this, targetPostIdx, callback);
        } catch (Throwable undeclared) {
            // The outer catch lets checked throwables from the reflective call pass through this
            // method without declaring them.
            throw rethrow(undeclared);
        }
    }
}
