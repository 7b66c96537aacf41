/*
 * Shows the progress of a post upload in one row: writer image and name, a progress bar with a
 * completed/total count, a status line, and cancel and retry areas. The view mirrors the shared
 * UploadState singleton. setData registers an UploadStateHandler, which copies the state and
 * counts into the package fields and calls refreshState; applyState then chooses what is visible.
 * The registration is removed on detach and restored on reattach. Cancel and retry clicks go to
 * the UploadActionListener set by the host.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.userobject.UserInfoManager;

public class MoimPostUploadView extends RelativeLayout {

    private ImageView writerProfileImage;
    private TextView writerNameText;

    private ProgressBar progressBar;
    private TextView progressText;

    private TextView statusText;
    private View cancelLayout;
    private View retryLayout;

    /**
     * Copies of the shared upload state. UploadStateHandler writes them before calling
     * refreshState, and applyState reads progress, completed and total when it redraws.
     */
    public UploadState.State state = UploadState.State.IDLE;
    int progress = 0;
    int completed = 0;
    int total = 0;

    public interface UploadActionListener {
        void onCancel();
        void onRetry();
    }

    /**
     * Package-private so CancelClickListener and RetryClickListener can read it at click time;
     * while it is null, their clicks do nothing.
     */
    UploadActionListener uploadActionListener;
    /**
     * The one callback this view has registered on UploadState. It is kept so it can be removed on
     * detach and replaced by the next setData.
     */
    private UploadState.StateListener stateListener;
    public MoimPostUploadView(Context context) {
        super(context);
        initView(context);
    }

    public MoimPostUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MoimPostUploadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setIOnMoimPostUploadViewCallback(UploadActionListener uploadActionListener) {
        this.uploadActionListener = uploadActionListener;
    }

    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.adapter_box_chatitem_moimpost_progress, this);
        writerProfileImage = view.findViewById(R.id.profileImage);
        writerNameText = view.findViewById(R.id.reservationUserName);

        progressText = view.findViewById(R.id.progressText);
        statusText = view.findViewById(R.id.statusText);

        progressBar = view.findViewById(R.id.progressBar);
        cancelLayout = view.findViewById(R.id.cancelLayout);
        retryLayout = view.findViewById(R.id.errorLayout);
    }

    /**
     * The writer of an upload is the user, shown with the profile of the moim the post goes to.
     */
    public void setWriterProfile(long moimIdx) {
        // The image and the name are both looked up for the signed-in user's idx within the given
        // moimIdx. The name is set only while the context and the text view exist.
        MoimUtils.loadMemberImage(getContext(), moimIdx, UserInfoManager.inst().getMyUserIdx(), writerProfileImage);
        Context context = getContext();
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        TextView txt = writerNameText;
        if (context != null && txt != null) {
            txt.setText(MoimUtils.getMemberName(context, moimIdx, myUserIdx));
        }
    }

    /**
     * Only stores the count, which appears on the next refreshState; updateProgress overwrites it
     * whenever it runs.
     */
    public void setTotalCount(int totalCount) {
        total = totalCount;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Detaching removed the callback, so reattaching puts it back and copies the current shared
     * state; an update missed while detached is then redrawn. Before setData there is no callback,
     * so nothing happens here.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stateListener != null && !UploadState.Holder.INSTANCE.listeners.contains(stateListener)) {
            UploadState.Holder.INSTANCE.listeners.add(stateListener);
            state = UploadState.Holder.INSTANCE.state;
            refreshState();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (stateListener != null) {
            // Removing the callback keeps the shared singleton from holding and updating a
            // detached view.
            UploadState.Holder.INSTANCE.listeners.remove(stateListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Each call replaces this view's callback on the shared UploadState; it is removed on detach.
     * The current state is copied before the first refresh, so the view is correct even before any
     * callback fires.
     */
    public void setData(long writerIdx) {


        MoimPostUploadView self = this;

        setWriterProfile(writerIdx);

        // New click listeners are created on each call. Both read uploadActionListener when
        // clicked, so a listener set later still receives the clicks.
        cancelLayout.setOnClickListener(new CancelClickListener(self));

        retryLayout.setOnClickListener(new RetryClickListener(self));

        UploadState uploadState = UploadState.Holder.INSTANCE;
        // Any earlier callback is removed first, so repeated setData calls leave a single
        // registration.
        if (stateListener != null) {
            uploadState.listeners.remove(stateListener);
        }
        UploadState.StateListener callback = new UploadStateHandler(self);
        stateListener = callback;
        uploadState.listeners.add(callback);
        state = UploadState.Holder.INSTANCE.state;

        refreshState();
    }

    /**
     * Starts from a baseline with retry, bar and count hidden and the uploading text, then lets
     * applyState turn parts back on. A zero total hides the count afterwards; for example,
     * UPLOADING with a total of 0 shows the bar but no text.
     */
    public final void refreshState() {
        retryLayout.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        progressText.setVisibility(GONE);
        statusText.setText(getContext().getString(R.string.trans_uploading));
        applyState(this.state);
        if(total == 0) {
            progressText.setVisibility(GONE);
        }
        progressBar.invalidate();
    }

    public final void applyState(UploadState.State state) {
        this.state = state;
        // Only COMPLETE hides cancelLayout. The failure states leave it as it was and add the
        // retry area.
        switch(state) {
            case IDLE:
                // IDLE clears the bar, and updateProgress with two zeros empties the count text.
                updateProgress(0,0,0);
                retryLayout.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            case PREPARE:
                cancelLayout.setVisibility(VISIBLE);
                break;
            case PREPARE_COMPLETE:
                updateProgress(0,completed, total);
                progressBar.setVisibility(VISIBLE);
                progressText.setVisibility(VISIBLE);
                cancelLayout.setVisibility(VISIBLE);
                break;
            case UPLOADING:
            case UPLOAD:
                statusText.setText(getContext().getString(R.string.trans_uploading));
                updateProgress(progress,completed,  total);
                progressBar.setVisibility(VISIBLE);
                progressText.setVisibility(VISIBLE);

                cancelLayout.setVisibility(VISIBLE);
                retryLayout.setVisibility(GONE);
                break;
            case REGIST:
                // REGIST fills the bar by passing 100 as the progress.
                updateProgress(100, completed, total);
                progressBar.setVisibility(VISIBLE);
                progressText.setVisibility(VISIBLE);
                break;
            case COMPLETE:
                progressBar.setVisibility(GONE);
                cancelLayout.setVisibility(GONE);
                progressText.setVisibility(GONE);
                break;
            case CANCEL:
            // CANCEL and every failure state draw the same retry view with the try-again text.
            case UPLOAD_FAIL:
            case FAIL:
            case ENCODE_FAIL:
                updateProgress(0, completed, total);
                progressBar.setVisibility(GONE);
                statusText.setText(getContext().getString(R.string.btn_try_again));
                retryLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Stores completed and total as well as drawing them, so later redraws use these numbers. For
     * example, 3 of 10 gives the text 3/10, 0 of 0 gives empty text, and 0 of 5 gives 0/5.
     */
    public final void updateProgress(int progressPercent, int completed, int totalCount) {
        progressBar.setProgress(progressPercent);
        this.completed = completed;
        this.total = totalCount;

        if (totalCount == 0 && completed == 0) {
            progressText.setText("");
        } else {
            progressText.setText(String.format("%1$d/%2$d", completed, totalCount));
        }
    }
}
