/*
 * Serves as a base for helpers that show, play, open or download videos for a FragmentActivity it
 * holds only weakly. Each action first asks getActivity, which returns null once the activity is
 * finishing, destroyed, or its fragment manager has saved state or is executing pending
 * transactions; the action then does nothing. Paths that need a local file check getCachedFile,
 * and when none exists FileRemover.download fetches it and a callback object continues the flow.
 * prepareVideo ends in onVideoReady, which here only checks its argument.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public abstract class ActivityBasedHelper<T> implements MediaTarget<T> {
   /**
    * Weak so the helper does not keep a closed activity reachable; get() may return null on any
    * call.
    */
   private final WeakReference<FragmentActivity> activityRef;

   public ActivityBasedHelper(FragmentActivity activity) {
      Intrinsics.checkNotNull(activity, "");
      this.activityRef = new WeakReference<>(activity);
   }

   /**
    * Uses the same gating as getActivity, so callers must handle null.
    */
   public final Context getContext() {
      return this.getActivity();
   }

   // Returns null while the activity is finishing/destroyed or its fragment state can no longer change.
   public final FragmentActivity getActivity() {
      FragmentActivity activity = this.activityRef.get();
      if (activity == null) {
         return null;
      } else if (!activity.isFinishing() && !activity.isDestroyed()) {
         ActivityFragments fragments = activity.getSupportFragmentManager();
         boolean locked;
         if (fragments != null && (fragments.isStateSaved || fragments.isExecutingPending)) {
            locked = true;
         } else {
            locked = false;
         }

         return locked ? null : activity;
      } else {
         return null;
      }
   }

   /**
    * Unlike getActivity, this ignores fragment-manager state, so it can be false while getActivity
    * already returns null.
    */
   public final boolean isActivityGone() {
      Activity activity = this.activityRef.get();
      if (activity == null) {
         return true;
      } else {
         return activity.isFinishing() || activity.isDestroyed();
      }
   }

   /**
    * Only type 1 items depend on a cached file. If it is missing, progress is switched to loading,
    * the file is downloaded into location, and PlayAfterFetchCallback takes over. Any other type,
    * or a type 1 item already cached, goes straight to showPopup, non-cancellable and without a
    * result callback.
    */
   public final void showVideoPopup(VideoItem item, String location, ProgressCallback progress) {
      Intrinsics.checkNotNull(item, "");
      Intrinsics.checkNotNull(location, "");
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         if (item.type == 1) {
            File cachedFile = FileUtils.getCachedFile(activity, item.path);
            boolean cached;
            if (cachedFile != null && cachedFile.exists()) {
               cached = true;
            } else {
               cached = false;
            }

            if (cached) {
               this.showPopup(item, location, false, null);
            } else {
               activity = this.getActivity();
               if (activity != null) {
                  String fileName = item.path;
                  if (progress != null) {
                     progress.setLoading(true);
                  }

                  FileRemover.download(activity, location, fileName, new PlayAfterFetchCallback(progress, this, item, location));
               }
            }
         } else {
            this.showPopup(item, location, false, null);
         }
      }
   }

   /**
    * The popup gets a one-item list. PopupListener pairs the callback with this helper so that
    * error toasts use the activity as it is when they happen.
    */
   public final void showPopup(VideoItem item, String location, boolean cancellable, AppUtils.ResultCallback callback) {
      Intrinsics.checkNotNull(item, "");
      Intrinsics.checkNotNull(location, "");
      if (this.getActivity() != null) {
         PopupDialog popup = new PopupDialog();
         ArrayList<VideoItem> items = new ArrayList<>();
         items.add(item);
         popup.setItems(items, location);
         popup.cancellable = cancellable;
         popup.listener = new PopupListener(callback, this);
         // The activity is fetched again, and if it is no longer usable here the popup is silently
         // not shown.
         ActivityBase activity = this.getActivity();
         if (activity != null) {
            ActivityFragments fragments = activity.getSupportFragmentManager();
            if (fragments != null) {
               popup.show(fragments, "popup");
            }
         }

      }
   }

   /**
    * A null response shows one generic toast. Otherwise errorCode is parsed, and only 403 and 404
    * produce a toast; every other code is ignored.
    */
   final void handleErrorResponse(Map<String, ? extends Object> response) {
      Context context = this.getActivity();
      if (context != null) {
         if (response == null) {
            AppUtils.showToast(context, context.getString(2131757040), 0);
         } else {
            response.containsKey("errorCode");
            int errorCode = AppUtils.parseErrorCode(response.get("errorCode"));
            if (errorCode == 403 || errorCode == 404) {
               AppUtils.showToast(context, context.getString(2131755505), 0);
            }

         }
      }
   }

   public final void playVideo(VideoItem item) {
      Intrinsics.checkNotNull(item, "");
      Context context = this.getActivity();
      if (context != null) {
         File cachedFile = FileUtils.getCachedFile(context, item.path);
         boolean cached;
         if (cachedFile != null && cachedFile.exists()) {
            cached = true;
         } else {
            cached = false;
         }

         // Prefers the cached local file's path and otherwise falls back to item.url; if that is
         // null, no player is started.
         String videoPath;
         if (cached) {
            videoPath = Uri.fromFile(cachedFile).getPath();
         } else {
            videoPath = item.url;
         }

         if (videoPath != null) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("video_player_url", videoPath);
            context.startActivity(intent);
         }
      }
   }

   public final void openVideo(VideoItem item, ProgressCallback progress) {
      Intrinsics.checkNotNull(item, "");
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // A cached file is opened directly in an external app; otherwise it is first downloaded
         // into the configured video save path.
         File cachedFile = FileUtils.getCachedFile(activity, item.path);
         String absolutePath = cachedFile.getAbsolutePath();
         if (cachedFile.exists()) {
            Preconditions.requireText(absolutePath, "");
            this.openWithExternalApp(absolutePath);
         } else {
            String savePath = ManageSetting.getInstance().getVideoSavePath();
            Preconditions.requireText(savePath, "");
            this.downloadVideo(savePath, item, progress);
         }
      }
   }

   final void openWithExternalApp(String path) {
      Context context = this.getActivity();
      if (context != null) {
         Intent intent = new Intent("android.intent.action.VIEW");
         Intrinsics.checkNotNull(path, "");
         Intrinsics.checkNotNull("http", "");
         Uri uri;
         // Any path beginning with "http", including "https", is parsed as a URI. Anything else is
         // treated as a local file and converted through AppUtils.getFileUri.
         if (path.startsWith("http")) {
            uri = Uri.parse(path);
         } else {
            uri = AppUtils.getFileUri(context, intent, new File(path));
         }

         if (uri != null) {
            intent.setDataAndType(uri, "video/*");

            // startActivity throws when no app can handle the video, such as
            // ActivityNotFoundException; any exception becomes a toast instead of escaping.
            try {
               context.startActivity(intent);
            } catch (Exception e) {
               AppUtils.showToast(context, context.getString(2131755675), 0);
            }

         }
      }
   }

   private final void downloadVideo(String savePath, VideoItem item, ProgressCallback progress) {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         String fileName = item.path;
         if (progress != null) {
            progress.setLoading(true);
         }

         // The callback receives the activity and the save path so the flow can continue once the
         // download finishes.
         FileRemover.download(activity, savePath, fileName, new PlayAfterDownloadCallback(progress, this, item, savePath, activity));
      }
   }

   /**
    * Uses the same cache check as openVideo, but a cached file goes to onVideoReady, and
    * playCallback also serves as the download's progress callback.
    */
   public final void prepareVideo(VideoItem item, PlayCallback playCallback) {
      Intrinsics.checkNotNull(item, "");
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         File cachedFile = FileUtils.getCachedFile(activity, item.path);
         String absolutePath = cachedFile.getAbsolutePath();
         if (cachedFile.exists()) {
            Preconditions.requireText(absolutePath, "");
            this.onVideoReady(absolutePath, playCallback);
         } else {
            String savePath = ManageSetting.getInstance().getVideoSavePath();
            Preconditions.requireText(savePath, "");
            this.downloadVideo(savePath, item, playCallback);
         }
      }
   }

   /**
    * Subclasses can override this hook; the base version only rejects a null path.
    */
   public void onVideoReady(String path, PlayCallback playCallback) {
      Intrinsics.checkNotNull(path, "");
   }
}
