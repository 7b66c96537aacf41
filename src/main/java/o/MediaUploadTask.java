package o;

import android.content.Context;
import android.os.AsyncTask;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;

/**
 * Uploads the files of one queued chat message (UploadQueue), off the main thread: a file message's
 * file into the file box bucket under its storage key, else the media and its thumbnail into the
 * profile bucket under the message's url keys (as app.ForwardActivity's forward upload does). The
 * listener hears the progress and then one result for the message: FileUploader's code, or 10003
 * when the message has no local file to upload (then it is sent as it is).
 */
public final class MediaUploadTask extends AsyncTask<Void, Void, Void> {
    /** The room store of the message (the queue's). */
    private final ChatRoomManager manager;
    private final Context context;
    private final TalkInfo item;
    private final FileUploader.Listener listener;

    MediaUploadTask(ChatRoomManager manager, Context context, TalkInfo item, FileUploader.Listener listener) {
        this.manager = manager;
        this.context = context;
        this.item = item;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (this.item.getLocalPath() == null) {
            this.listener.onResult(this.item.getCkey(), 10003);
            return null;
        }
        int code = upload(this.context, this.item, new FileUploader.Listener() {
            @Override
            public void onResult(String key, int result) {
            }

            @Override
            public void onProgressPercentage(String key, long percentage) {
                MediaUploadTask.this.item.setProgressPercentage((int) percentage);
                MediaUploadTask.this.listener.onProgressPercentage(MediaUploadTask.this.item.getCkey(), percentage);
            }
        });
        this.listener.onResult(this.item.getCkey(), code);
        return null;
    }

    /**
     * Uploads the local file(s) of one message on the calling thread and returns FileUploader's
     * code (also bubble.SendTask's upload of a draft).
     */
    public static int upload(Context context, TalkInfo item, FileUploader.Listener listener) {
        ArrayList<UploadFileInfo> files = new ArrayList<>();
        if ("file".equals(item.getType()) && item.getFileInfo() != null) {
            files.add(new UploadFileInfo(0, item.getFileInfo().getFileStorageKey(), item.getLocalPath(),
                    ManageSetting.getInstance().getAwsFileboxBucket(context), false, false));
        } else {
            String bucket = ManageSetting.getInstance().getAwsProfileBucket();
            files.add(new UploadFileInfo(0, item.getUrl(), item.getLocalPath(), bucket, true, false));
            if (item.getThumbLocalPath() != null && item.getThumbUrl() != null && !"no_thumbnail".equals(item.getThumbUrl())) {
                files.add(new UploadFileInfo(1, item.getThumbUrl(), item.getThumbLocalPath(), bucket, true, true));
            }
        }
        item.setUploadProgressing(true);
        int code = FileUploader.upload(context, files, listener);
        item.setUploadProgressing(false);
        return code;
    }
}
