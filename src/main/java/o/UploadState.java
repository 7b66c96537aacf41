/*
 * Runs the upload of one post as a state machine shared through Holder.INSTANCE. start requires
 * post to be set, enters PREPARE and calls advance. PrepareTask then collects on a background
 * executor the items that still need uploading and hands them to onPostItemsReady.
 * PostItemUploadTask uploads them, and PostManager writes or updates the post and answers through
 * onPost. Every transition goes through notifyState to the listeners and to showError. The fields
 * hold the state of the current run: COMPLETE, the failure states and reset clear them in
 * different amounts.
 */
package o;

import common.AppUtils;
import app.PostManager;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UploadState implements PostManager.PostListener {
    /**
     * Used for PostManager calls, media preparation and toasts; when it is null, showError shows
     * nothing.
     */
    public Context context;
    public State state = State.IDLE;
    /**
     * A HashSet, so a listener added twice is called once per change; onPost and COMPLETE clear
     * it, so listeners must be added again for each run.
     */
    public Set<StateListener> listeners = new HashSet();
    public Post post = null;
    /**
     * Keeps the post of the last run that ended in FAIL, ENCODE_FAIL or UPLOAD_FAIL after post is
     * cleared; only reset clears it.
     */
    public Post failedPost = null;
    private PrepareTask prepareTask;
    public PostItemUploadTask uploadTask = null;
    /**
     * Zero means the first registration goes through registerPost. Any other value sends REGIST
     * through writePost again (PostManager has no separate retry call), except in update mode.
     */
    public int retryCount = 0;
    /**
     * Items PrepareTask found to upload; null until preparation ends and again after COMPLETE or a
     * failure; it is the single argument given to the upload task.
     */
    public ArrayList<PostItem> postItems = null;
    /** The item being uploaded, as the last progress report named it. */
    public PostItem currentItem = null;
    /** 1 when the post is an existing one being edited: it is then updated instead of registered. */
    public int uploadMode = 0;

    public interface StateListener {
        void onStateChanged(State state, int resultCode, int progress, PostItem postItem, int current, int total);
    }

    /**
     * Collects the items off the main thread; onPostExecute hands the result to the callback on
     * the main thread. It reads post through owner, so it sees the field's current value.
     */
    final class PrepareTask extends AsyncTask<Void, Void, ArrayList<PostItem>> {
        private Context context;
        private ResultCallback callback;
        private UploadState owner;

        public PrepareTask(Context context, ResultCallback resultCallback) {
            this.owner = UploadState.this;
            this.context = context;
            this.callback = resultCallback;
        }

        /**
         * Returns null when the post has no items, otherwise the items that still need uploading.
         * For example, an image item with a local path and no attach key is prepared and kept,
         * while an item without a local path is dropped, giving a list of one.
         */
        private ArrayList<PostItem> collectPostItems() {
            if (this.owner.post.getPostItemList() == null || this.owner.post.getPostItemList().size() <= 0) {
                return null;
            }
            ArrayList<PostItem> arrayList = new ArrayList();
            for (PostItem postItem : this.owner.post.getPostItemList()) {
                // Type 5 items carry vote choices; the item is kept when at least one choice has a
                // local file that is not already uploaded.
                if (postItem.getItemType() == 5) {
                    VoteMediaProcessor preparer = new VoteMediaProcessor();
                    boolean hasLocalItem = false;
                    if (postItem.getVoteItemList() == null) {
                        continue;
                    } else {
                        for (VoteItem voteItem : postItem.getVoteItemList()) {
                            if (voteItem.getLocalPath() != null) {
                                if (this.owner.post != null) {
                                    if (this.owner.post.isUploadSuccessPostItem(voteItem.getAttachKey())) {
                                        continue;
                                    }
                                }
                                // Only choices without an attach key are prepared, by type; a
                                // choice that has a key but is not confirmed uploaded still counts
                                // as local.
                                if (voteItem.getAttachKey() == null || voteItem.getAttachKey().isEmpty()) {
                                    int itemType = voteItem.getItemType();
                                    if (itemType == 1 || itemType == 2) {
                                        preparer.prepareImage(this.owner.context, voteItem);
                                    } else if (itemType == 3) {
                                        preparer.prepareVideo(this.context, voteItem);
                                    } else {
                                        // A keyless choice of any other type is neither prepared
                                        // nor counted.
                                        continue;
                                    }
                                }
                                hasLocalItem = true;
                            }
                        }
                    }
                    if (hasLocalItem) {
                        arrayList.add(postItem);
                    }
                } else {
                    if (this.owner.post != null) {
                        if (this.owner.post.isUploadSuccessPostItem(postItem.getAttachKey())) {
                            continue;
                        }
                    }
                    // Items without an attach key are prepared by type first: 1 or 2 as images, 3
                    // as video, 4 as a file.
                    if (postItem.getAttachKey() == null || postItem.getAttachKey().isEmpty()) {
                        int itemType2 = postItem.getItemType();
                        if (itemType2 == 1 || itemType2 == 2) {
                            PostManager.Companion.getInstance();
                            PostManager.Companion.prepareImageItem(this.owner.context, postItem);
                        } else if (itemType2 == 3) {
                            PostManager.Companion.getInstance();
                            PostManager.Companion.prepareVideoItem(this.context, postItem);
                        } else if (itemType2 == 4) {
                            PostManager.Companion.getInstance();
                            PostManager.Companion.prepareFileItem(this.context, postItem);
                        }
                    }
                    // Items with a source attach key are never uploaded again; the rest are kept
                    // only when they have a local file.
                    if (postItem.getSourceAttachKey() == null) {
                        if (postItem.getLocalPath() == null) {
                            continue;
                        }
                        arrayList.add(postItem);
                    }
                }
                // Pauses a millisecond after each item that was not skipped; an interrupt, as
                // cancel(true) can cause, is printed and the loop goes on.
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return arrayList;
        }

        @Override
        protected final ArrayList<PostItem> doInBackground(Void... voids) {
            return collectPostItems();
        }

        @Override
        protected final void onPostExecute(ArrayList<PostItem> arrayList) {
            if (this.callback != null) {
                this.callback.onPostItemsReady(arrayList);
            }
        }
    }

    /**
     * A successful run goes IDLE, PREPARE, PREPARE_COMPLETE, UPLOAD, UPLOAD_COMPLETE, REGIST,
     * COMPLETE; FAIL, ENCODE_FAIL and UPLOAD_FAIL end a failed one. advance does nothing in IDLE,
     * UPLOADING or CANCEL.
     */
    public enum State {
        IDLE,
        PREPARE,
        PREPARE_COMPLETE,
        UPLOAD,
        UPLOADING,
        UPLOAD_COMPLETE,
        ENCODE_FAIL,
        UPLOAD_FAIL,
        REGIST,
        COMPLETE,
        FAIL,
        CANCEL
    }

    public interface ResultCallback {
        void onPostItemsReady(ArrayList<PostItem> arrayList);
    }

    /**
     * The instance is created when Holder is first used, as part of JVM class initialization.
     */
    public static final class Holder {
        public static final UploadState INSTANCE = new UploadState();
    }

    /**
     * Only the three failure states show a toast. For FAIL, the three listed result codes share
     * one message and any other code gets the generic error toast.
     */
    public static void showError(Context context, State state, int resultCode) {
        if (context != null) {
            if (state == State.FAIL) {
                if (resultCode == 2070089 || resultCode == 2070087 || resultCode == 2030087) {
                    AppUtils.showToast(context, context.getString(2131756275), Toast.LENGTH_SHORT);
                    return;
                } else {
                    ErrorCode.onShowErrorToast(context, -1, null);
                    return;
                }
            }
            if (state == State.ENCODE_FAIL) {
                AppUtils.showToast(context, context.getString(2131756885), Toast.LENGTH_SHORT);
            } else if (state == State.UPLOAD_FAIL) {
                AppUtils.showToast(context, context.getString(2131757162), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * True only when a post exists and both ids are positive and equal; a post with moimIdx 0
     * never matches, not even an argument of 0.
     */
    public final boolean isSameMoim(long moimIdx) {
        return (this.post == null || this.post.getMoimIdx() <= 0 || moimIdx <= 0 || this.post.getMoimIdx() != moimIdx) ? false : true;
    }

    /**
     * Gathers the attach keys, plus any non-empty thumbnail keys, of items and vote choices that
     * have local files, are not copies and were not confirmed uploaded, and passes them all to
     * FileUploader.remove in one call, even when none were found.
     */
    public final void removeUnusedAttachments() {
        if (this.post != null && this.post.getPostItemList() != null) {
            List arrayList = new ArrayList();
            for (PostItem postItem : this.post.getPostItemList()) {
                if (!(this.post.isUploadSuccessPostItem(postItem.getAttachKey()) || postItem.getSourceAttachKey() != null)) {
                    if (postItem.getItemType() == 5) {
                        Iterator voteIterator = (postItem.getVoteItemList() == null ? new ArrayList<VoteItem>() : postItem.getVoteItemList()).iterator();
                        while (voteIterator.hasNext()) {
                            VoteItem voteItem = (VoteItem) voteIterator.next();
                            if (voteItem.getLocalPath() != null && !this.post.isUploadSuccessPostItem(voteItem.getAttachKey())) {
                                arrayList.add(voteItem.getAttachKey());
                                if (!(voteItem.getAttachKeyThumb() == null || voteItem.getAttachKeyThumb().isEmpty())) {
                                    arrayList.add(voteItem.getAttachKeyThumb());
                                }
                            }
                        }
                    } else if (postItem.getLocalPath() != null) {
                        arrayList.add(postItem.getAttachKey());
                        if (!(postItem.getAttachKeyThumb() == null || postItem.getAttachKeyThumb().isEmpty())) {
                            arrayList.add(postItem.getAttachKeyThumb());
                        }
                    }
                }
            }
            FileUploader.remove(arrayList);
        }
    }

    /**
     * Does nothing without a post. The outcome arrives through onPost.
     */
    private void regist() {
        if (this.post != null) {
            if (this.uploadMode == 1) {
                PostManager.Companion.getInstance().updatePost(this.context, this.post, this);
                return;
            }
            PostManager.Companion.getInstance().writePost(this.context, this.post.getMoimIdx(), this.post, this);
        }
    }

    /**
     * PREPARE, UPLOAD and REGIST return after starting their work; onPostItemsReady and onPost set
     * the next state and call advance again.
     */
    public final void advance() {
        // Steps through states that finish at once and stops at one that waits for a task or callback.
        while (true) {
            switch (this.state) {
                case PREPARE:
                    prepare();
                    return;
                case PREPARE_COMPLETE:
                    // Drops the finished prepare task before the upload starts.
                    cancelTasks();
                    this.state = State.UPLOAD;
                    continue;
                case UPLOAD:
                    startUpload();
                    return;
                case UPLOAD_COMPLETE:
                    cancelTasks();
                    this.state = State.REGIST;
                    continue;
                case REGIST:
                    if (this.retryCount == 0 || this.uploadMode == 1) {
                        regist();
                        return;
                    }
                    // A repeated registration reports to RetryRegisterCallback rather than to
                    // onPost.
                    PostManager.Companion.getInstance().writePost(this.context, this.post.getMoimIdx(), this.post, new RetryRegisterCallback(this));
                    return;
                case COMPLETE:
                    // Clears post, items and listeners, but keeps retryCount, uploadMode and
                    // failedPost; only reset clears those.
                    cancelTasks();
                    this.state = State.IDLE;
                    this.post = null;
                    this.postItems = null;
                    this.listeners.clear();
                    return;
                case FAIL:
                // The post moves to failedPost so the failed run can still be inspected; listeners
                // are left as they are.
                case ENCODE_FAIL:
                case UPLOAD_FAIL:
                    cancelTasks();
                    this.postItems = null;
                    if (this.post != null) {
                        this.failedPost = this.post;
                    }
                    this.post = null;
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Only a non-null item replaces currentItem, so states reported without an item keep the last
     * one; listeners are called before showError.
     */
    final void notifyState(State state, int resultCode, int progress, PostItem postItem, int current, int total) {
        if (postItem != null) {
            this.currentItem = postItem;
        }
        if (this.listeners != null) {
            for (StateListener listener : this.listeners) {
                listener.onStateChanged(state, resultCode, progress, postItem, current, total);
            }
        }
        showError(this.context, state, resultCode);
    }

    /**
     * An empty or null list means nothing is left to upload, so the run goes straight to REGIST at
     * 100 percent. For example, a post whose 3 items are all uploaded reports current 3 of total
     * 3. Otherwise it reports PREPARE_COMPLETE with the first item as 1 of n. This reads post
     * without a null check.
     */
    public final void onPostItemsReady(ArrayList<PostItem> arrayList) {
        this.postItems = arrayList;
        if (arrayList == null || arrayList.size() <= 0) {
            int itemCount;
            if (this.post.getPostItemList() == null) {
                itemCount = 0;
            } else {
                itemCount = this.post.getPostItemList().size();
            }
            this.state = State.REGIST;
            notifyState(this.state, 10000, 100, null, itemCount, itemCount);
        } else {
            this.state = State.PREPARE_COMPLETE;
            notifyState(this.state, 10000, 0, arrayList.get(0), 1, arrayList.size());
        }
        advance();
    }

    /**
     * Without a post the run fails with code 10002. A running prepare task is cancelled and
     * replaced, so only one reports back.
     */
    private void prepare() {
        if (this.post == null) {
            this.state = State.FAIL;
            notifyState(this.state, 10002, 0, null, 0, 0);
            advance();
            return;
        }
        if (this.prepareTask != null) {
            this.prepareTask.cancel(true);
            this.prepareTask = null;
        }
        this.prepareTask = new PrepareTask(this.context, this::onPostItemsReady);
        this.prepareTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new Void[0]);
    }

    /**
     * Replaces any running upload task and passes postItems as the single varargs element.
     */
    private void startUpload() {
        if (this.uploadTask != null) {
            this.uploadTask.cancel(true);
            this.uploadTask = null;
        }
        this.uploadTask = new PostItemUploadTask(this.context, new UploadTaskCallback(this));
        this.uploadTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new ArrayList[]{this.postItems});
    }

    /** Back to a fresh run: the tasks are cancelled and the run's post, items and mode cleared. */
    public final void reset() {
        cancelTasks();
        this.state = State.IDLE;
        this.post = null;
        this.failedPost = null;
        this.postItems = null;
        this.currentItem = null;
        this.retryCount = 0;
        this.uploadMode = 0;
    }

    /**
     * cancel(true) may interrupt a running task; nulling the fields makes a second call do
     * nothing.
     */
    public final void cancelTasks() {
        if (this.prepareTask != null) {
            this.prepareTask.cancel(true);
            this.prepareTask = null;
        }
        if (this.uploadTask != null) {
            this.uploadTask.cancel(true);
            this.uploadTask = null;
        }
    }

    /**
     * On success, the post PostManager passed becomes post, and the item counts come from it. On
     * failure, resultCode is forwarded so that showError can choose a message. Listeners are
     * cleared before advance runs the final state.
     */
    @Override
    public final void onPost(boolean success, Post post, int resultCode) {
        int itemCount;
        if (post == null) {
            itemCount = 0;
        } else if (post.getPostItemList() == null) {
            itemCount = 0;
        } else {
            itemCount = post.getPostItemList().size();
        }
        if (success) {
            this.state = State.COMPLETE;
            this.post = post;
            notifyState(this.state, 10000, 100, null, itemCount, itemCount);
        } else {
            this.state = State.FAIL;
            notifyState(this.state, resultCode, 100, null, itemCount, itemCount);
        }
        if (this.listeners != null) {
            this.listeners.clear();
        }
        advance();
    }

    /**
     * post, context and uploadMode must be set before this call; without a post the run fails with
     * code 10005. Tasks left from an earlier run are cancelled before PREPARE is announced.
     */
    public final void start() {
        if (this.post == null) {
            this.state = State.FAIL;
            notifyState(this.state, 10005, 0, null, 0, 0);
            advance();
            return;
        }
        this.state = State.IDLE;
        cancelTasks();
        this.state = State.PREPARE;
        notifyState(this.state, 10000, 0, null, 0, 0);
        advance();
    }
}
