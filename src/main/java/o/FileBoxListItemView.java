/*
 * Renders one row of a file box list: the file name with case-insensitive keyword highlighting, a
 * date and size line, the sender or room name, and either action buttons or a selection mark,
 * depending on the mode set beforehand. setItemView looks up the download state in FileInfoManager
 * by file ID. When a download is running, it swaps the sender line for a progress bar fed by a
 * download listener. The view's tag holds the DownloadState the row is currently bound to, and
 * every listener checks it so that callbacks for a download the row no longer shows are dropped.
 * Open, cancel, retry and delete clicks go through AppUtils.debounce, then start, cancel or
 * restart the download in FileInfoManager, or broadcast a delete request after a confirmation
 * dialog.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.util.AbstractMap;

/**
 * Child views are found once in the constructor and refilled by setItemView, so one instance can
 * show different files in turn; the fields below hold the file and state of the latest bind.
 */
public final class FileBoxListItemView extends LinearLayout {
    public Context context = null;
    public FileInfo fileInfo = null;
    /**
     * Display mode read by setItemView, showButton, setSelected and setUnSelected: 0 shows action
     * buttons, while 1, 2 and 3 hide them and show checkView instead.
     */
    private int mode = 0;
    /**
     * Search text from the last setItemView call, kept so download callbacks can rebind the row
     * with the same highlighting.
     */
    String keyword = null;

    /**
     * May stay null; only the cancel click calls it.
     */
    OnItemActionListener listener;
    private View itemBackground;
    private TextView nameText, infoText, senderText;
    private TextView openButton, cancelButton, deleteButton;
    private View checkView;
    private View retryButton;
    private View progressLayout;
    ProgressBar progressBar;
    private TextView progressText;

    public void setIOnDontalkFileBoxListItemViewCallback(OnItemActionListener listener) {
        this.listener = listener;
    }

    public FileBoxListItemView(Context context) {
        super(context);
        this.context = context;

        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout, so the findViewById calls below search inside it.
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_list_item_file_box, this, true);

        itemBackground = findViewById(R.id.listItemFileBoxBackground);
        nameText = (TextView) findViewById(R.id.listItemFileBoxFileNameText);
        infoText = (TextView) findViewById(R.id.listItemFileBoxDateSizeText);
        senderText = (TextView) findViewById(R.id.listItemFileBoxSenderText);
        openButton = (TextView) findViewById(R.id.listItemFileBoxOpenButtonView);
        cancelButton = (TextView) findViewById(R.id.listItemFileBoxCancelButtonView);
        deleteButton = (TextView) findViewById(R.id.listItemFileBoxDeleteButtonView);
        checkView = findViewById(R.id.listItemFileBoxCheckImageView);
        retryButton = findViewById(R.id.listItemFileBoxRetryButtonView);
        progressLayout = findViewById(R.id.listItemFileBoxProgressButtonLayout);
        progressBar = (ProgressBar) findViewById(R.id.listItemFileBoxProgressBar);
        progressText = (TextView) findViewById(R.id.listItemFileBoxProgressText);

        // The click listeners are instance field initialisers, which Java runs before the rest of
        // the constructor body, so they are non-null here.
        openButton.setOnClickListener(openClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
        deleteButton.setOnClickListener(deleteClickListener);
        retryButton.setOnClickListener(retryClickListener);
    }

    private View.OnClickListener openClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When AppUtils.debounce() returns false the tap is dropped; each click handler below
            // starts with the same guard.
            if(!AppUtils.debounce())
            {
                return;
            }

