package bubble;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import o.DownloadProgressView;
import o.MediaUploadTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * ChatActivity's send task: uploads the drafts' files one after another and shows progress in an
 * UploadProgressbarFragment. It reports a result code: 10000 goes to onComplete, and any other code
 * goes to onError.
 */
public final class SendTask extends AsyncTask {

    /** What the screen hears at the end of the uploads. */
    interface Callback {
        void onComplete();

        void onError(int code);
    }

    private int currentIndex;

    final List<BubbleManageTalkInfo> items;
    private UploadProgressbarFragment progressFragment;

    public boolean isUploading;

    /**
     * Held weakly so the task does not keep a finished activity alive; each UI step checks that
     * the activity is still usable.
     */
    private final WeakReference<FragmentActivity> activityRef;

    final Callback callback;

    private int totalCount;

    public SendTask(FragmentActivity activity, List<BubbleManageTalkInfo> items, Callback callback) {
        this.items = items;
        this.callback = callback;
        this.activityRef = new WeakReference<>(activity);
        // One-based, so the label reads "1 / n" while the first item uploads.
        this.currentIndex = 1;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        FragmentActivity activity = this.activityRef.get();
        // Nothing is reset or shown once the activity is destroyed or finishing.
        if ((activity == null || activity.isDestroyed()) ? false : true) {
            if ((activity == null || activity.isFinishing()) ? false : true) {
                // Clears cancel flags and progress left over from an earlier run.
                for (BubbleManageTalkInfo bubbleManageTalkInfo : this.items) {
                    bubbleManageTalkInfo.setCanceled(false);
                    bubbleManageTalkInfo.setProgressPercentage(0);
                }
                this.isUploading = true;
                // Tells the fragment whether any item has a local file to upload.
                boolean requiresUploading = setPath(this.items);
                UploadProgressbarFragment fragment = new UploadProgressbarFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isContentsRequiresUploading", requiresUploading);
                fragment.setArguments(bundle);
                fragment.listener = new CancelUploadClickListener(this);
                FragmentTransaction change = activity.getSupportFragmentManager().beginTransaction();
                // Placed over the activity's root content view; the tag names the fragment for the
                // manager.
                change.add(android.R.id.content, fragment, "UploadProgressbarFragment");
                change.commit();
                this.progressFragment = fragment;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Returns 10010 without touching any item when the activity is gone or closing.
        Activity activity = this.activityRef.get();
        if ((activity == null || activity.isDestroyed()) ? false : true) {
            if ((activity == null || activity.isFinishing()) ? false : true) {
                // With nothing to upload, including an empty list, success is reported at once and
                // no files are deleted.
                if (!setPath(this.items)) {
                    return 10000;
                }
                this.totalCount = this.items.size();
                // Reset because a previous run may have advanced it.
                this.currentIndex = 1;
                int i2 = 10005;
                Iterator<BubbleManageTalkInfo> it = this.items.iterator();
                while (it.hasNext()) {
                    TalkInfo next = it.next();
                    // Resets the bar to 0 before each item.
                    publishProgress(new Integer[]{0});
                    String type = next.getType();
                    if (type != null && (type.equals("file") || type.equals("audio") || type.equals("image") || type.equals("video"))) {
                        CharSequence localPath = next.getLocalPath();
                        if (localPath != null && localPath.length() > 0) {
                            // The uploader's return code decides whether this item counts as done.
                            i2 = MediaUploadTask.upload(activity, next, new UploadTaskProgressListener(this));
                        } else {
                            // An item with an empty path counts as done, and the bar jumps to 100.
                            publishProgress(new Integer[]{100});
                            i2 = 10000;
                        }
                    } else {
                        // Other types have nothing to send, so they also count as done.
                        publishProgress(new Integer[]{100});
                        i2 = 10000;
                    }
                    // Stop at the first item that did not finish with 10000.
                    if (i2 != 10000) {
                        // Later items stay unprocessed, and the failed item keeps its local files.
                        break;
                    }
                    // Reached only after success. Both local files are deleted and both paths
                    // cleared, so a later setPath check no longer counts this item.
                    String localPath2 = next.getLocalPath();
                    if (localPath2 != null) {
                        new File(localPath2).delete();
                    }
                    String thumbLocalPath = next.getThumbLocalPath();
                    if (thumbLocalPath != null) {
                        new File(thumbLocalPath).delete();
                    }
                    next.setLocalPath(null);
                    next.setThumbLocalPath(null);
                    // Capped so the label never passes the total; with 3 items it never shows "4 /
                    // 3".
                    if (this.currentIndex < this.totalCount) {
                        this.currentIndex++;
                    }
                }
                // 10000 when every item finished; otherwise the first failing code.
                return i2;
            }
        }
        return 10010;
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        // Only numArr[0], the percentage, is used.
        Integer[] numArr = (Integer[]) objArr;
        super.onProgressUpdate(Arrays.copyOf(numArr, numArr.length));
        Activity activity = this.activityRef.get();
        if ((activity == null || activity.isDestroyed()) ? false : true) {
            if ((activity == null || activity.isFinishing()) ? false : true) {
                UploadProgressbarFragment fragment = this.progressFragment;
                if (fragment != null) {
                    View view = fragment.contentView;
                    if ((view != null) && (view instanceof DownloadProgressView)) {
                        DownloadProgressView uploadProgressView = (DownloadProgressView) view;
                        View view2 = uploadProgressView.countView;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        String valueOf = String.valueOf(this.currentIndex);
                        int i = this.totalCount;
                        Object[] args = {valueOf, String.valueOf(i)};
                        // Builds a label such as "2 / 5" with the current index in bold.
                        String format = String.format("%s / %s", Arrays.copyOf(args, args.length));
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, valueOf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        uploadProgressView.setProgressStringValue(spannableStringBuilder);
                        Integer num = numArr[0];
                        if (num != null) {
                            uploadProgressView.setProgress(num.intValue());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        int intValue = ((Number) obj).intValue();
        super.onPostExecute(Integer.valueOf(intValue));
        UploadProgressbarFragment fragment = this.progressFragment;
        if (fragment != null) {
            View view = fragment.contentView;
            if ((view != null) && (view instanceof DownloadProgressView)) {
                DownloadProgressView uploadProgressView = (DownloadProgressView) view;
                // Shows the done view and hides the loading view (INVISIBLE) and the cancel
                // button (GONE).
                uploadProgressView.doneView.setVisibility(View.VISIBLE);
                uploadProgressView.loadingView.setVisibility(View.INVISIBLE);
                uploadProgressView.setCancelBtnVisible(8);
            }
        }
        if (intValue == 10000) {
            this.callback.onComplete();
        } else {
            this.callback.onError(intValue);
        }
    }

    // True if any file, audio, image or video item has a local file to upload.
    private static boolean setPath(List<? extends TalkInfo> list) {
        // An empty list yields false.
        for (TalkInfo uploadContent : list) {
            String type = uploadContent.getType();
            if (type != null && (type.equals("file") || type.equals("audio") || type.equals("image") || type.equals("video"))) {
                CharSequence localPath = uploadContent.getLocalPath();
                if (localPath != null && localPath.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * publishProgress is protected in AsyncTask, so UploadTaskProgressListener needs this bridge to
     * report progress.
     */
    public static final void publishProgressFrom(SendTask uploadTask, Integer... numArr) {
        uploadTask.publishProgress(numArr);
    }

    public final void dismissUploadDialog() {
        FragmentActivity activity = this.activityRef.get();
        // If the activity is destroyed or finishing, isUploading stays true and the fragment is
        // not removed.
        if ((activity == null || activity.isDestroyed()) ? false : true) {
            if ((activity == null || activity.isFinishing()) ? false : true) {
                this.isUploading = false;
                UploadProgressbarFragment fragment = this.progressFragment;
                if (fragment != null) {
                    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        }
    }
}
