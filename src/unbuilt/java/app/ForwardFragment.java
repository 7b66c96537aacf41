/*
 * Drives forwarding of message items to chosen targets. The anonymous callback updates the action
 * button, count badges and header as the send controller reports its state, and FragmentsAdapter
 * builds zero to two search pages according to fragmentMode. ForwardTask prepares each ForwardItem
 * in the background by its type, setting a new ckey and clearing paths, copying files, or
 * rebuilding shared content as a new message, and drops failures before giving the rest of the
 * queue to a GroupForwardListener. UploadTask then uploads items that carry local media, reports
 * progress and results through an UploadListener and removes failed items before onComplete. Both
 * tasks skip their final callback once isDestroyed is set.
 */
package app;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import java.io.File;
import o.getVirtualChildAt;
import o.measureVertical;
import o.setDividerPadding;
import o.RoomSearchFragment;
import o.SearchFragment;
import common.BaseFragment;
import common.AppUtils;

/**
 * State is kept in package-private fields that the inner, non-static adapter, callback and task
 * classes read and write directly.
 */
@SuppressLint("ValidFragment")
public class ForwardFragment extends BaseFragment {

    /**
     * The forwarding type.
     */
    public enum ForwardType {
        /**
         * In ForwardTask, NONE and INTERNAL_FORWARD only get a new ckey and cleared paths, the
         * three copy types go through static copy helpers, and FILE_BOX_COPY and EXTERNAL_SHARE
         * rebuild the message content; EXPIRE has no branch there, so such an item passes through
         * unchanged.
         */
        NONE, EXPIRE, AMAZON_COPY, CHAT_FILE_COPY, DISK_CACHE_COPY, FILE_BOX_COPY,
        EXTERNAL_SHARE,
        INTERNAL_FORWARD
    }

    // An item to forward together with its forwarding type
    final class MediaItem {
        ForwardType type;
        ForwardItem adapter;

        public MediaItem(ForwardItem adapter, ForwardType type) {
            super();
            this.type = type;
            this.adapter = adapter;
        }
    }

    // A queued item together with its name
    final class PendingItem implements Serializable {
        MediaItem item = null;
        String name = null;

        /**
         * The channelId argument is stored in the name field.
         */
        public PendingItem(String channelId, MediaItem item) {
            super();
            this.item = item;
            this.name = channelId;
        }
    }

    interface QueueListener {
        void onQueueChanged(Queue<ForwardFragment.MediaItem> q);
    }

    public interface ProgressListener {
        void onProgressChanged(int uidCount, int successCount, int failedCount);

        void onCountChanged(int current, int total);

        void onItemsChanged(Queue<ForwardFragment.MediaItem> itemList);
    }

    public interface ResultListener {
        void onResult(ArrayList<String> resultList, boolean isKey);
    }

    private static byte[] emptyTable = {};
    public static final int TABLE_KEY;
    // Encoded string data
    private static byte[] stringTable;
    public static final int TABLE_SEED;

