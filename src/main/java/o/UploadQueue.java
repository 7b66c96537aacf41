/*
 * Holds one room's outgoing messages in order and sends them one at a time from the head of the
 * list. Files, images, video and audio are uploaded first and then sent through the upload
 * callbacks. Other types go straight to a MessageSendTask. Each item's outcome goes to an
 * ItemResultCallback.
 */
package o;

import app.ChatRepository;
import com.soldeno.lysn.TalkInfo;
import common.UploadCallbacks;
import android.content.Context;
import android.os.Handler;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.file.FileInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class UploadQueue implements Runnable {
    Context context;
    Handler handler;
    /**
     * Read once from the room info at construction. A missing room, room map or room id leaves it
     * false, and messages then go out over MQTT.
     */
    boolean isTordaNexRoom;
    QueueListener listener;
    ArrayList<TalkInfo> queue;
    String roomId;
    private String tag;

    public interface QueueListener {
        void onItemError(int i, TalkInfo pendingMessage);

        void onQueueEmpty();
    }

    UploadQueue(Context ctx, String roomId, String tag, QueueListener l) {
        RoomInfo roomInfo = null;
        this.queue = null;
        this.tag = null;
        this.listener = null;
        this.handler = null;
        this.isTordaNexRoom = false;
        this.context = ctx;
        this.queue = new ArrayList();
        this.roomId = roomId;
        this.tag = tag;
        this.listener = l;
        // new Handler() binds to the Looper of the constructing thread, so every task posted to
        // it, run included, executes on that thread.
        this.handler = new Handler();
        ChatRoomManager dataCache = ChatRepository.Companion.getInstance().getState();
        if (roomId != null) {
            AbstractMap roomInfos = dataCache.roomInfoMap;
            if (roomInfos != null) {
                roomInfo = (RoomInfo) roomInfos.get(roomId);
            }
        }
        this.isTordaNexRoom = roomInfo != null ? roomInfo.isTordaNexRoom() : false;
    }

    /**
     * Every item is cleared and the listener is told the queue is empty, but only video items have
     * their url and thumbnail keys removed from FileUploader and their progress state reset.
     */
    public final void cancelAll(boolean fromList) {
        Iterator it = this.queue.iterator();
        while (it.hasNext()) {
            TalkInfo item = (TalkInfo) it.next();
            if ("video".equals(item.getType())) {
                List<String> fileKeys = new ArrayList();
                fileKeys.add(item.getUrl());
                fileKeys.add(item.getThumbUrl());
                FileUploader.remove(fileKeys);
                item.setCanceled(true);
                item.setUploadProgressing(false);
                item.setProgressPercentage(0);
            }
        }
        this.queue.clear();
        if (this.listener != null) {
            this.listener.onQueueEmpty();
        }
    }

    @Override
    public final void run() {
        this.queue.size();
        // A null head counts as empty, so QueueEmptyTask is posted and the item is not read.
        if (this.queue.size() == 0 || this.queue.get(0) == null) {
            this.handler.post(new QueueEmptyTask(this));
            return;
        }
        final TalkInfo item = this.queue.get(0);
        // A failed head is dropped and run is posted again after 200 ms. A head that is already
        // uploading is left alone and nothing is rescheduled, so the queue moves only when run is
        // posted again.
        if (item.getFailed()) {
            this.queue.remove(0);
            this.handler.postDelayed(this, 200);
        } else if (!item.isUploadProgressing()) {
            UploadCallbacks.ResultCallback itemResultCallback = new ItemResultCallback(this, item);
            String type = item.getType();
            Handler handler;
            if ("file".equals(type)) {
                Context context = this.context;
                handler = this.handler;
                if ("file".equals(item.getType())) {
                    FileInfo fileInfo = item.getFileInfo();
                    if (fileInfo == null) {
                        // A file message with no FileInfo fails at once with 10002, without any
                        // upload.
                        itemResultCallback.onComplete(false, 10002);
                    } else if (item.getLocalPath() == null || fileInfo.getSendType() == 2) {
                        // With no local path, or with a sendType of 2, the file goes to the file
                        // box directly and no upload is done.
                        FileBoxRepository.FACTORY.get().postFileBox(item, new FileUploadCallback(this, itemResultCallback, handler));
                    } else {
                        // Otherwise the local copy is uploaded on the background executor first,
                        // and UploadFallbackCallback posts it to the file box afterwards.
                        MediaUploadTask mediaUploadTask = new MediaUploadTask(ChatRoomManager.getInstance(context), context, item, new UploadFallbackCallback(this, item, itemResultCallback, handler));
                        Executor executor = BackgroundExecutor.EXECUTOR;
                        mediaUploadTask.executeOnExecutor(executor, new Void[0]);
                    }
                }
            } else if ("image".equals(type) || "video".equals(type) || "audio".equals(type)) {
                item.getCkey();
                MediaUploadTask mediaUploadTask2 = new MediaUploadTask(ChatRoomManager.getInstance(this.context), this.context, item, new MediaUploadCallback(this, item, itemResultCallback));
                Executor executor2 = BackgroundExecutor.EXECUTOR;
                mediaUploadTask2.executeOnExecutor(executor2, new Void[0]);
            } else if (item != null) {
                this.handler.post(new MessageSendTask(this, item, itemResultCallback));
            }
        }
    }
}
