/*
 * Saves a calendar event in stages driven by the state field. advance() reads the state and runs
 * one step, and each step's callback sets the next state and either calls advance() again or
 * stops. FileCollectTask picks the attachments that still need uploading, and UploadTask sends
 * them on BackgroundExecutor.EXECUTOR. UploadProgressBridge turns the upload outcome into
 * UPLOAD_COMPLETE or FAIL, and the REGIST step sends one of four create or update requests chosen
 * by registMode. A save begins with advance() in state PREPARE, and context, event and registMode
 * are read along the way.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;
import java.util.ArrayList;
import common.AppUtils;
import app.CalendarCache;

/***  캘린더 일정 등록/수정 관련 요청 클래스 ***/
public final class CalendarSaver implements CalendarCache.Callback, MoimManager.ResponseListener {

    /**
     * advance() has no case for IDLE, UPLOADING or CANCEL, so calling it in those states does
     * nothing.
     */
    public enum SaveState {
        IDLE,
        PREPARE,
        PREPARE_COMPLETE,
        UPLOAD,
        UPLOADING,
        UPLOAD_COMPLETE,
        REGIST,
        COMPLETE,
        FAIL,
        CANCEL,
    }

    /**
     * val is 10000 after a successful step or progress event, -1 when a create or update request
     * fails, 10002 when there is no event, and 10005 when fewer items uploaded than were
     * collected.
     */
    public interface StateListener {
        void onStateChanged(SaveState state, int val);
    }

    public interface AttachListener {
        void onFilesCollected(ArrayList<PostItem> attachItems);
    }

    /**
     * UploadTask passes (value, doneCount, totalCount): value is the result code for
     * onUploadResult and the percentage for onUploadProgress, so the first parameter carries that
     * value.
     */
    public interface UploadListener {
        void onUploadResult(int itemCount, int val, int finish);
        void onUploadProgress(int itemCount, int val, int finish);
        void onUploadFinished(ArrayList<PostItem> uploadItems);
    }

    public Context context;

    public SaveState state = SaveState.IDLE;

    /**
     * Mode 0's success replaces this with the server's copy, mode 2's success copies the server
     * calendarInfo into it, and advance() clears it on COMPLETE or FAIL.
     */
    public Event event = null;
    public Event failedEvent = null;
    /**
     * Sent only by modes 2 and 3 (the moim whose calendar holds the event).
     */
    public long calendarId;

    public StateListener stateListener;

    /**
     * 0 calls CalendarCache.createEvent, 1 CalendarCache.updateEvent, 2 MoimManager.createCalendar and 3
     * MoimManager.updateCalendar. Modes 0 and 1 upload
     * to the public URL, and modes 2 and 3 to the private one.
     */
    public int registMode = 0;  //REGIST 단계에서 보낼 요청 종류 (0 ~ 3)

    public boolean forceSave = false;

    /**
     * Set by onFilesCollected; startUpload uploads this list, and UploadProgressBridge compares
     * the uploaded count with its size.
     */
    ArrayList<PostItem> attachItems = null;

    /**
     * prepare() and startUpload() cancel any earlier task of the same kind before starting one, so
     * at most one of each runs.
     */
    private FileCollectTask fileCollectTask;
    private UploadTask uploadTask;

    /**
     * A non-empty list goes to PREPARE_COMPLETE, which advance() turns into UPLOAD; a null or
     * empty list goes straight to REGIST, skipping both upload states.
     */
    public final void onFilesCollected(ArrayList<PostItem> items) {
        attachItems = items;
        if (items != null && items.size() > 0) {
            state = SaveState.PREPARE_COMPLETE;
            if (stateListener != null) {
                stateListener.onStateChanged(state, 10000);
                if (attachItems != null) {
                    int count = attachItems.size();
                }
            }
        } else {
            if (event.getCalendarInfo().getAttachFileInfo() != null) {
                int count = event.getCalendarInfo().getAttachFileInfo().size();
            }
            state = SaveState.REGIST;
            if (stateListener != null) {
                stateListener.onStateChanged(state, 10000);
            }
        }
        advance();
    }

