/*
 * Runs the comment thread of one post: it limits comment length, posts new comments, edits and
 * deletes existing ones, and shows a photo, video or sticker attachment above the input. Posting
 * builds a RequestPostComment from the input text, with mention spans swapped for their encoded
 * form and any attachment added as JSON, and enqueues it through the API service. Editing and
 * deleting go through the shared WorkerParameters instance. Each request shows progressView. Its
 * callback returns early when busy is set; otherwise it hides progressView, updates pageInfo,
 * pickInfos, comments and the cached Post, then notifies adapter rows.
 */
package o;
import retrofit2.Call;
import common.AppUtils;
import common.BaseActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.melrevik.dontalk2.webp.WebpView;
import com.bumptech.glide.Glide;
import com.soldeno.lysn.data.model.api.RequestPostComment;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils extends BaseActivity
{

    /**
     * Caps comment text at maxLength chars, trimming typed or pasted text to fit and calling
     * showMaxLengthNotice whenever input is shortened or rejected.
     */
    final class CommentLengthFilter implements InputFilter {

        @Override
        public final CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned,
                                         int k, int l)
        {
            // Room left once the replaced range k..l of the current text is taken out. Example:
            // limit 300, text of 295 chars, 2 of them being replaced, leaves 300 - 293 = 7.
            int keep = maxLength - (spanned.length() - (l - k));
            // No room, so the whole insertion is rejected by returning an empty string.
            if (keep <= 0)
            {
                JsonUtils.showMaxLengthNotice(JsonUtils.this);
                return "";
            }
            // The whole source range i..j fits, so null tells the framework to accept it
            // unchanged, and no notice is shown.
            if (keep >= j - i)
            {
                return null;
            }
            // Keeps only the first keep chars of the source: with keep 7 and i 0, end is 7.
            int end = keep + i;
            // Do not cut a surrogate pair in half.
            if (Character.isHighSurrogate(charsequence.charAt(end - 1)) && --end == i)
            {
                // Dropping the high surrogate left nothing to insert, so this is rejected like the
                // no-room case.
                JsonUtils.showMaxLengthNotice(JsonUtils.this);
                return "";
            }
            // Text was trimmed, so the notice is shown and only the part that fits is inserted.
            JsonUtils.showMaxLengthNotice(JsonUtils.this);
            return charsequence.subSequence(i, end);
        }

        /**
         * Set to 300 by the constructor and counted in UTF-16 chars, so a surrogate pair uses two.
         */
        private final int maxLength;

        CommentLengthFilter()
        {
            maxLength = 300;
        }

    }

    /**
     * Sends a new comment on the current post; s goes in as the third RequestPostComment argument,
     * next to the text from getCommentText. Without a positive postIdx and a non-empty user idx no
     * request is made, and the callback runs at once with failure and code -1, which hides
     * progressView and resets the input.
     */
    private void postComment(String s)
    {
        try {
            // Shown before the request; only the callback hides it again.
            progressView.setVisibility(0);
            String s1 = getCommentText();
            WorkerParameters parameters = WorkerParameters.Companion.getInstance();
            // Field values are copied into locals, so the request uses the state as of this call.
            long postIdx = this.postIdx;
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            PostItem item = attachItem;
            // The secret flag is sent as 1 when secretCheck is selected, else 0.
            int selected = secretCheck.isSelected() ? 1 : 0;
            WorkerParameters.Callback callback = new WorkerParameters.Callback() {

                @Override
                public final void onResult(boolean flag, MoimAPIResponseData moimapiresponsedata, int i)
                {
                    // While busy is set the result is dropped entirely, and progressView stays
                    // visible.
                    if(busy)
                        return;
                    progressView.setVisibility(8);
                    // Codes 2040008 and 2040017 go straight to notifyPostDeleted and finish();
                    // code 2070100 first reloads the post and then takes the normal path.
                    if(i != 2040008 && i != 2040017) {
                        if(i == 2070100)
                            reloadPost(JsonUtils.this, false, true, JsonUtils.this.postIdx, true);
                        resetInputState(JsonUtils.this);
                        // Only a true flag, a body and code 0 count as posted; any other result
                        // just resets input state and keeps the typed text.
                        if(flag && moimapiresponsedata != null && i == 0) {
                            refreshCommentList(JsonUtils.this, false);
                            long commentCount = moimapiresponsedata.commentCount;
                            // Negative counts are ignored; the count row sits at
                            // headerItems.size() + 2.
                            if(commentCount >= 0L) {
                                pageInfo.setTotalCount(AppUtils.toInt(Long.valueOf(commentCount)));
                                adapter.notifyItemChanged(adapter.headerItems.size() + 2);
                            }
                            Comment commentInfo = moimapiresponsedata.commentInfo;
                            if(commentInfo != null)
                                addComment(JsonUtils.this, commentInfo);
                            commentInput.setText("");
                            clearAttachItem();
                            closeInputPanels();
                            // Keeps the cached Post's pick flag in step with the response.
                            Post post = WorkerParameters.Companion.getInstance().postCache.get(JsonUtils.this.postIdx);
                            if(post != null)
                                post.setIsPick(moimapiresponsedata.isPick);
                            // pickInfos is replaced, not merged, and the row at headerItems.size()
                            // + 1 is redrawn.
                            pickInfos.clear();
                            List<PickInfo> pickInfoList = moimapiresponsedata.pickInfoList;
                            if(pickInfoList != null)
                                pickInfos.addAll(pickInfoList);
                            adapter.notifyItemChanged(adapter.headerItems.size() + 1);
                        }
                        return;
                    }
                    notifyPostDeleted(JsonUtils.this);
                    finish();
                }
            };
            if(postIdx > 0L && myUserIdx != null && myUserIdx.length() != 0) {
                RequestPostComment comment = new RequestPostComment(myUserIdx, s1, s, null, null,
                        Integer.valueOf(selected), 24, null);
                if(item != null) {
                    // LinkedHashMap keeps the keys in insertion order in the JSON; attachKeyThumb
                    // is added only when it is not null.
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("attachKey", item.getAttachKey());
                    if(item.getAttachKeyThumb() != null)
                        map.put("attachKeyThumb", item.getAttachKeyThumb());
                    map.put("itemType", item.getItemType());
                    map.put("width", item.getWidth());
                    map.put("height", item.getHeight());
                    // The attachment is sent as a one-element JSON array holding that map.
                    List list = ListUtils.listOf(new Map[]{map});
                    comment.setAttachFile(parameters.gson.toJson(list));
                }
                Object service = parameters.apiProvider.getService();
                Call call;
                // The service method is looked up reflectively.
                try {
                    // Arguments follow the method signature: post index first, then the request
                    // body.
                    Object[] args = new Object[2];
                    args[1] = comment;
                    args[0] = postIdx;
                    call = (Call) ((Class) ClassLookup.find((char) (45287
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            179 - TextUtils.indexOf("", '0', 0, 0), TextUtils.getCapsMode("", 0, 0) + 23))
                            .getMethod("RemoteActionCompatParcelizer", long.class, RequestPostComment.class)
                            .invoke(service, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps exceptions thrown by the target method, so the
                    // cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // PostCommentHandler routes the response to the callback above; Retrofit's enqueue
                // runs the call asynchronously.
                PostCommentHandler handler = new PostCommentHandler(callback, parameters, postIdx, this);
                call.enqueue(new CommentResponseListener(handler));
                return;
            }
            callback.onResult(false, null, -1);
        } catch (Throwable e) {
            // Every Throwable, checked or not, leaves through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Returns the input text with each MentionSpan range swapped for its encoded text, or an empty
     * string when the editable is null.
     */
    private String getCommentText(){
        Editable editable = commentInput.getText();
        if(editable == null)
            return "";
        MentionSpan aspan[] = editable.getSpans(0, editable.length(), MentionSpan.class);
        // Edits a copy, so the visible input keeps the display text.
        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(editable);
        for(int i = aspan.length - 1; i >= 0; i--)
        {
            // Span positions are read from the copy on each pass, so they reflect replacements
            // already made.
            int j = spannablestringbuilder.getSpanStart(aspan[i]);
            int k = spannablestringbuilder.getSpanEnd(aspan[i]);
            // Clamps both ends into 0..length; a span no longer attached reports -1, which becomes
            // 0.
            if(j < 0)
                j = 0;
            if(j > spannablestringbuilder.length())
                j = spannablestringbuilder.length();
            if(k < 0)
                k = 0;
            if(k > spannablestringbuilder.length())
                k = spannablestringbuilder.length();
            String s = spannablestringbuilder.subSequence(j, k).toString();
            // Replaces only when the span's text still contains the display text, and then the
            // whole span range j to j + s.length().
            if(s.contains(aspan[i].displayText))
                spannablestringbuilder.replace(j, j + s.length(), aspan[i].getEncodedText());
        }

        return spannablestringbuilder.toString();
    }

    /**
     * Opens s with an ACTION_VIEW intent. A null or empty s does nothing; when
     * LinkPolicy.canOpen(chatIdx) is false, a toast is shown instead.
     */
    public final void openLink(String s)
    {

        if(s == null || s.isEmpty()) {
            return;
        }else if(!LinkPolicy.canOpen(chatIdx)) {
            AppUtils.showToast(this, getString(2131756301), 0);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(s));
        // startActivity throws when no app handles the URI; that and any other Exception end in a
        // toast.
        try
        {
            startActivity(intent);
            return;
        }
        catch(Exception exception)
        {
            AppUtils.showToast(this, getString(2131756430), 0);
        }
    }

    /**
     * Sends an edit of comment l through WorkerParameters, passing s, s1, postitem and list as
     * given plus the secretCheck state. It does nothing while busy; otherwise progressView stays
     * up until the callback runs.
     */
    private void editComment(long l, String s, String s1, PostItem postitem, List<String> list)
    {
        if(busy)
            return;
        long l1 = postIdx;
        progressView.setVisibility(0);

        WorkerParameters.Callback callback = new WorkerParameters.Callback() {

            @Override
            public final void onResult(boolean success, MoimAPIResponseData data, int code)
            {
                if(busy)
                    return;
                // Unlike posting, the input is reset and re-enabled before any code check, for
                // every result not dropped by busy.
                resetInputState(JsonUtils.this);
                progressView.setVisibility(8);
                setInputEnabled(JsonUtils.this, true);
                if(code != 2040008 && code != 2040017) {
                    if(code == 2070100)
                        reloadPost(JsonUtils.this, false, true, postIdx, true);
                    if(success && data != null) {
                        Comment commentInfo = data.commentInfo;
                        // A response without commentInfo leaves the input text and attachment as
                        // they are.
                        if(commentInfo == null)
                            return;
                        long commentCount = data.commentCount;
                        if(commentCount >= 0L) {
                            pageInfo.setTotalCount(AppUtils.toInt(Long.valueOf(commentCount)));
                            adapter.notifyItemChanged(adapter.headerItems.size() + 2);
                        }
                        // Only code 0 swaps in the new comment: its secret and translation entries
                        // are removed first, and edit mode ends.
                        if(code == 0) {
                            commentSecrets.remove(Long.valueOf(commentInfo.getCommentIdx()));
                            commentTranslations.remove(Long.valueOf(commentInfo.getCommentIdx()));
                            replaceComment(JsonUtils.this, commentInfo);
                            editing = false;
                        }
                        // Any successful response with commentInfo clears the input and
                        // attachment, even when code is not 0.
                        commentInput.setText("");
                        clearAttachItem();
                        closeInputPanels();
                    }
                    return;
                }
                notifyPostDeleted(JsonUtils.this);
                finish();
            }
        };
        WorkerParameters.Companion.getInstance().editComment(this, l1, chatIdx, UserInfoManager.inst().getMyUserIdx(), l, s, s1, postitem, list, secretCheck.isSelected(), callback);
    }

    /**
     * Deletes comment l of the current post; the commentIdx in the response decides which comment
     * leaves the local lists.
     */
    public final void deleteComment(long l)
    {
        if(busy)
            return;
        final long l1 = postIdx;
        progressView.setVisibility(0);
        WorkerParameters.Callback callback = new WorkerParameters.Callback() {

            @Override
            public final void onResult(boolean flag, MoimAPIResponseData moimapiresponsedata, int i)
            {
                if(busy)
                    return;
                progressView.setVisibility(8);
                // Unlike the other callbacks, this branch does not return after finish(), so the
                // success handling below still runs for those codes.
                if(i != 2040008 && i != 2040017) {
                    if(i == 2070100)
                        reloadPost(JsonUtils.this, false, true, postIdx, true);
                } else {
                    notifyPostDeleted(JsonUtils.this);
                    finish();
                }
                if(flag && moimapiresponsedata != null && i == 0) {
                    long commentCount = moimapiresponsedata.commentCount;
                    if(commentCount >= 0L) {
                        pageInfo.setTotalCount(AppUtils.toInt(Long.valueOf(commentCount)));
                        adapter.notifyItemChanged(adapter.headerItems.size() + 2);
                    }
                    // A positive commentIdx removes the first matching comment from the cached
                    // Post and from comments.
                    if(moimapiresponsedata.commentIdx > 0L) {
                        Post post = WorkerParameters.Companion.getInstance().postCache.get(postIdx);
                        if(post != null && post.getComments() != null && post.getComments().getCommentInfoList() != null) {
                            Iterator<Comment> iterator = post.getComments().getCommentInfoList().iterator();
                            do {
                                if(!iterator.hasNext())
                                    break;
                                Comment comment = iterator.next();
                                if(comment.getCommentIdx() == moimapiresponsedata.commentIdx) {
                                    // Breaking right after remove stops the iterator from being
                                    // advanced after the list changed, which would throw
                                    // ConcurrentModificationException.
                                    post.getComments().getCommentInfoList().remove(comment);
                                    break;
                                }
                            } while(true);
                        }
                        Iterator<Comment> iterator1 = comments.iterator();
                        // i is reused as the 0-based position of the removed comment within
                        // comments.
                        i = 0;
                        do {
                            if(!iterator1.hasNext())
                                break;
                            Comment comment1 = iterator1.next();
                            if(comment1.getCommentIdx() == moimapiresponsedata.commentIdx) {
                                comments.remove(comment1);
                                break;
                            }
                            i++;
                        } while(true);
                        // Adapter row is the comment start position plus that index: with start 3
                        // and the third comment (i 2), row 5 is removed.
                        adapter.notifyItemRemoved(adapter.getCommentStartPosition() + i);
                    }
                    Post post1 = WorkerParameters.Companion.getInstance().postCache.get(l1);
                    if(post1 != null)
                        post1.setIsPick(moimapiresponsedata.isPick);
                    pickInfos.clear();
                    List<PickInfo> pickInfoList = moimapiresponsedata.pickInfoList;
                    if(pickInfoList != null)
                        pickInfos.addAll(pickInfoList);
                    // An empty list gets a full refresh; otherwise the list is rebuilt and every
                    // row from 0 is redrawn.
                    if(comments.isEmpty())
                        adapter.notifyDataSetChanged();
                    else
                    {
                        refreshCommentList(JsonUtils.this, true);
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        return;
                    }
                }
            }
        };
        WorkerParameters.Companion.getInstance().deleteComment(this, l1, UserInfoManager.inst().getMyUserIdx(), l, callback);
    }

    /**
     * Shows postitem as the attachment preview; null is ignored. The input panels close, and the
     * image loads from the local file, else from the thumbnail URL, else the gray placeholder is
     * shown.
     */
    public final void showAttachItem(PostItem postitem)
    {
        if(postitem == null)
        {
            return;
        } else
        {
            closeInputPanels();
            attachContainer.setVisibility(0);
            attachImage.setVisibility(0);
            attachImage.setTag(2131756811, postitem.getLocalPath());
            // Item type 2 shows videoIcon; every other type hides it.
            if(postitem.getItemType() == 2)
                videoIcon.setVisibility(0);
            else
                videoIcon.setVisibility(8);
            if(postitem.getLocalPath() != null && !postitem.getLocalPath().isEmpty())
                ((GlideRequests)Glide.with(this)).load(new File(postitem.getLocalPath())).into(attachImage);
            else
            if(postitem.getAttachKeyThumb() != null && !postitem.getAttachKeyThumb().isEmpty())
            {
                String s = ManageSetting.getAttachUrl(this, postitem.getAttachKeyThumb());
                ((GlideRequests)Glide.with(this)).load(s).placeholder(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background).into(attachImage);
            } else
            {
                // With no image source, any pending Glide load on attachImage is cleared, so it
                // cannot replace the placeholder set next.
                ImageRequestManager requestManager = (GlideRequests)Glide.with(this);
                requestManager.clear(new ImageRequestManager.ViewClearTarget(attachImage));
                attachImage.setImageResource(com.tordanex.bubble.sports.R.drawable.dontalk_gray_ee_background);
            }
            updateAttachState();
            return;
        }
    }

    /**
     * Hides the preview, drops its image and nulls attachItem, so the next postComment sends no
     * attachment.
     */
    public final void clearAttachItem()
    {
        attachContainer.setVisibility(8);
        attachImage.setImageDrawable(null);
        attachImage.setVisibility(4);
        attachItem = null;
        updateAttachState();
    }

    /**
     * Shows a sticker in the attachment area: any photo attachment is cleared first, itemInfo
     * decides how the image loads, and itemInfo is kept in lastSticker. itemInfo must not be null,
     * since its type is read without a check.
     */
    public final void showSticker(Drawable drawable, final PackageItemInfo itemInfo) {

        clearAttachItem();
        attachContainer.setVisibility(View.VISIBLE);
        videoIcon.setVisibility(View.GONE);
        stickerView.setVisibility(View.VISIBLE);
        if(drawable != null)
            stickerView.setImageDrawable(drawable);
        // Any running animation is stopped before the new sticker loads.
        if(stickerView instanceof WebpView) {
            ((WebpView) stickerView).stopWebp();
            stickerView.setImageDrawable(null);
        }
        // Type "2" items are drawn by EmoticonViewHelper and drawn again on tap; taps are ignored
        // while busy or when AppUtils.debounce() returns false.
        if("2".equals(itemInfo.getItemType())) {
            EmoticonViewHelper.display(this, stickerView, itemInfo, null);
            stickerView.setTag(2131755587, itemInfo);
            stickerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(busy || !AppUtils.debounce())
                        return;
                    EmoticonViewHelper.display(JsonUtils.this, stickerView, itemInfo, null);
                }
            });
        } else {
            WebpView imageView = stickerView;
            String itemId = itemInfo.getItemId();
            if(imageView != null && itemId != null) {
                // The loading image is shown only when the tag differs from itemId, so showing the
                // same item again keeps its current image.
                if(imageView.getTag(2131755587) == null || !imageView.getTag(2131755587).equals(itemId)) {
                    if(imageView != null && imageView instanceof WebpView) {
                        ((WebpView) imageView).stopWebp();
                        imageView.setImageDrawable(null);
                    }
                    imageView.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_loading_pic_default);
                }
                imageView.setTag(2131755587, itemId);
                EmoticonCacheManager.getInstance();
                PackageItemInfo cachedInfo = EmoticonCacheManager.findItem(this, itemId);
                // Lookup order: a bundled drawable keyed by item name, then the cached item, then
                // loadItem with a JsonUtils$24 callback.
                if(cachedInfo != null && EmoticonCacheManager.getLocalItemMap(this).containsKey(cachedInfo.getItemName()))
                    imageView.setImageDrawable(getResources().getDrawable(((Integer)EmoticonCacheManager.getLocalItemMap(this).get(cachedInfo.getItemName())).intValue()));
                else {
                    EmoticonCacheManager.getInstance();
                    if(EmoticonCacheManager.getCachedItem(itemId) != null) {
                        EmoticonCacheManager.getInstance();
                        EmoticonViewHelper.display(this, imageView, EmoticonCacheManager.getCachedItem(itemId), null);
                    } else {
                        EmoticonCacheManager cacheManager = EmoticonCacheManager.getInstance();
                        JsonUtils$24 o1 = new JsonUtils$24(this, itemId, imageView);
                        imageView.setTag(2131756788, null);
                        cacheManager.loadItem(this, imageView, itemId, false, 0.0F, o1);
                    }
                }
            }
            // Stickers that are not type "2" have no click action.
            stickerView.setOnClickListener(null);
        }
        lastSticker = itemInfo;
        return;
    }

    View attachContainer;
    WebpView stickerView;
    CommentEditText commentInput;
    View attachEmptyView;
    View loadingView;
    CommentAdapter adapter;
    PackageItemInfo lastSticker;
    /**
     * Attachment sent with the next post; cleared by clearAttachItem.
     */
    PostItem attachItem;
    View progressView;
    private View videoIcon;
    /**
     * Its selected state is the secret flag sent with posts and edits.
     */
    private LinearLayout secretCheck;
    private ImageView attachImage;
    /**
     * Comments shown by adapter, whose rows start at getCommentStartPosition.
     */
    List<Comment> comments = new ArrayList<>();
    List<PickInfo> pickInfos = new ArrayList<>();
    PageInfo pageInfo = new PageInfo();
    /**
     * When true, editComment and deleteComment return at once and every result callback drops its
     * result.
     */
    boolean busy = false;
    /**
     * Set false by an edit result with code 0.
     */
    boolean editing = false;
    long postIdx = 0L;
    long chatIdx = 0L;
    /**
     * Per-comment state keyed by comment index; an edited comment's entry is removed here and in
     * commentTranslations.
     */
    HashMap<Long, Boolean> commentSecrets = new HashMap<>();
    HashMap<Long, TranslateInfo> commentTranslations = new HashMap<>();
    int inputMode;
}