            startDownload();
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!AppUtils.debounce())
            {
                return;
            }

            // Cancels by file ID in FileInfoManager, then tells the owner through the listener;
            // the row itself is not redrawn here.
            FileInfoManager.getInstance().cancelDownload(fileInfo.getFileId());
            if(listener != null)
                listener.onItemAction();
        }
    };

    /**
     * Only opens a confirmation dialog; the delete request is sent from the dialog's button.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!AppUtils.debounce())
            {
                return;
            }

            showDeleteDialog();
        }
    };

    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!AppUtils.debounce())
            {
                return;
            }

            // Restarts the download by file ID without rebinding the row; progress appears once a
            // later setItemView finds a running task.
            if(fileInfo != null)
            {
                FileInfoManager.getInstance().executeDownload(fileInfo.getFileId());
            }
        }
    };

    private AsyncTask<Void, Integer, Integer> task = null;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(task != null)
        {
            task.cancel(true);
        }
        task = null;
    }

    /**
     * Binds the row to fileInfo and keyword; a null fileInfo leaves the row untouched. It reads
     * mode, so setMode must come first. Download callbacks also call it to redraw the row once a
     * download ends.
     */
    public void setItemView(FileInfo fileInfo, String keyword)
    {
        if(fileInfo == null)
            return;

        this.keyword = keyword;
        this.fileInfo = fileInfo;

        // downloadStates is keyed by file ID; a null map or an absent entry gives null, which
        // means no progress is shown below.
        AbstractMap downloadTasks = FileInfoManager.getInstance().downloadStates;
        DownloadState downloadState = downloadTasks == null ? null : (DownloadState) downloadTasks.get(fileInfo.getFileId());

        final String fileName = fileInfo.getFileName();
        final long fileSize = fileInfo.getFileSize();
        final String sendTime = fileInfo.getSendTime();

        boolean isExpire = FileInfoManager.isExpired(fileInfo);

        // Files that are expired or flagged deleted (getIsDeleted() == 1) get the icon variant
        // chosen with a true second argument.
        itemBackground.setBackgroundResource(FileInfoManager.getFileIcon(fileName, isExpire || (fileInfo.getIsDeleted() == 1)));

        final String sender;
        if(fileInfo == null) {
            sender = null;
        } else {
            // A file with a room index shows the room name looked up in ChatRoomManager's
            // roomInfoMap; otherwise the sender's user name is shown.
            if (fileInfo.getRoomIdx() != null) {
                String roomName = ChatRoomManager.getRoomName(context, ChatRoomManager.getInstance(context).roomInfoMap.get(fileInfo.getRoomIdx()));
                sender = roomName;
            } else {
                sender = UserInfoManager.inst().getUserInfoWithIdx(fileInfo.getSender()).getUserName(context);
            }
        }

        nameText.setText(fileName);
        infoText.setText(FileInfoManager.buildFileDescription(context, sendTime, fileSize));
        senderText.setText(sender);

        // The colors are black with reduced alpha; an expired file dims its name and info text to
        // the same alpha as the sender line.
        if(isExpire)
        {
            nameText.setTextColor(0x4D000000);
            infoText.setTextColor(0x4D000000);
            senderText.setTextColor(0x4D000000);
        }
        else
        {
            nameText.setTextColor(0xFF000000);
            infoText.setTextColor(0x80000000);
            senderText.setTextColor(0x4D000000);
        }

        // The do/while(false) block lets each break skip highlighting and keep the plain name set
        // above.
        do {
            // The loop below also needs this empty-keyword exit: indexOf with an empty string
            // returns the start index, so keywordFrom would never advance.
            if (keyword == null || keyword.length() <= 0) {
                break;
            }

            String lowerCaseString = fileName.toLowerCase();
            String lowerCaseKeyword = keyword.toLowerCase();
            int keywordLength = lowerCaseKeyword.length();

            if (lowerCaseString.contains(lowerCaseKeyword) == false)
            {
                break;
            }

            SpannableString spannableString = SpannableString.valueOf(fileName);
            // Marks every non-overlapping match, resuming after each one. Example: for the name
            // "AbAb.txt" and keyword "ab", the lower-case form "abab.txt" gives spans 0–2 and 2–4,
            // then indexOf from 4 returns -1. With "aaa" and "aa", only 0–2 is marked.
            for(int keywordFrom = 0;;)
            {
                int from = lowerCaseString.indexOf(lowerCaseKeyword, keywordFrom);
                if(from <  0)
                {
                    break;
                }

                int to = from + keywordLength;

                keywordFrom = to;
                // Spans go on the original name using indices found in its lower-case copy, so the
                // displayed letter case is kept.
                spannableString.setSpan(new ForegroundColorSpan(0xFF3C3D6B), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            nameText.setText(spannableString);
        } while (false);

        // Mode 0 picks one action button from getButtonState; the other modes show checkView and
        // hide every button, and leave its drawable to setSelected or setUnSelected.
        if(mode == 0) {
            int buttonState = getButtonState(isExpire);

            showButton(buttonState);
        } else if(mode == 2) {//체크모드
            checkView.setVisibility(View.VISIBLE);

            openButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        } else if(mode == 1) {
            checkView.setVisibility(View.VISIBLE);

            openButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        } else if(mode == 3) {
            checkView.setVisibility(View.VISIBLE);
            openButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        }

        // Clearing the tag first unbinds the row from any earlier download, so listeners from a
        // previous bind stop updating it; the tag is set again only when a running task is found.
        setTag(null);
        // A running task replaces the sender line with the progress layout and adds a listener on
        // the DownloadState to keep the bar current.
        if(downloadState != null && downloadState.task != null && downloadState.task.running) {
            senderText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            // Clamped at 100, so a stored progress of 130 shows as 100%.
            int progress = downloadState.progress >= 100 ? 100 : downloadState.progress;
            progressBar.setProgress(progress);
            progressText.setText(progress+"%");


            final DownloadState task = downloadState;
            final FileBoxListItemView self = this;
            setTag(downloadState);

            downloadState.addListener(new FileDownloadTask.DownloadListener() {
                @Override
                public void onProgress(float progress) {
                    // Drops the callback when the row has since been bound to another download or
                    // to none.
                    if(self.getTag() != task)
                    {
                        return;
                    }

                    // The cast truncates, so 42.9 shows as 42%; 150.0 is clamped to 100.
                    int value = (int) progress;
                    if(value >= 100) value = 100;

                    progressBar.setProgress(value);
                    progressText.setText(String.format("%d%%", value));

                    invalidate();
                }

                @Override
                public void onFinished(boolean success) {
                    if(self.getTag() != task)
                    {
                        return;
                    }

                    progressBar.setProgress(100);
                    invalidate();
                    // Rebinding reruns getButtonState and the running-task check, so the row
                    // leaves the progress look and shows the button for the file's new state.
                    setItemView(self.fileInfo, self.keyword);
                }

                @Override
                public void onCancelled() {
                    if(self.getTag() != task)
                    {
                        return;
                    }

                    setItemView(self.fileInfo, self.keyword);
                    invalidate();
                }

                @Override
                public void onResult(int result) {
                    if(self.getTag() != task)
                    {
                        return;
                    }

                    setItemView(self.fileInfo, self.keyword);
                    invalidate();
                }
            });
        } else {
            // With no running task the sender line returns and the bar resets, so a reused row
            // shows no stale progress.
            senderText.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            progressBar.setProgress(0);
        }
    }

    /**
     * The parameter shadows the field: this.mode gates the method and the argument picks the
     * button. Cases 0 and 3 both leave only cancel visible; any other value changes no button but
     * still hides checkView.
     */
    private void showButton(int mode)
    {
        if(this.mode != 0)
            return;
        checkView.setVisibility(View.GONE);

        switch(mode)
        {
            case 0:
                openButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;
            case 1:
                openButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;
            case 2:
                openButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
                break;
            case 3://다운로드 중: 취소 버튼
                openButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only stored here; it takes effect on the next setItemView, setSelected or setUnSelected
     * call.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
    }

    /**
     * Mode 2 uses checkbox drawables and modes 1 and 3 use radio drawables; in mode 0 checkView is
     * left as it is. setUnSelected mirrors this with the off images.
     */
    public void setSelected() {
        if(mode == 2)
            checkView.setBackgroundResource(R.drawable.tm_ic_checkbox_01_on);
        else if(mode == 1 || mode == 3)
            checkView.setBackgroundResource(R.drawable.tm_ic_radio_on);
    }

    public void setUnSelected() {
        if(mode == 2)
            checkView.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off);
        else if(mode == 1 || mode == 3)
            checkView.setBackgroundResource(R.drawable.tm_ic_radio_off);
    }

    private boolean fileExists()
    {
        String filePath = FileInfoManager.getInstance().getLocalPath(context, fileInfo);
        // A null path counts as missing; otherwise the result depends on the file being on disk at
        // the time of the call.
        return filePath != null && new File(filePath).exists();
    }

    /**
     * Result: 3 while a download is running, 0 when the local file exists, 1 when it is missing
     * and not deleted, 2 when it is expired or deleted. showButton maps these to cancel, open,
     * delete and, for a running download, cancel.
     */
    public int getButtonState(boolean isExpire)
    {
        if(isExpire == false)
        {
            // A running download comes first, so a file with an existing local copy still reports
            // 3 while it downloads.
            if(FileInfoManager.getInstance().isDownloading(fileInfo.getFileId())) {
                return 3;
            }

            // An existing local file returns 0 before the deleted flag is read, so a deleted file
            // with a local copy still reports 0.
            if(fileExists() == true)//파일이 있음
                return 0;
            else if(fileInfo == null || fileInfo.getIsDeleted() != 1)//파일이 없음
                return 1;
        }

        return 2;//만료되거나 삭제된 파일
    }

    /**
     * Switches the row to its progress look at once, asks FileInfoManager to start the download,
     * then binds the row to the resulting DownloadState through the tag before attaching its own
     * listener.
     */
    public void startDownload()
    {
        if(fileInfo == null)
            return;

        showProgress();

        FileInfoManager.getInstance().startDownload(context, fileInfo);
        AbstractMap downloadTasks = FileInfoManager.getInstance().downloadStates;
        DownloadState downloadState = downloadTasks == null ? null : (DownloadState) downloadTasks.get(fileInfo.getFileId());

        // If no state is found, the tag becomes null, and the callbacks below still run because
        // the null tag equals the captured null.
        setTag(downloadState);

        final DownloadState task = downloadState;
        final FileBoxListItemView self = this;

        FileInfoManager.downloadWithCallback(getContext(), fileInfo, new FileDownloadTask.DownloadListener() {
            @Override
            public void onProgress(float progress) {
                if(self.getTag() != task)
                {
                    return;
                }

                int value = (int) progress;
                if(value >= 100) value = 100;

                progressBar.setProgress(value);
                progressText.setText(String.format("%d%%", value));

                invalidate();
            }

            @Override
            public void onFinished(boolean success) {
                // The finish and cancel callbacks also return early when the view reports no
                // context, before any rebind.
                if(self.getContext() == null)
                {
                    return;
                }

                if(self.getTag() != task)
                {
                    return;
                }

                progressBar.setProgress(100);
                invalidate();
                setItemView(self.fileInfo, self.keyword);
            }

            @Override
            public void onCancelled() {
                if(self.getContext() == null)
                {
                    return;
                }

                if(self.getTag() != task)
                {
                    return;
                }

                setItemView(self.fileInfo, self.keyword);
                invalidate();
            }

            @Override
            public void onResult(int result) {
                if(self.getTag() != task)
                {
                    return;
                }

                setItemView(self.fileInfo, self.keyword);
                invalidate();
            }
        });
    }

    /**
     * Puts the row in its downloading look at 0% before any callback arrives.
     */
    private void showProgress()
    {
        senderText.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressText.setText(String.format("%d%%", 0));
        // In mode 0 the later showButton(3) call wins, so only the cancel view is left visible
        // while progress shows. Outside mode 0 both calls return at once.
        if(mode == 0) {
            int buttonState = getButtonState(false);
            showButton(buttonState);
        }
        showButton(3);
        invalidate();
    }

    /**
     * Shows a confirmation dialog with the msg_154 text; a null fileInfo shows nothing.
     */
    public void showDeleteDialog()
    {
        if(this.fileInfo == null) return;

        final FileBoxListItemView item = this;

        final MessageDialog dialog = new MessageDialog(context);
        dialog.setContent(context.getString(R.string.msg_154), null, null, null, new MessageDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                if(dialog != null) dialog.dismiss();

                // The request leaves this view only as a broadcast of ACTION_FILE_DELETED carrying
                // the file ID under the "fileId" extra.
                final Intent intent = new Intent(FileBoxActions.ACTION_FILE_DELETED);
                intent.putExtra("fileId", item.fileInfo.getFileId());
                item.context.sendBroadcast(intent);
            }
        });
        dialog.show();
    }

    /**
     * A single callback the owner implements; it fires after a cancel click.
     */
    public interface OnItemActionListener
    {
        void onItemAction();
    }
}
