/*
 * Renders one chat message that carries a file. setTalkInfo styles the row by sender side and file
 * type, fills in the name, size and expiry text, then wires one of three things: upload progress,
 * a running download's progress, or a click that opens the local file or starts its download. The
 * progress bar's tag holds the message currently bound, and each asynchronous callback compares
 * against it, so a reused row ignores events for an earlier message. Download state is read from
 * the downloadStates map of the FileInfoManager singleton, keyed by file id. Row refreshes go out
 * through the FileViewListener set by the owner.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.file.FileInfo;

import java.io.File;
import java.util.AbstractMap;

public final class FileItemView extends TalkViewBase {

    private TextView messageView;
    private TextView sizeView;
    private ImageView iconView;
    private TextView statusView;
    private View backgroundView;
    private View downloadArea;

    public View thumbnailContainer;
    /**
     * Package-visible so FileUploadObserver can show and hide it and read its visibility.
     */
    View progressLayout;
    private ProgressBar progressBar;
    private View actionView;
    /**
     * Package-visible so FileUploadObserver can write the percentage text.
     */
    TextView percentView;
    /**
     * Lets the owner re-render a message after its transfer state changes; it is always called
     * with the TalkInfo the row was bound to.
     */
    public interface FileViewListener {
        void onUpdate(TalkInfo message);
    }
    /**
     * Package-visible so FileTransferCallback and FileUploadObserver can call it; every call site
     * checks for null, so with no listener set, state changes simply don't trigger a refresh.
     */
    FileViewListener fileViewListener = null;

    /**
     * Static accessor for the private progress bar, whose tag FileUploadObserver compares to
     * decide whether its message is still the one shown.
     */
    static ProgressBar getProgressBar(FileItemView itemView) {
        return itemView.progressBar;
    }

    public final void setIOnFileViewListener(FileViewListener fileViewListener) {
        this.fileViewListener = fileViewListener;
    }
    /**
     * The layout is inflated into this view (attachToRoot true) before initViews runs, because the
     * findViewById lookups there need the inflated children.
     */
    public FileItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_chat_item_file, this, true);
        initViews();
    }

    /**
     * Runs super.initViews first, then caches the child views; downloadArea is forced visible
     * whatever the layout declares.
     */
    @Override
    protected final void initViews() {
        super.initViews();
        thumbnailContainer = findViewById(R.id.thumbnailContainer);
        messageView = findViewById(R.id.filename);
        sizeView = findViewById(R.id.size);
        downloadArea = findViewById(R.id.downloadArea);
        downloadArea.setVisibility(View.VISIBLE);

        backgroundView = findViewById(R.id.backgroundView);
        statusView = findViewById(R.id.status);
        iconView = findViewById(R.id.icon);

        progressLayout = findViewById(R.id.progressArea);
        progressBar = findViewById(R.id.progress_bar);
        actionView = findViewById(R.id.actionView);
        percentView = findViewById(R.id.percent);
    }

    /**
     * Runs on every bind, including reused rows, so each later branch resets visibility, progress
     * and click listeners instead of relying on earlier state.
     */
    @Override
    public final void setTalkInfo(final TalkInfo talkInfo, final TalkViewListener searchTextListener, int viewType) {
        super.setTalkInfo(talkInfo, searchTextListener, viewType);
        // viewType 1 is the "my" side and gets the _02 drawables and white text; 0x80 alpha is
        // about 50% opacity and 0x4D about 30%, against fully opaque text for the name.
        if(viewType == 1)
        {
            messageView.setTextColor(0xFFFFFFFF);
            sizeView.setTextColor(0x80FFFFFF);
            statusView.setTextColor(0x80FFFFFF);
            iconView.setAlpha(0.4f);
            iconView.setImageResource(R.drawable.ic_chat_arrow_02);
        }
        else
        {
            messageView.setTextColor(0xFF000000);
            sizeView.setTextColor(0x4D000000);
            statusView.setTextColor(0x4D000000);
            iconView.setAlpha(0.2f);
            iconView.setImageResource(R.drawable.ic_chat_arrow_01);
        }

        // A null message becomes an empty string so getFileType and the keyword highlighter always
        // get a non-null title.
        final String title = talkInfo.getMessage() == null ? "" : talkInfo.getMessage();
        int bg;
        final boolean my = viewType == 1;
        FileInfoManager.getInstance();
        // The type code from the title picks a background pair, and any code outside 0 to 4 falls
        // to the etc drawables; for example, type 4 on the "my" side gives ic_chat_file_zip_02.
        int type = FileInfoManager.getFileType(title);
        if(type == 1) {
            bg = my ? R.drawable.ic_chat_file_video_02 : R.drawable.ic_chat_file_video_01;
        } else  if(type == 2) {
            bg = my ? R.drawable.ic_chat_file_voice_02 : R.drawable.ic_chat_file_voice_01;
        } else  if(type == 0) {
            bg = my ? R.drawable.ic_chat_file_photo_02 : R.drawable.ic_chat_file_photo_01;
        } else  if(type == 3) {
            bg = my ? R.drawable.ic_chat_file_doc_02 : R.drawable.ic_chat_file_doc_01;
        } else  if(type == 4) {
            bg = my ? R.drawable.ic_chat_file_zip_02 : R.drawable.ic_chat_file_zip_01;
        } else {
            bg = my ? R.drawable.ic_chat_file_etc_02 : R.drawable.ic_chat_file_etc_01;
        }
        backgroundView.setBackgroundResource(bg);
        final FileInfo fileInfo = talkInfo.getFileInfo();
        // Without file info only the colours, icon and background are updated; the text, progress
        // and listeners are left untouched.
        if(fileInfo == null) return;

        FileInfoManager fileManager = FileInfoManager.getInstance();
        String infoFileId = fileInfo.getFileId();
        // When a download state exists for this file id, its FileInfo is stored on the message as
        // file box metadata; size and expiry below still come from the fileInfo read just before.
        AbstractMap infoMap = fileManager.downloadStates;
        DownloadState fileUploadInfo = infoMap == null ? null : (DownloadState) infoMap.get(infoFileId);
        if(fileUploadInfo != null) {
            talkInfo.setFileBoxMetaData(fileUploadInfo.fileInfo);
        }
        final long length = fileInfo.getFileSize();

        // With a formatted expiry date, sizeView shows two lines, the expiry text and then the
        // size; a missing expiry or a null formatDate result leaves just the size.
        String expireDate = "";
        if(fileInfo.getExpireTime() != null && fileInfo.getExpireTime().length() > 0) {
            FileInfoManager.getInstance();
            String dateStr = FileInfoManager.formatDate(getContext(), fileInfo.getExpireTime());
            if(dateStr != null) {
                expireDate = String.format(getContext().getString(R.string.chat_file_expire_date_format), dateStr) + "\n";
            }
        }

        FileInfoManager.getInstance();
        final String size = expireDate + FileInfoManager.formatFileSize(length);
        // A non-null span means the search keyword was highlighted in the title; otherwise the
        // plain title is shown.
        final Spannable span = ChatMessageUtils.highlightKeyword(getContext(), title, searchTextListener, talkInfo.getIdx());
        if(span != null) {
            messageView.setText(span);
        } else {
            messageView.setText(title);
        }
        sizeView.setText(size);

        // Re-read from the message; the download section and the click handler below both use this
        // reference.
        final FileInfo fileInfo1 = talkInfo.getFileInfo();
        // The tag is set before any observer or listener is attached, so every callback compares
        // against the newly bound message.
        progressBar.setTag(talkInfo);
        progressBar.setProgress(0);

        // Defaults for this bind: progress hidden and status "download"; later branches override
        // them.
        progressLayout.setVisibility(View.GONE);
        statusView.setText(getContext().getString(R.string.file_state_download));
        FileInfoManager.getInstance();
        // The expired label appears only when no local copy exists, so an expired file already
        // saved on the device keeps the download label.
        if(FileInfoManager.isExpired(fileInfo1)) {
            if(fileInfo1 != null) {
                String parentPath = FileInfoManager.getInstance()
                        .getLocalPath(getContext(), fileInfo1);
                if (parentPath == null || !new File(parentPath).exists()) {
                    statusView.setText(getContext().getString(R.string.file_state_expired));
                }
            }
        }
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // 업로드
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        if(talkInfo != null) {
            // Drops every observer registered on this message, so the FileUploadObserver added
            // below is the only one left for it.
            talkInfo.deleteObservers();
            progressBar.setTag(talkInfo);
            // Container 2 without a failure takes the upload path. Progress stays hidden only when
            // the upload is not running and has reached 100; not running at 40 shows the bar at
            // 40%, and running at any value shows it.
            if (talkInfo.getContainer() == 2 && !talkInfo.getFailed()) {
                int progress = 0;
                progressBar.setProgress(progress);
                percentView.setText(progress + "%");
                progressLayout.setVisibility(View.GONE);
                if(!talkInfo.isUploadProgressing()) {
                    if(talkInfo.getProgressPercentage() >= 100) {
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        progressLayout.setVisibility(View.VISIBLE);
                        percentView.setVisibility(View.VISIBLE);
                    }
                } else {
                    progressLayout.setVisibility(View.VISIBLE);
                    percentView.setVisibility(View.VISIBLE);
                }
                progressBar.setMax(100);
                percentView.setText(talkInfo.getProgressPercentage() + "%");
                progress = talkInfo.getProgressPercentage();
                progressBar.setProgress(progress);
                // From here the observer keeps the bar in step with the upload, and the action
                // button cancels it through CancelUploadClickListener.
                talkInfo.addObserver(new FileUploadObserver(this, talkInfo));
                actionView.setOnClickListener(new CancelUploadClickListener(this, talkInfo));
            } else {
                progressLayout.setVisibility(View.GONE);
            }
        }
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // 다운로드
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        if(fileInfo1 != null) {
            FileInfoManager runningManager = FileInfoManager.getInstance();
            String runningFileId = fileInfo1.getFileId();
            // Counts as downloading only when a state exists with a task whose running flag is
            // set; a null file id always counts as not downloading.
            boolean downloading = false;
            if (runningFileId != null) {
                AbstractMap runningMap = runningManager.downloadStates;
                DownloadState runningTask = runningMap == null ? null : (DownloadState) runningMap.get(runningFileId);
                downloading = runningTask != null && runningTask.task != null && runningTask.task.running;
            }
            if(downloading) {
                FileInfoManager taskManager = FileInfoManager.getInstance();
                String taskFileId = fileInfo1.getFileId();
                AbstractMap taskMap = taskManager.downloadStates;
                DownloadState task = taskMap == null ? null : (DownloadState) taskMap.get(taskFileId);
                // Each callback returns early once the row has been rebound to another message, so
                // a finished transfer cannot hide progress on an unrelated row.
                if(task != null) {
                    // callbacks only apply while this view still shows the same message
                    task.addListener(new FileDownloadTask.DownloadListener() {
                        @Override
                        public final void onFinished(boolean success) {
                            if(!talkInfo.equals(progressBar.getTag())) return;
                            progressLayout.setVisibility(View.GONE);
                            if(fileViewListener != null) {
                                fileViewListener.onUpdate(talkInfo);
                            }
                        }

                        @Override
                        public final void onCancelled() {
                            if(!talkInfo.equals(progressBar.getTag())) return;
                            progressBar.setProgress(0);
                            progressBar.invalidate();
                            progressLayout.setVisibility(View.GONE);
                            if(fileViewListener != null) {
                                fileViewListener.onUpdate(talkInfo);
                            }
                        }

                        @Override
                        public final void onProgress(float percent) {
                            if(!talkInfo.equals(progressBar.getTag())) return;
                            // The float is truncated, so 99.9 shows as 99%.
                            int progress = (int) percent;
                            percentView.setText(progress + "%");
                            progressBar.setProgress(progress);
                            progressBar.invalidate();
                        }

                        @Override
                        public final void onResult(int error) {
                            if(!talkInfo.equals(progressBar.getTag())) return;
                            progressBar.setProgress(0);
                            progressBar.invalidate();
                            progressLayout.setVisibility(View.GONE);
                            if(fileViewListener != null) {
                                fileViewListener.onUpdate(talkInfo);
                            }
                        }
                    });
                    // Shows the task's last known progress at once instead of waiting for the next
                    // onProgress call.
                    progressLayout.setVisibility(View.VISIBLE);
                    percentView.setVisibility(View.VISIBLE);
                    percentView.setText(task.progress + "%");
                    progressBar.setProgress(task.progress);
                }
                // Cancels by file id through the manager; a tap is ignored when
                // AppUtils.debounce() returns false.
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        if (!AppUtils.debounce()) return;
                        FileInfoManager.getInstance().cancelDownload(fileInfo1.getFileId());
                    }
                });
                // While a download runs, the action cancels it and the open/download click below
                // is cleared, not bound.
                downloadArea.setOnClickListener(null);
                return;
            }
        }
        // Download state is checked again at tap time because it can change after binding;
        // messages in container 2 never react to the tap.
        downloadArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!AppUtils.debounce()) return;
                if(fileInfo1 != null) {
                    FileInfoManager manager = FileInfoManager.getInstance();
                    String fileId = fileInfo1.getFileId();
                    boolean dlRunning = false;
                    if (fileId != null) {
                        AbstractMap map = manager.downloadStates;
                        DownloadState runningTask = map == null ? null : (DownloadState) map.get(fileId);
                        dlRunning = runningTask != null && runningTask.task != null && runningTask.task.running;
                    }
                    if(!dlRunning && talkInfo.getContainer() != 2) {
                        if (talkInfo != null) {
                            FileInfo info = talkInfo.getFileInfo();
                            if (info != null) {
                                String file = FileInfoManager.getInstance().getLocalPath(getContext(), info);
                                File out = null;
                                boolean exist = false;
                                if (file != null) {
                                    out = new File(file);
                                    exist = out.exists();
                                }
                                if (exist) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri = AppUtils.getFileUri(getContext(), intent, out);
                                    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                    if (mimeType == null) mimeType = "*/*";
                                    intent.setDataAndType(uri, mimeType);
                                    try {
                                        getContext().startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        AppUtils.showToast(getContext(), getContext().getString(R.string.cannot_run_file), Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    // A file with no local copy that has expired shows the dialog
                                    // and a refresh, and no download starts.
                                    boolean isExpired = FileInfoManager.getInstance().isExpired(info);
                                    if(isExpired) {
                                        MessageDialog dialog = new MessageDialog(getContext());
                                        dialog.setMessage(getContext().getString(R.string.file_is_expired_title), null, null);
                                        dialog.show();

                                        if(fileViewListener != null) {
                                            fileViewListener.onUpdate(talkInfo);
                                        }
                                        return;
                                    }

                                    if (talkInfo != null) {
                                        FileInfo fileInfo1 = talkInfo.getFileInfo();
                                        if (fileInfo1 != null) {
                                            // Relies on startDownload having put a state for this
                                            // file id into downloadStates by the time it returns.
                                            // The refresh that follows lets the owner rebind, and
                                            // the rebind then takes the running-download branch
                                            // above.
                                            FileInfoManager.getInstance().startDownload(getContext(), fileInfo1);
                                            FileInfoManager downloadManager = FileInfoManager.getInstance();
                                            String downloadFileId = fileInfo1.getFileId();
                                            AbstractMap downloadMap = downloadManager.downloadStates;
                                            ((DownloadState) (downloadMap != null ? downloadMap.get(downloadFileId) : null))
                                                    .addListener(new FileTransferCallback(FileItemView.this, talkInfo));
                                            if(fileViewListener != null) {
                                                fileViewListener.onUpdate(talkInfo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The download tap area gets the same background as the balloon button.
     */
    @Override
    public final void setBalloonButtonBackground(int resId) {
        super.setBalloonButtonBackground(resId);
        downloadArea.setBackgroundResource(resId);
    }
}