    /**
     * Mode 2 result: success copies the server calendarInfo into the event, and failure gives FAIL
     * with -1. Neither branch calls advance(), so its COMPLETE or FAIL cleanup waits for another
     * call.
     */
    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
        if (success && response != null && response.getData() != null) {
            state = SaveState.COMPLETE;
            if (response.getData().calendarInfo != null) {
                event.setCalendarInfo(response.getData().calendarInfo);
            }
            if (stateListener != null) {
                if (event != null && event.getCalendarInfo() != null && event.getCalendarInfo().getAttachFileInfo() != null) {
                    int count = event.getCalendarInfo().getAttachFileInfo().size();
                }
                stateListener.onStateChanged(state, 10000);
            }
        } else {
            state = SaveState.FAIL;
            if (stateListener != null) {
                if (attachItems != null) {
                    int count = attachItems.size();
                }
                stateListener.onStateChanged(state, -1);
            }
        }
    }

    /**
     * Mode 0 result: on success response.info replaces the whole event when present. Like the
     * other request callbacks, it stops at COMPLETE or FAIL without calling advance().
     */
    @Override
    public final void onResult(boolean success, CalendarAPIResponse response) {
        if (success && response != null) {
            state = SaveState.COMPLETE;
            if (response.info != null) {
                event = response.info;
            }
            if (stateListener != null) {
                if (event != null && event.getCalendarInfo() != null && event.getCalendarInfo().getAttachFileInfo() != null) {
                    int count = event.getCalendarInfo().getAttachFileInfo().size();
                }
                stateListener.onStateChanged(state, 10000);
            }
        } else {
            state = SaveState.FAIL;
            if (stateListener != null) {
                if (attachItems != null) {
                    int count = attachItems.size();
                }
                stateListener.onStateChanged(state, -1);
            }
        }
    }

    /*** Internal Prepare Task ***/
    final class FileCollectTask extends AsyncTask<ArrayList, Void, ArrayList<PostItem>> {
        private Context context;
        private AttachListener listener;

        public FileCollectTask(Context context, AttachListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected final ArrayList<PostItem> doInBackground(ArrayList... params) {
            return collectFiles();
        }

        //첨부파일 또는 이미지 중 업로드가 되지 않은 파일들을 검사해서 반환한다.
        private ArrayList<PostItem> collectFiles() {
            ArrayList<PostItem> diffItems = null;
            // Returns null when the event has no attachment list and an empty list when no item
            // qualifies; onFilesCollected treats both as nothing to upload.
            if (event.getCalendarInfo().getAttachFileInfo() != null) {
                diffItems = new ArrayList<>();
                for (PostItem post : event.getCalendarInfo().getAttachFileInfo()) {
                    if (post.getItemType() == 4) {
                        if (post.getAttachKey() == null || post.getAttachKey().isEmpty()) {
                            // The key is set on the event's own item, so the uploaded file and the
                            // later save request carry the same key.
                            post.setAttachKey(new StringBuilder().append("c_f_o_").append(AppUtils.newUniqueId()).toString());
                        }
                        // Only items with no source attach key and an existing local file are
                        // collected.
                        if (post.getSourceAttachKey() == null) {
                            String localPath = post.getLocalPath();
                            // 로컬 파일이 없는 항목은 대기 없이 건너뛴다.
                            if (localPath == null || !new File(localPath).exists()) {
                                continue;
                            }
                            diffItems.add(post);
                        }
                    }
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            return diffItems;
        }

        @Override
        protected final void onPostExecute(ArrayList<PostItem> result) {
            super.onPostExecute(result);
            if (listener != null) {
                listener.onFilesCollected(result);
            }
        }
    }

    /*** Internal Upload Task  uploadTask.onProgressUpdate()를 통해 결과 값을 콜백한다. ***/
    final class UploadTask extends AsyncTask<ArrayList, Object, ArrayList<PostItem>> {
        String progressKey = "progress";
        private String resultKey = "result";
        private String finishKey = "finish";
        private Context context = null;
        private UploadListener listener = null;

        /**
         * doneCount counts every item visited, skipped ones included, and both values go out with
         * each published value.
         */
        int doneCount = 0;
        int totalCount = 0;

        public UploadTask(Context context, UploadListener listener) {
            this.context = context;
            this.listener = listener;
        }

        //AsyncTask 외부의 리스너에서 진행 상황을 전달할 때 사용한다.
        void publish(Object[] values) {
            publishProgress(values);
        }

        @Override
        protected final ArrayList<PostItem> doInBackground(ArrayList[] param) {
            // A null context or list returns null, which UploadProgressBridge treats as a
            // completed upload.
            if (context == null || param[0] == null) {
                return null;
            }
            ArrayList<PostItem> items = param[0];
            if (items != null) {
                ArrayList<PostItem> failedItems = new ArrayList<>();
                totalCount = items.size();
                for (PostItem item : items) {
                    // After cancellation AsyncTask calls onCancelled instead of onPostExecute, so
                    // no finish callback reaches the bridge.
                    if (isCancelled()) {
                        return null;
                    }
                    doneCount++;
                    // An item with no local path but a source key stays in the result without
                    // being uploaded.
                    if (item.getLocalPath() == null) {
                        if (item.getSourceAttachKey() != null && item.getSourceAttachKey().length() > 0) {
                            continue;
                        }
                        //로컬 파일도 source key도 없는 항목은 0, 2 모드에서 실패로 처리한다.
                        if (registMode == 0 || registMode == 2) {
                            failedItems.add(item);
                        }
                        continue;
                    }

                    //파일 업로드
                    // Both modes upload to the calendar bucket; no private calendar bucket stands.
                    String uploadUrl;
                    if (registMode == 0 || registMode == 1) {
                        uploadUrl = ManageSetting.getInstance().getAwsCalendarBucket(CalendarSaver.this.context);
                    } else {
                        uploadUrl = ManageSetting.getInstance().getAwsCalendarBucket(CalendarSaver.this.context);
                    }
                    ArrayList<UploadFileInfo> uploadFiles = new ArrayList<>();
                    // Index 0 is the main file and index 1 the thumbnail, each under its own key.
                    uploadFiles.add(new UploadFileInfo(0, item.getAttachKey(), item.getLocalPath(), uploadUrl, true, false));
                    if (item.getThumbLocalPath() != null && !item.getThumbLocalPath().isEmpty()) {
                        uploadFiles.add(new UploadFileInfo(1, item.getAttachKeyThumb(), item.getThumbLocalPath(), uploadUrl, true, true));
                    }
                    // upload returns one code per item, with 10000 meaning success, and its
                    // percentages are reported through UploadItemListener.
                    int uploadResult = FileUploader.upload(context, uploadFiles, new UploadItemListener(this, item));
                    publishProgress(item, uploadResult, doneCount, totalCount, resultKey);

                    //업로드 실패한 파일은 결과에서 제외시켜서 우선 결과를 리턴 하고 해당 결과를 받은 호출측에서 실패 처리를 한다.
                    if (uploadResult != 10000) {
                        failedItems.add(item);
                    }
                }
                // Removes from a copy of the input every item whose attach key matches a failed
                // one. For example, 3 items with 1 failure leave 2; UploadProgressBridge compares
                // that with attachItems' size of 3 and reports FAIL.
                ArrayList<PostItem> uploadeds = new ArrayList<>(items);
                for (PostItem failed : failedItems) {
                    for (int i = 0; i < uploadeds.size(); i++) {
                        if (uploadeds.get(i) != null && uploadeds.get(i).getAttachKey() != null && uploadeds.get(i).getAttachKey().equals(failed.getAttachKey())) {
                            uploadeds.remove(i);
                        }
                    }
                }
                return uploadeds;
            } else {
                return null;
            }
        }

        @Override
        protected final void onProgressUpdate(Object... values) {
            // Values come in the order item, value, doneCount, totalCount, key, both from this
            // task and from UploadItemListener.
            PostItem item = (PostItem) values[0];
            int result = (int) values[1];
            int doneCount = (int) values[2];
            int totalCount = (int) values[3];
            String key = (String) values[4];
            if (progressKey.equals(key)) {
                if (listener != null) {
                    listener.onUploadProgress(result, doneCount, totalCount);
                }
            } else if (resultKey.equals(key)) {
                if (listener != null) {
                    listener.onUploadResult(result, doneCount, totalCount);
                }
            }
        }

        @Override
        protected final void onPostExecute(ArrayList<PostItem> result) {
            if (listener != null) {
                listener.onUploadFinished(result);
            }
        }
    }

    public CalendarSaver() {
        state = SaveState.IDLE;
    }

    /*** 현재 상태에 따라 다음 단계를 진행한다. ***/
    public final void advance() {
        // Each case either starts async work whose callback sets the next state, or sets the next
        // state itself and recurses. PREPARE_COMPLETE and UPLOAD_COMPLETE drop the finished task
        // before moving on.
        switch (state) {
            case PREPARE:
                prepare();
                break;
            case PREPARE_COMPLETE:
                cancelTasks();
                state = SaveState.UPLOAD;
                advance();
                break;
            case UPLOAD:
                startUpload();
                break;
            case UPLOAD_COMPLETE:
                cancelTasks();
                state = SaveState.REGIST;
                advance();
                break;
            case REGIST:
                // With a null event, or a mode outside 0 to 3, no request goes out and the state
                // stays REGIST. Modes 2 and 3 also send nothing when calendarInfo is null.
                if (registMode == 0) {
                    if (event != null) {
                        CalendarCache.InstanceHolder.INSTANCE.createEvent(context, event, forceSave, this);
                    }
                } else if (registMode == 1) {
                    if (event != null) {
                        CalendarCache.InstanceHolder.INSTANCE.updateEvent(context, event, new CalendarSaveCallback(this));
                    }
                } else if (registMode == 2) {
                    saveCalendar();
                } else if (registMode == 3) {
                    updateCalendar();
                }
                break;
            case COMPLETE:
                cancelTasks();
                state = SaveState.IDLE;
                event = null;
                failedEvent = null;
                attachItems = null;
                break;
            case FAIL:
                // The state stays FAIL, attachItems is kept, and when event is already null the
                // earlier failedEvent is kept.
                cancelTasks();
                if (event != null) {
                    failedEvent = event;
                }
                event = null;
                break;
        }
    }

    //    첫번째 단계로 1. CalendarInfo에서 단말의 첨부파일이나 이미지를 확인한다. 업로드 여부를 확인한다. source_ookey가 있는 데이터에는 별도의 처리를 하지 않는다.
    private void prepare() {
        // Without an event the save fails with 10002, and advance() runs the FAIL step at once.
        if (event == null) {
            state = SaveState.FAIL;
            if (stateListener != null) {
                stateListener.onStateChanged(state, 10002);
            }
            advance();
        } else {
            if (fileCollectTask != null) {
                fileCollectTask.cancel(true);
                fileCollectTask = null;
            }
            // The empty array only fills the varargs parameter, which doInBackground ignores.
            fileCollectTask = new FileCollectTask(context, this::onFilesCollected);
            fileCollectTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new ArrayList[]{});
        }
    }

    /**
     * cancel(true) can interrupt a running worker, and AsyncTask then skips onPostExecute for that
     * task.
     */
    public final void cancelTasks() {
        if (fileCollectTask != null) {
            fileCollectTask.cancel(true);
            fileCollectTask = null;
        }
        if (uploadTask != null) {
            uploadTask.cancel(true);
            uploadTask = null;
        }
    }

    //두번째 단계로 2. 업로드가 필요한 파일 또는 이미지를 업로드 한다.(0 ~ N)
    private void startUpload() {
        if (uploadTask != null) {
            uploadTask.cancel(true);
            uploadTask = null;
        }
        // The task receives attachItems as its one parameter, and the bridge turns its callbacks
        // into state notifications.
        uploadTask = new UploadTask(context, new UploadProgressBridge(this));
        uploadTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new ArrayList[] { attachItems });
    }

    //세번째 단계로 3. CalendarInfo의 정보를 이용하여 등록/수정을 하고 결과에 따른 추후 처리를 한다.
    private void saveCalendar() {
        if (event != null && event.getCalendarInfo() != null) {
            MoimManager.HOLDER.getInstance().createCalendar(context, calendarId, event.getCalendarInfo(), CalendarSaver.this);
        }
    }

    private void updateCalendar() {
        if (event != null && event.getCalendarInfo() != null) {
            // Unlike the mode 2 onResult, this callback keeps the local calendarInfo instead of taking
            // the server's.
            MoimManager.HOLDER.getInstance().updateCalendar(context, calendarId, event.getCalendarInfo(), new MoimManager.ResponseListener() {
                @Override
                public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
                    if (success && response != null && response.getData() != null) {
                        state = SaveState.COMPLETE;
                        if (stateListener != null) {
                            if (event != null && event.getCalendarInfo() != null && event.getCalendarInfo().getAttachFileInfo() != null) {
                                int count = event.getCalendarInfo().getAttachFileInfo().size();
                            }
                            stateListener.onStateChanged(state, 10000);
                        }
                    } else {
                        state = SaveState.FAIL;
                        if (stateListener != null) {
                            if (attachItems != null) {
                                int count = attachItems.size();
                            }
                            stateListener.onStateChanged(state, -1);
                        }
                    }
                }
            });
        }
    }
}