    RoomSearchFragment roomSearchFragment;
    RelativeLayout countLayout;
    TextView unreadCountView;
    TextView to;
    TextView totalCountView;
    TextView secondCountView;
    TextView headerView;
    TextView actionButton;
    /**
     * Every method here changes views, so it has to run on the main thread after the views are
     * bound.
     */
    public SendController.Callback callback = new SendController.Callback() {
        @Override
        public void onSendDisabled() {
            actionButton.setEnabled(false);
        }

        @Override
        public void onSendEnabled() {
            actionButton.setEnabled(true);
        }

        @Override
        public void onCountChanged(int unreadCount) {
            // The header branch needs both successCount and failCount above zero; both start at
            // -1, so until real counts are assigned the code falls through to the badge branches.
            if (successCount > 0 && failCount > 0) {
                // Both counts are known: show them in the header
                String successResult = String.format("", unreadCount);
                String failResult = String.format("", failCount);
                headerView.setText(String.format("", countFormat, successResult + failResult));
            } else if (resultCount == 0) {
                if (unreadCount > 0) {
                    unreadCountView.setVisibility(View.VISIBLE);
                    unreadCountView.setText(String.valueOf(unreadCount));
                } else {
                    unreadCountView.setVisibility(View.GONE);
                }
            } else {
                if (unreadCount > 0) {
                    // displayMode.mode picks which of the two count views shows the number; for
                    // any mode other than 0 or 1 a positive count leaves both views as they were.
                    if (displayMode.mode == 0) {
                        totalCountView.setVisibility(View.VISIBLE);
                        secondCountView.setVisibility(View.GONE);
                        totalCountView.setText(String.valueOf(unreadCount));
                    } else if (displayMode.mode == 1) {
                        totalCountView.setVisibility(View.GONE);
                        secondCountView.setVisibility(View.VISIBLE);
                        secondCountView.setText(String.valueOf(unreadCount));
                    }
                } else {
                    totalCountView.setVisibility(View.GONE);
                    secondCountView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public List<String> getPendingIds() {
            // Returns the reset field itself, so the controller sees later changes to it and
            // anything it adds or removes lands in this fragment's list.
            return reset;
        }

        @Override
        public void hideActionButton() {
            actionButton.setVisibility(View.GONE);
        }

        @Override
        public void showActionButton() {
            actionButton.setVisibility(View.VISIBLE);
            // The label is swapped and the button disabled only when the current text equals the
            // first resource string; any other label keeps its text and enabled state.
            if (actionButton.getText().equals(getResources().getString(2131755035))) {
                actionButton.setText(getResources().getString(2131755812));
                actionButton.setEnabled(false);
            }
        }

        @Override
        public void onSendFailed() {
            // Both failure paths set the same label and disable the button; onSendEnabled is what
            // turns it back on.
            actionButton.setText(getResources().getString(2131756460));
            actionButton.setEnabled(false);
        }

        @Override
        public void onSendError() {
            actionButton.setText(getResources().getString(2131756460));
            actionButton.setEnabled(false);
        }

        @Override
        public void setEmptyVisibility(int visibility) {
            emptyView.setVisibility(visibility);
        }
    };

    String countFormat;
    ItemAdapter summaryFormat;
    TextView headeritem;

    String titleFormat;
    String headerFormat;
    String messageFormat;

    private View group;
    private View that;
    SendController progressListener;
    DisplaySettings displayMode;
    ArrayList<String> parsed = null;

    ArrayList<String> mode = null;

    ForwardTask itemReceiver = null;

    int resultCount = 0;
    /**
     * A count of -1 means no value yet, unlike 0; the callback's header branch tests these against
     * zero.
     */
    int successCount = -1;
    int failCount = -1;
    int sentCount = -1;

    boolean finished = false;

    // Progress update
    private Integer previousSuccessCount = 0;
    private Integer previousFailCount = 0;
    long lastUpdated;

    boolean cancelled = false;
    boolean allowReset = true;
    boolean send = false;

    View emptyView = null;

    Reporter reporter = null;

    Queue<MediaItem> pendingItems = new LinkedList<MediaItem>();
    Queue<String> cids = new LinkedList<String>();
    List<String> reset = new ArrayList<String>();

    Queue<PendingItem> items = new LinkedList<PendingItem>();

    boolean destroyed = false;

    String extraValue = null;
    String extraName = null;
    boolean extraHandled = false;

    static {
        // Both final constants are assigned inside the try. Any Throwable is passed to rethrow and
        // its result thrown, so class initialisation fails instead of leaving the table unset.
        try {
            TABLE_KEY = 91;
            byte[] data = new byte[1369];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, data, 0, 1369);
            stringTable = data;
            TABLE_SEED = 162;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    static void writeAdapter(ForwardItem adapter) {
        processItem(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the layout for the current display mode on every resume, so displayMode must
        // already be set by the first resume or this throws a NullPointerException.
        applyMode(displayMode.mode, 0.0F);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Marks the fragment destroyed and removes it from ForwardManager before the base class
        // teardown runs.
        destroyed = true;

        ForwardManager.unregister(this);

        super.onDestroy();
    }

    /**
     * Read by the onPostExecute of both tasks to skip the listener call.
     */
    boolean isDestroyed;

    RelativeLayout container;

    TextView titleView;
    TextView subtitleView;
    TextView summaryView;

    int searchType;
    int searchScope;
    boolean enabled;
    String keyword;

    public SearchFragment.ForwardType token;

    boolean flag;
    long queueId;

    boolean itemFlag;
    String extra;
    boolean useExtra;

    /**
     * Chooses the pages FragmentsAdapter builds: 0 gives only the search page, 2 only the room
     * search page, 1 both with the search page first, and any other value none.
     */
    int fragmentMode;

    String searchFragmentTag;
    SearchFragment searchFragment;

    int sortOrder;
    ArrayList<String> disableList = null;
    ArrayList<String> shouldRemoveList = null;
    String roomSearchFragmentTag;
    String tokenText;

    /**
     * Pairs a message with how ForwardTask and UploadTask should treat it; both tasks read
     * forwardType and change the message in place.
     */
    final class ForwardItem {
        ForwardType forwardType;
        MessageItem adapter;

        public ForwardItem(MessageItem adapter, ForwardType forwardType) {
            this.forwardType = forwardType;
            this.adapter = adapter;
        }
    }

    public final class FragmentsAdapter extends setDividerPadding {

        ArrayList<getVirtualChildAt> fragments = new ArrayList<>();

        public FragmentsAdapter(measureVertical fragmentManager) {
            super(fragmentManager);
            // Reuses a SearchFragment the manager already holds under searchFragmentTag, so a
            // restored page is not created twice.
            if (searchFragmentTag != null && !searchFragmentTag.isEmpty() && fragmentManager.findFragmentByTag(searchFragmentTag) != null && fragmentManager.findFragmentByTag(searchFragmentTag) instanceof SearchFragment) {
                searchFragment = (SearchFragment) fragmentManager.findFragmentByTag(searchFragmentTag);
            }
            if (fragmentMode == 1 || fragmentMode == 0) {
                // Only a newly created SearchFragment is configured from this fragment's fields; a
                // reused one keeps its own settings. Arguments are attached only when at least one
                // of the two lists was put into the bundle.
                if (searchFragment == null) {
                    searchFragment = new SearchFragment();
                    Bundle savedInstanceState = new Bundle();
                    if (shouldRemoveList != null) {
                        savedInstanceState.putStringArrayList("shouldRemove", shouldRemoveList);
                    }
                    if (disableList != null) {
                        savedInstanceState.putStringArrayList("disableList", disableList);
                    }
                    if (savedInstanceState.size() > 0) {
                        searchFragment.setArguments(savedInstanceState);
                    }
                    searchFragment.forwardType = token;
                    searchFragment.searchType = searchType;
                    searchFragment.searchScope = searchScope;
                    searchFragment.keyword = keyword;
                    searchFragment.enabled = false;
                    searchFragment.sortOrder = sortOrder;
                    searchFragment.tokenText = tokenText;
                    if (useExtra) {
                        searchFragment.useExtra = true;
                        searchFragment.extra = extra;
                    }
                    searchFragment.flag = flag;
                    searchFragment.queueId = queueId;
                }
                fragments.add(searchFragment);
            }
            if (roomSearchFragmentTag != null && !roomSearchFragmentTag.isEmpty() && fragmentManager.findFragmentByTag(roomSearchFragmentTag) != null && fragmentManager.findFragmentByTag(roomSearchFragmentTag) instanceof SearchFragment) {
                roomSearchFragment = (RoomSearchFragment) fragmentManager.findFragmentByTag(roomSearchFragmentTag);
            }
            if (fragmentMode == 1 || fragmentMode == 2) {
                // Unlike the search page, the room page is always created anew in these modes,
                // replacing any fragment found by tag above.
                roomSearchFragment = new RoomSearchFragment();
                roomSearchFragment.forwardType = token;
                roomSearchFragment.searchType = searchType;
                roomSearchFragment.searchScope = searchScope;
                fragments.add(roomSearchFragment);
            }
        }

        @Override
        public final getVirtualChildAt MediaBrowserCompat$CustomActionResultReceiver(int position) {
            return fragments.get(position);
        }

        @Override
        public final int MediaBrowserCompat$CustomActionResultReceiver() {
            return fragments.size();
        }

        @Override
        public final void write(ViewGroup container, int position, Object object) {
            super.write(container, position, object);
        }
    }

    public interface UploadListener {
        void onResult(int index, int total);

        void onProgress(int progress, int index, int total);

        void onComplete(Queue<ForwardItem> items);
    }

    interface GroupForwardListener {
        void onReady(Queue<ForwardItem> list);
    }

    public interface SelectListener {
        void onSelected(ArrayList<String> list, boolean result);
    }

    final class ForwardTask extends AsyncTask {
        private Context context = null;
        private boolean original;
        private GroupForwardListener listener = null;

        /**
         * original is passed on when image and video messages are rebuilt for external shares; the
         * listener gets the filtered queue in onPostExecute.
         */
        public ForwardTask(Context context, boolean original, GroupForwardListener foaFeedCallback) {
            this.context = context;
            this.original = original;
            this.listener = foaFeedCallback;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            // Only the first parameter is read. A null queue yields a null result, which
            // onPostExecute still hands to the listener.
            Queue<ForwardItem> list = ((Queue<ForwardItem>[]) params)[0];
            if (list == null) {
                return null;
            }

            // Failures are collected and removed after the loop because removing from the
            // LinkedList while iterating it would break the iterator.
            ArrayList<ForwardItem> errorList = new ArrayList<>();
            for (ForwardItem item : list) {
                // A null entry is skipped but stays in the returned queue.
                if (item == null) continue;
                ForwardType forwardType = item.forwardType;
                MessageItem adapter = item.adapter;
                // NONE gets a fresh ckey and cleared paths; a file message also has its file info
                // pointed at the FileStorage path, given send type 2 and cleared of its file ID,
                // so it is sent again as a new file.
                if (forwardType == ForwardType.NONE) {
                    adapter.setCkey(MessageFactory.generateCkey());
                    adapter.setLocalPath(null);
                    adapter.setThumbLocalPath(null);
                    if ("file".equals(adapter.getType())) {
                        FileInfo fileInfo = adapter.getFileInfo();
                        fileInfo.setLocalPath(FileStorage.getInstance().getFilePath(context, fileInfo));
                        fileInfo.setSendType(2);
                        fileInfo.setFileID(null);
                    }
                    continue;
                }
                if (forwardType == ForwardType.AMAZON_COPY) {
                    if (ForwardFragment.copyAmazonFile(ForwardFragment.this, context, adapter)) {
                        adapter.setCkey(MessageFactory.generateCkey());
                        adapter.setLocalPath(null);
                        adapter.setThumbLocalPath(null);
                    } else {
                        // Toasts are published only when the queue holds a single item, so in a
                        // batch each failed item is dropped without a message.
                        if (list.size() == 1)
                            publishProgress(new String[]{ManageSetting.getLocalizedString(context, 2131755667)});
                        errorList.add(item);
                    }
                    continue;
                }
                // Same reset as NONE but without the file-info handling.
                if (forwardType == ForwardType.INTERNAL_FORWARD) {
                    adapter.setCkey(MessageFactory.generateCkey());
                    adapter.setLocalPath(null);
                    adapter.setThumbLocalPath(null);
                    continue;
                }
                if (forwardType == ForwardType.CHAT_FILE_COPY) {
                    // The copy helpers report success by returning true; a successful item is kept
                    // as the helper changed it.
                    if (copyChatFile(ForwardFragment.this, context, adapter)) {
                        //copy success
                    } else {
                        errorList.add(item);
                    }
                } else if (forwardType == ForwardType.DISK_CACHE_COPY) {
                    if (copyDiskCacheFile(ForwardFragment.this, context, adapter)) {
                        //copy success
                    } else {
                        errorList.add(item);
                    }
                } else if (forwardType == ForwardType.FILE_BOX_COPY) {
                    // The item fails only when it has no file info; if createFileMessage returns
                    // null the item is kept unchanged rather than dropped.
                    FileInfo fileInfo = adapter.getFileInfo();
                    if (fileInfo != null) {
                        String fileStorage = FileStorage.getInstance().getFilePath(context, fileInfo);
                        MessageItem temp = MessageFactory.getInstance(context).createFileMessage(context, null, fileStorage, null);
                        if (temp != null) {
                            adapter.putAll(temp);
                        }
                    } else {
                        errorList.add(item);
                    }

                } else if (forwardType == ForwardType.EXTERNAL_SHARE) {
                    // The shared content is rebuilt into temp and merged into the message with
                    // putAll, so fields the new message does not set stay as they were.
                    MessageItem temp = null;
                    String type = adapter.getType();
                    String message = adapter.getMessage();
                    message = message == null ? "" : message;
                    String localPath = adapter.getLocalPath();
                    // Text is rebuilt from the message alone; every other type needs a local path,
                    // and a path whose file does not exist drops the item at once.
                    if ("text".equals(type)) {
                        temp = MessageFactory.getInstance(context).createMessage(context, null, message, type, null);
                    } else if (localPath != null) {
                        File file = new File(localPath);
                        if (file.exists()) {
                            if ("image".equals(type)) {
                                // Image quality comes from the bubblesports preferences and
                                // defaults to 0 when unset.
                                int option = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("photo_definition_mode_new", 0);
                                temp = MessageFactory.getInstance(context).createImageMessage(context, null, localPath, option, original);
                            } else if ("video".equals(type)) {
                                temp = MessageFactory.getInstance(context).createVideoMessage(context, null, Uri.fromFile(file), original);
                            } else if ("file".equals(type)) {
                                temp = MessageFactory.getInstance(context).createFileMessage(context, null, localPath, null);
                            } else if ("audio".equals(type)) {
                                // Audio is converted into a new file named after the source file
                                // with spaces removed; the message then points at the converted
                                // file and carries a freshly generated url and the original media
                                // time.
                                MessageFactory factory = MessageFactory.getInstance(context);
                                long mediaTime = adapter.getMediaTime();
                                Uri uri = Uri.fromFile(FileUtil.createFile(context, new File(localPath).getName().replace(" ", "")));
                                String url = MessageFactory.generateUrl();
                                AudioUtil.convert(context, localPath, uri.getPath());
                                localPath = uri.getPath();
                                temp = factory.createMessage(context, null, null, type, null);
                                temp.setUrl(url);
                                temp.setMediaTime(mediaTime);
                                temp.setLocalPath(localPath);
                            } else {
                                // Unknown types leave temp null and take the failure path below.
                                temp = null;
                            }
                        } else {
                            if (list.size() == 1)
                                publishProgress(new String[]{context.getString(2131755261)});
                            errorList.add(item);
                            continue;
                        }
                    }
                    // temp is null here for an unknown type, for a non-text item with no local
                    // path, or when the factory returns null; each case drops the item.
                    if (temp != null) {
                        adapter.putAll(temp);
                    } else {
                        if (list.size() == 1)
                            publishProgress(new String[]{context.getString(2131756442)});
                        errorList.add(item);
                        continue;
                    }
                }
            }
            for (ForwardItem item : errorList) {
                list.remove(item);
            }
            // The same queue that was passed in is returned, now without the failed items.
            return list;
        }

        @Override
        protected final void onPostExecute(Object arrayList) {
            Queue<ForwardItem> list = (Queue<ForwardItem>) arrayList;
            // The listener is called only while isDestroyed is false and a listener was given.
            if (!isDestroyed && listener != null) {
                listener.onReady(list);
            }
        }

        @Override
        protected final void onProgressUpdate(Object[] values) {
            // Each update is a one-element String array published from doInBackground and shown as
            // a short toast.
            String message = ((String[]) values)[0];
            AppUtils.showToast(context, message, Toast.LENGTH_SHORT);
        }
    }

    final class UploadTask extends AsyncTask {
        // tags telling onProgressUpdate which kind of update it receives
        String progressTag = "progress";
        private String resultTag = "result";
        private String finishTag = "finish";
        private String errorTag = "error";
        private Context context = null;
        UploadListener listener = null;
        int current = 0;
        int total = 0;
        Queue<ForwardItem> items = null;

        public UploadTask(Context context, UploadListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            Queue<ForwardItem>[] queues = (Queue<ForwardItem>[]) params;
            // A boxed zero is sent as index and total with error updates, where onProgressUpdate
            // only uses the code.
            Integer zero = 0;
            items = queues[0];
            // With a null context or queue nothing is uploaded, and onPostExecute hands items,
            // possibly null, to the listener.
            if (context != null && items != null) {
                ArrayList<ForwardItem> failedList = new ArrayList<>();
                total = items.size();
                for (final ForwardItem item : items) {
                    // On cancellation the task returns at once, so failed items are not removed; a
                    // cancelled AsyncTask does not call onPostExecute.
                    if (isCancelled()) {
                        return null;
                    }
                    MessageItem adapter = item.adapter;
                    // current counts every item visited, skipped ones included; with three items
                    // where the second is text, uploads report indexes 1 and 3 of 3.
                    current++;
                    // Only non-text items whose type ForwardTask did not already settle are
                    // uploaded; text, AMAZON_COPY, NONE and INTERNAL_FORWARD items stay in the
                    // queue as they are.
                    if (!"text".equals(adapter.getType())
                            && item.forwardType != ForwardType.AMAZON_COPY
                            && item.forwardType != ForwardType.NONE
                            && item.forwardType != ForwardType.INTERNAL_FORWARD) {
                        // An item to upload without a local path has nothing to send and is
                        // dropped.
                        if (adapter.getLocalPath() == null) {
                            failedList.add(item);
                            continue;
                        }
                        int code = MessageFactory.getInstance(context).upload(context, adapter, null,
                                new MessageFactory.UploadProgressListener() {
                                    @Override
                                    public void onProgress(int progress) {
                                        // Per-upload progress is republished with the item, the
                                        // current index and the total, tagged so onProgressUpdate
                                        // can route it; current is read when the progress arrives.
                                        publishProgress(item, progress, current, total, progressTag);
                                    }
                                });
                        // A result update is published for every upload, whatever the code.
                        publishProgress(item, code, current, total, resultTag);
                        // any code other than 10000 counts as a failed upload
                        if (code != 10000) {
                            failedList.add(item);
                            // Only these two codes are sent on the error tag, and each shows its
                            // own toast.
                            if (code == 20001 || code == 20000) {
                                publishProgress(item, code, zero, zero, errorTag);
                            }
                        }
                    }
                }
                for (ForwardItem item : failedList) {
                    items.remove(item);
                }
            }
            return null;
        }

        @Override
        protected final void onPostExecute(Object result) {
            // Same guard as ForwardTask: no listener call once isDestroyed is set or when no
            // listener was given.
            if (!isDestroyed && listener != null) {
                listener.onComplete(items);
            }
        }

        @Override
        protected final void onProgressUpdate(Object... values) {
            // The values follow the layout published in doInBackground: item, value, index, total
            // and tag; the item at position 0 is not used here.
            int value = (Integer) values[1];
            int index = (Integer) values[2];
            int count = (Integer) values[3];
            String tag = (String) values[4];
            if (progressTag.equals(tag)) {
                if (listener != null) {
                    listener.onProgress(value, index, count);
                }
            } else if (resultTag.equals(tag)) {
                if (listener != null) {
                    listener.onResult(index, count);
                }
            } else if (errorTag.equals(tag)) {
                if (value == 20001) {
                    AppUtils.showToast(context, getString(2131755533), Toast.LENGTH_LONG);
                } else if (value == 20000) {
                    AppUtils.showToast(context, getString(2131755532), Toast.LENGTH_LONG);
                } else if (value == 20002) {
                    AppUtils.showToast(context, getString(2131755505), Toast.LENGTH_LONG);
                } else if (value == 11000) {
                    AppUtils.showToast(context, getString(2131756885), Toast.LENGTH_LONG);
                }
            }
        }
    }
}
