/*
 * Runs the detail screen for one post in a moim: it shows the post's items and comments, takes new
 * comments through a length-capped input, searches members for mentions, and sends post and
 * comment requests. The static helpers all take the activity and work on its shared fields
 * (loading, submitting, comments, postAdapter, progressView, moimIdx, postIdx). Most network
 * helpers first check that loading is false, then make progressView visible, then hand the result
 * to a JsonUtils$NN callback built with the activity. Posts are looked up by postIdx through
 * WorkerParameters, and comment changes are copied back into that Post so both stay in sync.
 */
package o;

import common.IntentExtras;
import retrofit2.Call;
import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.data.model.api.RequestPostApply;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.Vote;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils extends BaseActivity {
    /**
     * List that searchMention hides when the keyword left after removing "@" is empty.
     */
    ListView mListView;

    PostAdapter postAdapter;

    private PostsViewOptions viewOptions;
    private String keyword;
    private WebpGlideModule mentionTarget;

    CommentEditText writeBodyInput;

    TextView countView;
    /**
     * When this list is non-empty and an upload is in progress, sendComment refuses to send.
     */
    ArrayList<String> localPaths;

    PackageItemInfo packageItemInfo;
    PostItem postItem; // 댓글에 첨부할 항목

    List<PostItem> postItems = new ArrayList<>();

    Comment replyComment;

    EmptyStateView emptyView;
    /**
     * Comments shown by postAdapter; addComment appends here, and updateComment merges into the
     * entries.
     */
    List<Comment> comments = new ArrayList<>();

    PageInfo moimPageInfo = new PageInfo();
    /**
     * Paging state for mention search; a reset search replaces it, and its end cursor is sent with
     * each search request.
     */
    PageInfo searchPageInfo = new PageInfo();


    /**
     * Made visible as soon as a non-empty mention search is sent.
     */
    View overlayView = null;

    /**
     * Incremented on every searchMention call, reset ones included, and sent with the request.
     */
    int pageNumber = 0;
    /**
     * While true, most request helpers and the media, calendar and comment paths do nothing.
     */
    boolean loading = false;
    /**
     * Set by sendComment before any send path, so a second call made while it is true returns at
     * once.
     */
    private boolean submitting = false;

    /**
     * Together with moim membership, this turns on the fixed set of menu ids in isMenuItemEnabled.
     */
    boolean canManage = false;
    long postIdx = 0;
    long moimIdx = 0;

    /**
     * The result isMenuItemEnabled falls back to for every id it does not force on.
     */
    private boolean menuEnabled;

    /**
     * Set to true at the start of every searchMention call.
     */
    boolean mentionSearching;

    /**
     * Hides the keyboard, then opens the picker for one image with GIFs allowed. The result comes
     * back under request code 1325.
     */
    static void openImagePicker(final JsonUtils activity) {
        AppUtils.hideKeyboard(activity);
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("mImageMode", 2);
        intent.putExtra("isGifEnable", true);
        activity.startActivityForResult(intent, 1325);
    }

    View headerView, footerView, progressView, dimView;

    /**
     * Caps the total input at 300 UTF-16 chars, shows a toast whenever it drops any text, and
     * never splits a surrogate pair.
     */
    final class LengthLimitFilter implements InputFilter {
        private final int maxLength;
        private JsonUtils owner = JsonUtils.this;

        LengthLimitFilter() {
            maxLength = 300;
        }

        /**
         * keep is the room left once the replaced range is taken out. Example: dest has 295 chars,
         * nothing is replaced, and source "abcdefgh" (0..8) is typed: keep = 300 - 295 = 5, which
         * is less than 8, so only "abcde" is accepted and the toast appears.
         */
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            /* dstart ~ dend : 대체될 원본 범위, source : 삽입되는 문자열, dest : 원본 문자열, start ~ end : 삽입되는 범위 */

            int keep = maxLength - (dest.length() - (dend - dstart));

            // No room at all: the whole insertion is rejected by returning an empty string.
            if (keep <= 0) {
                JsonUtils.showMaxLengthToast(owner);
                return "";
            } else if (keep >= end - start) {
                return null; // 원본그대로 뱉어줌.
            } else { //진짜 자르는경우
                // Turns the count of chars into an end index inside source, because start may be
                // non-zero.
                keep += start;
                // If the last char kept is the first half of a surrogate pair, it is dropped too,
                // so no half character is inserted.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    // Backing off can leave nothing to insert, and that is handled like the
                    // no-room case.
                    if (keep == start) {
                        JsonUtils.showMaxLengthToast(owner);
                        return "";
                    }
                }
                // The toast is also shown when only part of the text is accepted.
                JsonUtils.showMaxLengthToast(owner);
                return source.subSequence(start, keep);
            }
        }
    }

    /**
     * Skipped while loading or when no Post is found for postIdx. The post's home notice flag is
     * read before the request and passed to the callback along with the activity.
     */
    static void updatePostSetting(JsonUtils utils, long postIdx, int settingType, int settingValue) {
        if (!utils.loading) {
            WorkerParameters.read postManager = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver;
            Post post = postManager.write().IconCompatParcelizer.get(postIdx);
            if (post != null) {
                int homeNoticeFlag = post.getHomeNoticeFlag();
                utils.progressView.setVisibility(0);
                postManager.write()
                        .read(utils, postIdx, utils.moimIdx, UserInfoManager.inst().getMyUserIdx(), settingType,
                        settingValue, new JsonUtils$42(utils, homeNoticeFlag));
            }
        }
    }

    /**
     * Sends a request for postIdx with the current user's idx; the callback gets the text passed
     * in.
     */
    static void requestPostAction(JsonUtils utils, long postIdx, String text) {
        if (!utils.loading) {
            utils.progressView.setVisibility(0);
            WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write()
                    .MediaBrowserCompat$CustomActionResultReceiver(utils, postIdx, UserInfoManager.inst().getMyUserIdx(),
                    new JsonUtils$43(utils, text));
        }
    }

    /**
     * Does nothing while loading, with a null menu, or when postIdx has no Post. Otherwise it asks
     * to move the post to the menu's idx, passing a one-element integer list, and the callback
     * gets the menu.
     */
    static void movePostToMenu(JsonUtils utils, long postIdx, MoimMenu menu) {
        if (!utils.loading && menu != null) {
            WorkerParameters.read postManager = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver;
            if (postManager.write().IconCompatParcelizer.get(postIdx) != null) {
                List<Integer> list = new ArrayList<>();
                list.add(2070083);
                utils.progressView.setVisibility(0);
                postManager.write()
                        .MediaBrowserCompat$CustomActionResultReceiver(utils, utils.moimIdx, postIdx, menu.getMenuIdx(),
                        list, new JsonUtils$49(utils, menu));
            }
        }
    }

    /**
     * Clears input focus, then adds the translate setting fragment over android.R.id.content. The
     * tag and back stack entry share the same name, so Back removes it.
     */
    static void showTranslateSetting(JsonUtils utils) {
        utils.clearInputFocus();
        TranslateSettingFragment.Companion companion = TranslateSettingFragment.Companion;
        long moimIdx = utils.moimIdx;
        JsonUtils$5 callback = new JsonUtils$5(utils);
        TranslateSettingFragment fragment = TranslateSettingFragment.Companion.newInstance(1, moimIdx, null, callback);
        FragmentRegistry supportFragmentManager = utils.getSupportFragmentManager();
        FragmentEdit transaction = new FragmentEditRecord(supportFragmentManager);
        transaction.addOperation(android.R.id.content, fragment, "TranslateSettingFragment", 1);
        // The transaction must allow the back stack, or the entry set below would be impossible.
        if (!transaction.allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.addToBackStack = true;
        transaction.name = "TranslateSettingFragment";
        transaction.commit();
    }

    /**
     * Appends a new comment unless an active writer filter would exclude it. Example: with the
     * filter set to ["artist"], a member level of 250 shows the comment and 150 hides it. A level
     * of 150 shows it only when "staff" is in the filter. A null or empty filter, or one that
     * contains "me", always shows it.
     */
    static void addComment(JsonUtils utils, Comment comment) {
        PostsViewOptions viewOptions = utils.viewOptions;
        // 작성자 필터가 켜져 있으면 필터에 맞는 경우에만 목록에 추가한다.
        boolean visible;
        if (viewOptions != null && viewOptions.isUseFilter() && utils.viewOptions.isUseWriterFilter()) {
            List<String> writerFilterOpt = utils.viewOptions.getWriterFilterOpt();
            if (writerFilterOpt != null && !writerFilterOpt.isEmpty() && !writerFilterOpt.contains("me")) {
                int memberLevel = MoimHelper.getMemberLevel(utils, utils.moimIdx,
                        UserInfoManager.inst().getMyUserIdx());
                visible = (writerFilterOpt.contains("artist") && memberLevel <= 300 && memberLevel > 200)
                        || (writerFilterOpt.contains("staff") && memberLevel <= 200);
            } else {
                visible = true;
            }
        } else {
            visible = true;
        }
        if (visible) {
            // The position is read before adding, so the new row goes in at lastPosition + 1.
            int lastPosition = utils.postAdapter.getLastPosition();
            utils.comments.add(comment);
            utils.postAdapter.notifyItemRangeInserted(lastPosition + 1, 1);
            WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
            long postIdx = utils.postIdx;
            Post post = parameters.IconCompatParcelizer.get(postIdx);
            if (post != null && post.getComments() != null) {
                // A copy of the list is stored in the Post, so later edits to comments do not
                // change the Post's list directly.
                post.getComments().setCommentInfoList(new ArrayList<>(utils.comments));
            }
            RecyclerList.ItemsAdapter adapter = utils.postAdapter;
            // After the insert, the adapter's final item is also refreshed.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    static void showMaxLengthToast(JsonUtils utils) {
        AppUtils.showToast(utils, utils.getString(2131757005), 0);
    }

    static void searchMention(JsonUtils utils, String text, boolean reset) {
        utils.mentionSearching = true;
        String query;
        if (reset) {
            utils.searchPageInfo = new PageInfo();
            query = text;
        } else {
            query = utils.keyword;
        }
        utils.pageNumber++;
        String keyword = query.replace("@", "");
        utils.keyword = keyword;
        // mentionSearching and pageNumber are already updated when this early return hides the
        // list.
        if (keyword.isEmpty()) {
            utils.mListView.setVisibility(8);
            return;
        }
        utils.overlayView.setVisibility(0);
        AbortedException.MediaBrowserCompat$CustomActionResultReceiver.write()
                .MediaBrowserCompat$CustomActionResultReceiver(utils, utils.moimIdx, keyword,
                utils.searchPageInfo.getEndCursor(), 50, utils.pageNumber, 3, 0,
                new JsonUtils$6(utils, reset));
    }

    /**
     * Forwards to loadPostDetail with -1L in the fourth argument.
     */
    static void requestPostDetail(JsonUtils utils, boolean showProgress, boolean scrollToEnd, long commentIdx,
            boolean forceReload) {
        utils.loadPostDetail(showProgress, scrollToEnd, commentIdx, -1L, forceReload);
    }

    /**
     * This can only turn items on: members with canManage get true for the listed ids, and every
     * other case returns menuEnabled unchanged.
     */
    static boolean isMenuItemEnabled(JsonUtils utils, int itemId) {
        boolean enabled = utils.menuEnabled;
        if (MoimHelper.isMember(utils.moimIdx) && utils.canManage) {
            switch (itemId) {
                case 2131296906:
                case 2131296907:
                case 2131296909:
                case 2131296910:
                case 2131296911:
                case 2131296913:
                case 2131297940:
                case 2131299143:
                    enabled = true;
                    break;
                default:
                    break;
            }
        }
        return enabled;
    }

    /**
     * The view may not exist yet, so null is allowed.
     */
    static void hideEmptyView(JsonUtils utils) {
        View emptyView = utils.emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(8);
        }
    }

    /**
     * Sends a comment only if there is text, an attachment or a package item. Checks run in this
     * order: whether an upload is in progress, whether the text is blocked, then the submitting
     * flag, and then one of three paths. The paths are to post directly, to upload the attachment
     * first, or to post without an attachment.
     */
    static void sendComment(JsonUtils utils) {
        Editable text = utils.writeBodyInput.getText();
        if (text != null && !utils.submitting) {
            utils.clearInputFocus();
            // Text made only of whitespace counts as empty unless an item is attached.
            if (text.toString().trim().length() > 0 || utils.postItem != null || utils.packageItemInfo != null) {
                if (utils.isUploadInProgress() && utils.localPaths.size() > 0) {
                    AppUtils.showToast(utils, utils.getString(2131755069), 0);
                    return;
                }
                long moimIdx = utils.moimIdx;
                PostItem item = null;
                // Blocked text shows a toast and returns before submitting is set, so the user can
                // edit and try again.
                if (TextFilterUtils.containsBlockedText(utils, moimIdx, text, null)) {
                    AppUtils.showToast(utils, utils.getString(2131755058), 1);
                    return;
                }
                utils.submitting = true;
                if (!utils.loading) {
                    PostItem attachItem = utils.postItem;
                    if (attachItem != null) {
                        // An attachment with no local path has nothing to upload, so the comment
                        // is posted right away.
                        if (attachItem.getLocalPath() == null || utils.postItem.getLocalPath().isEmpty()) {
                            utils.postComment();
                            return;
                        }
                        int itemType = utils.postItem.getItemType();
                        // Only item types 1 and 2 are prepared for upload; for any other type item
                        // stays null and nothing further happens.
                        if (itemType == 1 || itemType == 2) {
                            WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
                            item = WorkerParameters.IconCompatParcelizer(utils, utils.postItem);
                        }
                        if (item != null && item.getLocalPath() != null) {
                            utils.progressView.setVisibility(0);
                            String uploadTarget = ManageSetting.getInstance().getUploadTarget(utils);
                            // 원본 파일과, 있으면 썸네일 파일을 함께 올린다.
                            List<UploadFile> files = new ArrayList<>();
                            // The original file goes in at index 0, and the thumbnail, if there is
                            // one, goes in at index 1 with the last flag set. JsonUtils$4 gets the
                            // prepared item when the upload finishes.
                            files.add(new UploadFile(0, item.getAttachKey(), item.getLocalPath(), uploadTarget, true,
                                    false));
                            if (item.getThumbLocalPath() != null && !item.getThumbLocalPath().isEmpty()) {
                                files.add(new UploadFile(1, item.getAttachKeyThumb(), item.getThumbLocalPath(),
                                        uploadTarget, true, true));
                            }
                            FileUploader.upload(utils, files, new JsonUtils$4(utils, item));
                            return;
                        }
                    } else {
                        utils.postComment();
                    }
                }
            }
        }
    }

    /**
     * Merges into the first comment with the same commentIdx and refreshes the whole list; if no
     * comment matches, nothing changes.
     */
    static void updateComment(JsonUtils utils, Comment comment) {
        for (Comment saved : utils.comments) {
            if (saved.getCommentIdx() != comment.getCommentIdx()) {
                continue;
            }
            saved.putAll(comment);
            RecyclerList.ItemsAdapter adapter = utils.postAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            break;
        }
    }

    static void startMoimCheck(JsonUtils utils) {
        MoimHelper.checkMoimAccess(utils, new JsonUtils$27(utils));
    }

    static void refreshPost(JsonUtils utils) {
        MoimHelper.loadPost(utils, utils.postIdx, true, -1, new JsonUtils$1(utils));
    }

    /**
     * Null or empty ids are ignored. A user whose status is 4 gets the unavailable dialog instead
     * of the profile, which opens under request code 9999.
     */
    static void openUserProfile(JsonUtils utils, String userIdx) {
        if (userIdx != null && userIdx.length() > 0) {
            AppUtils.hideKeyboard(utils);
            if (MoimHelper.getUserStatus(utils.moimIdx, userIdx) == 4) {
                UiUtils.showUnavailableUserDialog((Context) utils, (DialogHelper.Listener) null);
                return;
            }
            Intent intent = new Intent(utils, UserProfileActivity.class);
            intent.putExtra(IntentExtras.USER_IDX, userIdx);
            intent.putExtra(IntentExtras.MOIM_IDX, utils.moimIdx);
            intent.putExtra("call_location", ProfileCallLocation.Type.MOIM);
            utils.startActivityForResult(intent, 9999);
        }
    }

    /**
     * Uses the same back stack pattern as showTranslateSetting, with this fragment's own tag.
     */
    static void showNoticeCheckMembers(JsonUtils utils) {
        utils.clearInputFocus();
        MoimNoticeCheckMemberListFragment fragment = new MoimNoticeCheckMemberListFragment(utils.moimIdx,
                utils.postIdx);
        FragmentRegistry supportFragmentManager = utils.getSupportFragmentManager();
        FragmentEdit transaction = new FragmentEditRecord(supportFragmentManager);
        transaction.addOperation(android.R.id.content, fragment, "MoimNoticeCheckMemberListFragment", 1);
        if (!transaction.allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.addToBackStack = true;
        transaction.name = "MoimNoticeCheckMemberListFragment";
        transaction.commit();
    }

    /**
     * Acts on the tapped attachment according to its item type. Everything thrown, including the
     * checked exceptions from the reflective call, is rethrown unchecked at the end.
     */
    static void onPostItemClick(JsonUtils utils, int position) {
        try {
            PostItem item = utils.postItems.get(position);
            int itemType = item.getItemType();
            switch (itemType) {
                case 0:
                    {
                        utils.setTextExpanded(true);
                        PostAdapter adapter = utils.postAdapter;
                        // Adapter rows are shifted by one when there are header items. Example:
                        // position 2 with a header refreshes row 3.
                        adapter.notifyItemChanged((adapter.headerItems.size() <= 0 ? 0 : 1) + position);
                        break;
                    }
                case 1:
                case 2:
                case 3:
                    // Media types 1 to 3 open the viewer under request code 5000, but only when
                    // the post is found by postIdx.
                    if (!utils.loading) {
                        utils.clearInputFocus();
                        WorkerParameters parameters = WorkerParameters.MediaBrowserCompat$CustomActionResultReceiver.write();
                        long postIdx = utils.postIdx;
                        Post post = parameters.IconCompatParcelizer.get(postIdx);
                        if (post != null) {
                            MediaViewerExtras extras = new MediaViewerExtras();
                            extras.mode = 100;
                            extras.moimIdx = utils.moimIdx;
                            extras.postIdx = utils.postIdx;
                            extras.userIdx = post.getUseridx();
                            extras.created = post.getCreated();
                            extras.attachKey = item.getAttachKey();
                            Intent intent = new Intent(utils, MediaViewerActivity.class);
                            intent.putExtra("extras", extras);
                            utils.startActivityForResult(intent, 5000);
                        }
                    }
                    return;
                case 4:
                    if (item != null) {
                        // Non-members get a toast, and the two-option dialog is not shown.
                        if (!MoimHelper.isMember(utils.moimIdx)) {
                            AppUtils.showToast(utils, utils.getString(2131756301), 0);
                            return;
                        }
                        MessageDialog dialog = new MessageDialog(utils);
                        DialogItem[] menus = {new DialogItem(utils.getString(2131755511),
                                null, false, new JsonUtils$28(utils, dialog, item)),
                                new DialogItem(utils.getString(2131755512), null, false,
                                new JsonUtils$34(utils, dialog, item))};
                        // The dialog's adapter is created lazily, on first use.
                        if (dialog.adapter == null) {
                            dialog.adapter = new OptionAdapter(dialog.context);
                        }
                        dialog.adapter.IconCompatParcelizer(menus);
                        dialog.show();
                    }
                    return;
                case 5:
                    if (item != null) {
                        if (!MoimHelper.isMember(utils.moimIdx)) {
                            AppUtils.showToast(utils, utils.getString(2131756301), 0);
                            return;
                        }
                        Vote vote = item.getVote();
                        if (vote != null) {
                            long voteIdx = vote.getVoteIdx();
                            Intent intent = new Intent(utils, VoteActivity.class);
                            intent.putExtra("voteIdx", voteIdx);
                            intent.putExtra("postIdx", item.getPostIdx());
                            intent.putExtra(IntentExtras.MOIM_IDX, utils.moimIdx);
                            intent.putExtra("moimVoteList", true);
                            utils.startActivityForResult(intent, 1234);
                        }
                    }
                    return;
                case 6:
                    if (item != null) {
                        if (!MoimHelper.isMember(utils.moimIdx)) {
                            AppUtils.showToast(utils, utils.getString(2131756301), 0);
                            return;
                        }
                        Intent intent = new Intent(utils, VersionInfoUtils.class);
                        intent.putExtra("mode", 1);
                        intent.putExtra("location", item.getLocation());
                        utils.startActivity(intent);
                    }
                    return;
                case 7:
                    if (item.getUrlLink() != null) {
                        String urlLink = item.getUrlLink();
                        // 스킴이 없으면 http:// 를 붙여서 연다.
                        utils.openUrl(!item.getUrlLink().startsWith("http://")
                                && !item.getUrlLink().startsWith("https://")
                                ? "http://" + urlLink : urlLink);
                        return;
                    }
                    break;
                case 9:
                    // Opens the calendar event under request code 7000.
                    if (!utils.loading && item != null) {
                        Intent intent = new Intent(utils, CalendarEventActivity.class);
                        intent.putExtra(IntentExtras.CALENDAR_IDX, item.getCalendarIdx());
                        intent.putExtra(IntentExtras.MOIM_IDX, utils.moimIdx);
                        intent.putExtra("eventMode", 1);
                        intent.putExtra("HideMoveToOriginPost", true);
                        utils.startActivityForResult(intent, 7000);
                    }
                    return;
                case 10:
                    if (item != null) {
                        AppUtils.hideKeyboard(utils);
                        if (!MoimHelper.isMember(utils.moimIdx)) {
                            AppUtils.showToast(utils, utils.getString(2131756301), 0);
                            return;
                        }
                        long joinIdx = item.getJoinIdx();
                        // The progress view is shown before the moimIdx check, so the callback
                        // also runs in the early-failure case.
                        utils.progressView.setVisibility(0);
                        AbortedException api = AbortedException.MediaBrowserCompat$CustomActionResultReceiver.write();
                        long moimIdx = utils.moimIdx;
                        AbortedException.MediaItem callback = new JsonUtils$51(utils, item);
                        // A moimIdx of zero or less skips the request, and the callback is told
                        // about the failure with a null result.
                        if (moimIdx <= 0L) {
                            callback.read(false, null);
                            return;
                        }
                        RequestPostApply apply = new RequestPostApply(moimIdx);
                        // The API call is looked up and invoked by reflection with (joinIdx,
                        // apply), in that order.
                        Object service = api.write.MediaBrowserCompat$CustomActionResultReceiver();
                        Call call;
                        // API 메서드는 리플렉션으로 호출한다.
                        try {
                            Object[] args = new Object[2];
                            args[1] = apply;
                            args[0] = joinIdx;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            call = (Call) ((Class) ClassNameDecoder.decode((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 57518), TextUtils.indexOf("", "", 0, 0) + 167,
                                    KeyEvent.getDeadChar(0, 0) + 13))
                                    .getMethod("RemoteActionCompatParcelizer", long.class, RequestPostApply.class)
                                    .invoke(service, args);
                        } catch (Throwable e1) {
                            // Reflection wraps the real exception, so the cause is thrown when
                            // there is one.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // The call runs asynchronously, and its response reaches JsonUtils$51
                        // through the handler.
                        ApplyResponseHandler handler = new ApplyResponseHandler(callback);
                        call.enqueue(new ApiCallbackAdapter(handler));
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // Converts anything thrown in the switch, including checked exceptions, into an
            // unchecked throw.
            throw rethrowUnchecked(thrown);
        }
    }
}
