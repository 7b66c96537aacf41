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

@SuppressLint("ValidFragment")
public class ForwardFragment extends BaseFragment {

    /**
     * The forwarding type.
     */
    public enum ForwardType {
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
            return reset;
        }

        @Override
        public void hideActionButton() {
            actionButton.setVisibility(View.GONE);
        }

        @Override
        public void showActionButton() {
            actionButton.setVisibility(View.VISIBLE);
            if (actionButton.getText().equals(getResources().getString(2131755035))) {
                actionButton.setText(getResources().getString(2131755812));
                actionButton.setEnabled(false);
            }
        }

        @Override
        public void onSendFailed() {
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
        applyMode(displayMode.mode, 0.0F);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        destroyed = true;

        ForwardManager.unregister(this);

        super.onDestroy();
    }
}
